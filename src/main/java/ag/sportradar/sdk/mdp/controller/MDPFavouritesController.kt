/*
 * Adds, lists and removes favourite ids for matches, tournaments, stages and teams as asynchronous
 * MDP requests. Each public method fixes or forwards a FavouriteTag to one of four private
 * builders. Each builder wraps its request in a CallbackFutureTask, submits it to the shared
 * executor and returns an MDPCallbackHandler. Every operation comes in two forms: one takes an
 * optional callback and returns the handler for stopping; the other passes no callback and turns
 * the handler into a SimpleFuture through getFuture. Only adding maps client errors to an empty
 * result; the other operations apply no status handling of their own.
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
import ag.sportradar.sdk.http.exceptions.HttpRequestException
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.favourites.FavouriteTag
import ag.sportradar.sdk.mdp.request.favourites.FavouritesMappingResponse
import ag.sportradar.sdk.mdp.request.favourites.FavouritesResponse
import ag.sportradar.sdk.mdp.request.favourites.MDPDeleteFavouriteRequest
import ag.sportradar.sdk.mdp.request.favourites.MDPGetFavouritesForTagRequest
import ag.sportradar.sdk.mdp.request.favourites.MDPGetFavouritesRequest
import ag.sportradar.sdk.mdp.request.favourites.MDPPutFavouriteRequest
import okhttp3.OkHttpClient
import java.util.concurrent.Callable

/**
 * The token resolver may be null; it is passed to every request as is, together with the HTTP
 * client and the user agent.
 */
open class MDPFavouritesController constructor(
    private val executor: ExecutorWrapper,
    private val callbackCaller: CallbackCaller,
    private val tokenResolver: MDPTokenResolver?,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent
) {

    /**
     * Builds the put as a Callable instead of handing the request straight to CallbackFutureTask,
     * so that a client error status can be turned into a normal result before the callback or
     * future sees it.
     */
    private fun addFavouriteId(
        tag: FavouriteTag,
        id: Long,
        callback: Callback<FavouritesResponse>?
    ): CallbackHandler {
        // Without a callback nothing is wrapped and the handler carries null, so stop() then only
        // cancels the submitted task.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }

        val putTask = Callable<FavouritesResponse> {
            val response: FavouritesResponse
            try {
                // The put request runs as its own executor task and this outer task blocks on
                // get() until it finishes, so each add holds the outer task's thread for the whole
                // request.
                response = executor.submit(
                    MDPPutFavouriteRequest(tag, id, tokenResolver, httpClient, userAgent)
                ).get()
            }
            catch (e: HttpRequestException) {
                // A client error is treated as an empty result instead of a failure
                if(e.statusCode in 400..499) {
                    // For example, status 404 yields a FavouritesResponse with an empty list,
                    // while 500 falls outside the range and is rethrown.
                    return@Callable FavouritesResponse(emptyList())
                } else {
                    throw e
                }
            }

            response
        }

        // The same task object is both submitted and stored as resultTask, so the future from
        // getFuture reports this put's outcome, including the empty result for client errors.
        val callbackTask = CallbackFutureTask(putTask, cancellableCallback, callbackCaller)
        return MDPCallbackHandler(
            cancellableCallback,
            executor.submit(callbackTask),
            callbackTask
        )
    }

    private fun removeFavouriteId(tag: FavouriteTag, id: Long, callback: Callback<EmptyResponse>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // Unlike adding, a delete passes the request directly as the task body, so an HTTP error
        // status gets no special handling here.
        val task = CallbackFutureTask(
            MDPDeleteFavouriteRequest(id, tag, tokenResolver, httpClient, userAgent),
            cancellableCallback,
            callbackCaller
        )
        return MDPCallbackHandler(cancellableCallback, executor.submit(task), task)
    }

    /**
     * Future-only form shared by the public remove overloads; it passes null, so no callback is
     * wrapped and the result is read only through the SimpleFuture.
     */
    private fun removeFavouriteId(tag: FavouriteTag, id: Long): SimpleFuture<EmptyResponse> {
        return removeFavouriteId(tag, id, null).getFuture()
    }

    /**
     * Fetches favourites for all tags in one request and yields a mapping response instead of the
     * per-tag FavouritesResponse.
     */
    private fun getFavouriteIdsForAllTags(callback: Callback<FavouritesMappingResponse>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(
            MDPGetFavouritesRequest(tokenResolver, httpClient, userAgent),
            cancellableCallback,
            callbackCaller
        )
        return MDPCallbackHandler(cancellableCallback, executor.submit(task), task)
    }

    /**
     * Uses the same wrapping as the other reads; the tag comes from the public caller and is sent
     * with the request.
     */
    private fun getFavouriteIdsForTag(tag: FavouriteTag, callback: Callback<FavouritesResponse>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(
            MDPGetFavouritesForTagRequest(tag, tokenResolver, httpClient, userAgent),
            cancellableCallback,
            callbackCaller
        )
        return MDPCallbackHandler(cancellableCallback, executor.submit(task), task)
    }

    // region Put favourite tasks
    fun addFavouriteMatchId(id: Long, callback: Callback<FavouritesResponse>?): CallbackHandler {
        return addFavouriteId(FavouriteTag.Match, id, callback)
    }

    /**
     * Callback-free variant: addFavouriteId gets null, and getFuture converts the returned
     * MDPCallbackHandler into a SimpleFuture of the put result; the tournament, stage and team
     * pairs below follow the same pattern.
     */
    fun addFavouriteMatchId(id: Long): SimpleFuture<FavouritesResponse> {
        return addFavouriteId(FavouriteTag.Match, id, null).getFuture()
    }

    fun addFavouriteTournamentId(id: Long, callback: Callback<FavouritesResponse>?): CallbackHandler {
        return addFavouriteId(FavouriteTag.Tournament, id, callback)
    }

    fun addFavouriteTournamentId(id: Long): SimpleFuture<FavouritesResponse> {
        return addFavouriteId(FavouriteTag.Tournament, id, null).getFuture()
    }

    fun addFavouriteStageId(id: Long, callback: Callback<FavouritesResponse>?): CallbackHandler {
        return addFavouriteId(FavouriteTag.Stage, id, callback)
    }

    fun addFavouriteStageId(id: Long): SimpleFuture<FavouritesResponse> {
        return addFavouriteId(FavouriteTag.Stage, id, null).getFuture()
    }

    fun addFavouriteTeamId(id: Long, callback: Callback<FavouritesResponse>?): CallbackHandler {
        return addFavouriteId(FavouriteTag.Team, id, callback)
    }

    fun addFavouriteTeamId(id: Long): SimpleFuture<FavouritesResponse> {
        return addFavouriteId(FavouriteTag.Team, id, null).getFuture()
    }

    /**
     * The id comes first and the tag second, and only this reversed order separates this public
     * overload from the private tag-then-id one it forwards to; swapping the arguments in the call
     * would make it call itself forever.
     */
    fun addFavouriteId(id: Long, tag: FavouriteTag, callback: Callback<FavouritesResponse>?): CallbackHandler {
        return addFavouriteId(tag, id, callback)
    }

    fun addFavouriteId(id: Long, tag: FavouriteTag): SimpleFuture<FavouritesResponse> {
        return addFavouriteId(tag, id, null).getFuture()
    }
    // endregion

    // region Get All favourites tasks
    fun getFavouriteIds(callback: Callback<FavouritesMappingResponse>?): CallbackHandler {
        return getFavouriteIdsForAllTags(callback)
    }

    /**
     * Goes through the public callback overload with null, so the handler it gets is the one built
     * in getFavouriteIdsForAllTags, which getFuture can cast.
     */
    fun getFavouriteIds(): SimpleFuture<FavouritesMappingResponse> {
        return getFavouriteIds(null).getFuture()
    }
    // endregion

    // region Get favourites for tag tasks
    fun getFavouriteMatchIds(callback: Callback<FavouritesResponse>?): CallbackHandler {
        // Each per-tag getter below only fixes the tag; each future form reaches
        // getFavouriteIdsForTag through its own callback overload.
        return getFavouriteIdsForTag(FavouriteTag.Match, callback)
    }

    fun getFavouriteMatchIds(): SimpleFuture<FavouritesResponse> {
        return getFavouriteMatchIds(null).getFuture()
    }

    fun getFavouriteTournamentIds(callback: Callback<FavouritesResponse>?): CallbackHandler {
        return getFavouriteIdsForTag(FavouriteTag.Tournament, callback)
    }

    fun getFavouriteTournamentIds(): SimpleFuture<FavouritesResponse> {
        return getFavouriteTournamentIds(null).getFuture()
    }

    fun getFavouriteStageIds(callback: Callback<FavouritesResponse>?): CallbackHandler {
        return getFavouriteIdsForTag(FavouriteTag.Stage, callback)
    }

    fun getFavouriteStageIds(): SimpleFuture<FavouritesResponse> {
        return getFavouriteStageIds(null).getFuture()
    }

    fun getFavouriteTeamIds(callback: Callback<FavouritesResponse>?): CallbackHandler {
        return getFavouriteIdsForTag(FavouriteTag.Team, callback)
    }

    fun getFavouriteTeamIds(): SimpleFuture<FavouritesResponse> {
        return getFavouriteTeamIds(null).getFuture()
    }
    // endregion

    // region Remove favourites for tag tasks
    fun removeFavouriteMatch(id: Long, callback: Callback<EmptyResponse>?): CallbackHandler {
        return removeFavouriteId(FavouriteTag.Match, id, callback)
    }

    /**
     * The future form calls the private two-argument removeFavouriteId, which supplies the null
     * callback itself.
     */
    fun removeFavouriteMatch(id: Long): SimpleFuture<EmptyResponse> {
        return removeFavouriteId(FavouriteTag.Match, id)
    }

    fun removeFavouriteTournament(id: Long, callback: Callback<EmptyResponse>?): CallbackHandler {
        return removeFavouriteId(FavouriteTag.Tournament, id, callback)
    }

    fun removeFavouriteTournament(id: Long): SimpleFuture<EmptyResponse> {
        return removeFavouriteId(FavouriteTag.Tournament, id)
    }

    fun removeFavouriteStage(id: Long, callback: Callback<EmptyResponse>?): CallbackHandler {
        return removeFavouriteId(FavouriteTag.Stage, id, callback)
    }

    fun removeFavouriteStage(id: Long): SimpleFuture<EmptyResponse> {
        return removeFavouriteId(FavouriteTag.Stage, id)
    }

    fun removeFavouriteTeam(id: Long, callback: Callback<EmptyResponse>?): CallbackHandler {
        return removeFavouriteId(FavouriteTag.Team, id, callback)
    }

    fun removeFavouriteTeam(id: Long): SimpleFuture<EmptyResponse> {
        return removeFavouriteId(FavouriteTag.Team, id)
    }

    /**
     * As with adding, the id-then-tag order keeps this public overload distinct from the private
     * tag-then-id one it calls.
     */
    fun removeFavouriteId(id: Long, tag: FavouriteTag, callback: Callback<EmptyResponse>?): CallbackHandler {
        return removeFavouriteId(tag, id, callback)
    }

    fun removeFavouriteId(id: Long, tag: FavouriteTag): SimpleFuture<EmptyResponse> {
        return removeFavouriteId(tag, id)
    }
    // endregion
}
