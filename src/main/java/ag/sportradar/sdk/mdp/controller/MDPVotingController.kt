/*
 * Runs vote operations (add, delete, vote count and vote list) in the background on the shared
 * executor, with each reading either global or scoped results. Every public operation has two
 * overloads: one takes a callback and returns a CallbackHandler, and one returns a SimpleFuture.
 * Both overloads call the same private helper, and the future form passes a null callback. Each
 * helper wraps the callback in CancellableCallbackImpl and builds a CallbackFutureTask whose body
 * yields the result. It then submits that task and returns an MDPCallbackHandler holding the
 * cancellable, the submitted future and the task. The token resolver, HTTP client and user agent
 * are held once and handed to every request object.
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
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.voting.MDPDeleteVoteRequest
import ag.sportradar.sdk.mdp.request.voting.MDPGetVoteCountRequest
import ag.sportradar.sdk.mdp.request.voting.MDPGetVoteRequest
import ag.sportradar.sdk.mdp.request.voting.MDPPostVoteRequest
import ag.sportradar.sdk.mdp.request.voting.Vote
import ag.sportradar.sdk.mdp.request.voting.VoteCountInfo
import ag.sportradar.sdk.mdp.request.voting.VoteInfo
import ag.sportradar.sdk.mdp.request.voting.VoteTag
import ag.sportradar.sdk.mdp.request.voting.VoteType

import okhttp3.OkHttpClient

/**
 * Controller which is responsible for voting towards the Sportradar MDP voting API.
 */
class MDPVotingController(
    private val executor: ExecutorWrapper,
    private val callbackCaller: CallbackCaller,
    private val tokenResolver: MDPTokenResolver?,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent,
) {
    ///////////////////////////////////////
    /////////// Private methods ///////////
    ///////////////////////////////////////
    private fun addVoteHelper(
        vote: Vote,
        tag: VoteTag,
        eventId: Long,
        type: VoteType,
        callback: Callback<VoteCountInfo>?,
    ): CallbackHandler {
        // When callback is null, cancellable stays null and the task is built with no callback to
        // notify. The future-based overloads rely on this and read the result only through
        // getFuture().
        val cancellable = callback?.let { CancellableCallbackImpl(it) }
        val future = CallbackFutureTask({
            // The post request runs as its own task on the same executor, and this task blocks on
            // get() until it finishes.
            val response = executor.submit(
                MDPPostVoteRequest(vote, tag, eventId, type, tokenResolver, httpClient, userAgent)
            ).get()
            // Only the vote field of the post response becomes the result, so a callback or future
            // for addVote receives a VoteCountInfo rather than the whole response.
            response.vote
        }, cancellable, callbackCaller)
        // The future returned by submit and the task itself are both handed to MDPCallbackHandler,
        // together with the possibly null cancellable.
        val simpleFuture = executor.submit(future)
        return MDPCallbackHandler(cancellable, simpleFuture, future)
    }

    /**
     * The result type is Boolean, and the task body below supplies the literal true as its value.
     */
    private fun deleteVoteHelper(
        tag: VoteTag,
        eventId: Long,
        type: VoteType,
        callback: Callback<Boolean>?,
    ): CallbackHandler {
        val cancellable = callback?.let { CancellableCallbackImpl(it) }
        val future = CallbackFutureTask({
            MDPDeleteVoteRequest(tag, eventId, type, tokenResolver, httpClient, userAgent)
            true
        }, cancellable, callbackCaller)
        val simpleFuture = executor.submit(future)
        return MDPCallbackHandler(cancellable, simpleFuture, future)
    }

    /**
     * isGlobal is forwarded unchanged into the request. For example, getGlobalVoteCount(tag, 5,
     * type, cb) reaches here with eventId 5 and isGlobal true, while getVoteCount with the same
     * arguments passes false. parameters may be null, which is the default in every public
     * overload.
     */
    private fun getVoteCountHelper(
        tag: VoteTag,
        eventId: Long,
        type: VoteType,
        isGlobal: Boolean,
        callback: Callback<List<VoteCountInfo>>?,
        parameters: VoteSearchParameters?,
    ): CallbackHandler {
        val cancellable = callback?.let { CancellableCallbackImpl(it) }
        val future = CallbackFutureTask({
            val response = executor.submit(
                MDPGetVoteCountRequest(tag, eventId, type, isGlobal, tokenResolver, parameters, httpClient, userAgent)
            ).get()
            // The result is the votes list from the count response, typed List<VoteCountInfo>.
            response.votes
        }, cancellable, callbackCaller)
        val simpleFuture = executor.submit(future)
        return MDPCallbackHandler(cancellable, simpleFuture, future)
    }

    private fun getVotesHelper(
        tag: VoteTag,
        eventId: Long,
        type: VoteType,
        isGlobal: Boolean,
        callback: Callback<List<VoteInfo>>?,
        parameters: VoteSearchParameters?,
    ): CallbackHandler {
        // Same flow as getVoteCountHelper, but the response is a GetVoteResponse and its vote
        // list is returned.
        val cancellable = callback?.let { CancellableCallbackImpl(it) }
        val future = CallbackFutureTask({
            val response = executor.submit(
                MDPGetVoteRequest(tag, eventId, type, isGlobal, tokenResolver, parameters, httpClient, userAgent)
            ).get()
            response.votes
        }, cancellable, callbackCaller)
        val simpleFuture = executor.submit(future)
        return MDPCallbackHandler(cancellable, simpleFuture, future)
    }

    ////////////////////////////////////////
    /////////// Loadable methods ///////////
    ////////////////////////////////////////
    fun addVote(vote: Vote, tag: VoteTag, eventId: Long, type: VoteType, callback: Callback<VoteCountInfo>?
    ): CallbackHandler = addVoteHelper(vote, tag, eventId, type, callback)

    /**
     * Callback overload. The returned CallbackHandler is the same one the future overload below
     * unwraps with getFuture().
     */
    fun deleteVote(tag: VoteTag, eventId: Long, type: VoteType, callback: Callback<Boolean>?): CallbackHandler =
        deleteVoteHelper(tag, eventId, type, callback)

    /**
     * Here parameters follows the callback, so a caller who omits it gets null search parameters
     * and an unfiltered global count request.
     */
    fun getGlobalVoteCount(tag: VoteTag, eventId: Long, type: VoteType, callback: Callback<List<VoteCountInfo>>?
            , parameters: VoteSearchParameters? = null
    ): CallbackHandler = getVoteCountHelper(tag, eventId, type, true, callback, parameters)

    /**
     * Passes isGlobal true to getVotesHelper, so this is the global counterpart of getVotes.
     */
    fun getGlobalVotes(tag: VoteTag, eventId: Long, type: VoteType, callback: Callback<List<VoteInfo>>?,
                       parameters: VoteSearchParameters? = null): CallbackHandler =
        getVotesHelper(tag, eventId, type, true, callback, parameters)

    fun getVoteCount(tag: VoteTag, eventId: Long, type: VoteType, callback: Callback<List<VoteCountInfo>>?,
                     parameters: VoteSearchParameters? = null): CallbackHandler =
        getVoteCountHelper(tag, eventId, type, false, callback, parameters)

    fun getVotes(tag: VoteTag, eventId: Long, type: VoteType, callback: Callback<List<VoteInfo>>?,
                 parameters: VoteSearchParameters? = null): CallbackHandler =
        getVotesHelper(tag, eventId, type, false, callback, parameters)

    ///////////////////////////////////////
    /////////// Future methods ///////////
    ///////////////////////////////////////
    fun addVote(vote: Vote, tag: VoteTag, eventId: Long, type: VoteType): SimpleFuture<VoteCountInfo> =
        addVoteHelper(vote, tag, eventId, type, null).getFuture()

    /**
     * Future overloads hand a null callback to the helper and return only the handler's future.
     * The MDPCallbackHandler itself is not returned to the caller.
     */
    fun deleteVote(tag: VoteTag, eventId: Long, type: VoteType): SimpleFuture<Boolean> =
        deleteVoteHelper(tag, eventId, type, null).getFuture()

    /**
     * Same request as the callback form of getGlobalVoteCount, with isGlobal true and parameters
     * defaulting to null. The list of counts arrives only through the returned future.
     */
    fun getGlobalVoteCount(tag: VoteTag, eventId: Long, type: VoteType
            , parameters: VoteSearchParameters? = null
    ): SimpleFuture<List<VoteCountInfo>> = getVoteCountHelper(tag, eventId, type, true, null, parameters).getFuture()

    fun getGlobalVotes(tag: VoteTag, eventId: Long, type: VoteType, parameters: VoteSearchParameters? = null
    ): SimpleFuture<List<VoteInfo>> =
        getVotesHelper(tag, eventId, type, true, null, parameters).getFuture()

    /**
     * The isGlobal flag is false here, unlike getGlobalVoteCount, and this is the only difference
     * between the two future overloads.
     */
    fun getVoteCount(tag: VoteTag, eventId: Long, type: VoteType, parameters: VoteSearchParameters? = null
    ): SimpleFuture<List<VoteCountInfo>> =
        getVoteCountHelper(tag, eventId, type, false, null, parameters).getFuture()

    /**
     * Future form of getVotes, also with isGlobal false. Its result is the list taken from the
     * vote response in getVotesHelper.
     */
    fun getVotes(tag: VoteTag, eventId: Long, type: VoteType, parameters: VoteSearchParameters? = null
    ): SimpleFuture<List<VoteInfo>> =
        getVotesHelper(tag, eventId, type, false, null, parameters).getFuture()

}
