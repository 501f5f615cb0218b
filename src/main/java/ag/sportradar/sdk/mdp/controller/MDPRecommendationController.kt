/*
 * Fetches popular matches, teams and tournaments from MDP, each in a callback form and a future
 * form. Every request goes through wrapRequest, which puts it and an optional cancellable callback
 * into a CallbackFutureTask, submits that to the executor and returns the MDPCallbackHandler. The
 * future forms pass a null callback and convert that handler with getFuture.
 */
package ag.sportradar.sdk.mdp.controller

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import ag.sportradar.sdk.mdp.request.recommendation.MDPPopularMatchesRequest
import ag.sportradar.sdk.mdp.request.recommendation.MDPPopularTeamsRequest
import ag.sportradar.sdk.mdp.request.recommendation.MDPPopularTournamentsRequest
import ag.sportradar.sdk.mdp.request.recommendation.PopularMatchesResponse
import ag.sportradar.sdk.mdp.request.recommendation.PopularTeamsResponse
import ag.sportradar.sdk.mdp.request.recommendation.PopularTournamentsResponse
import okhttp3.OkHttpClient

open class MDPRecommendationController constructor(
    private val executor: ExecutorWrapper,
    private val callbackCaller: CallbackCaller,
    private val tokenResolver: MDPTokenResolver?,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent
) {
    /**
     * Generic over the response type so that one helper serves all three requests; it returns the
     * concrete MDPCallbackHandler, which the public methods widen to CallbackHandler.
     */
    private fun <R : Response> wrapRequest(
        callback: Callback<R>?,
        request: MDPAuthorizedRequest<*, R>
    ): MDPCallbackHandler<R> {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(request, cancellableCallback, callbackCaller)
        // The executor's future is what stop() cancels, while the task itself becomes the
        // resultTask that getFuture reads.
        return MDPCallbackHandler(cancellableCallback, executor.submit(task), task)
    }

    fun getPopularMatches(callback: Callback<PopularMatchesResponse>?): CallbackHandler {
        return wrapRequest(callback, MDPPopularMatchesRequest(tokenResolver, httpClient, userAgent))
    }

    /**
     * Passing null skips the callback entirely, so the result is available only by waiting on the
     * returned SimpleFuture; the teams and tournaments forms below work the same way.
     */
    fun getPopularMatches(): SimpleFuture<PopularMatchesResponse> {
        return getPopularMatches(null).getFuture()
    }

    fun getPopularTeams(callback: Callback<PopularTeamsResponse>?): CallbackHandler {
        return wrapRequest(callback, MDPPopularTeamsRequest(tokenResolver, httpClient, userAgent))
    }

    fun getPopularTeams(): SimpleFuture<PopularTeamsResponse> {
        return getPopularTeams(null).getFuture()
    }

    fun getPopularTournaments(callback: Callback<PopularTournamentsResponse>?): CallbackHandler {
        return wrapRequest(callback, MDPPopularTournamentsRequest(tokenResolver, httpClient, userAgent))
    }

    fun getPopularTournaments(): SimpleFuture<PopularTournamentsResponse> {
        return getPopularTournaments(null).getFuture()
    }
}
