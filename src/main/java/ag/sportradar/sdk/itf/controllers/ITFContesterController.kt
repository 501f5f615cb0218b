/*
 * Exposes tennis contester lookups by forwarding almost every call to the SDK's shared
 * ContesterController, fixing the sport to Tennis and, for single contesters, the concrete class
 * to load. Each operation comes in a callback form that returns a CallbackHandler and a future
 * form that returns a SimpleFuture. Head-to-head is the exception. It refreshes the token on the
 * wrapped data source when that source supports it, then runs an ITFHeadToHeadRequest built from
 * the Fishnet source's HTTP client on the environment executor, inside a second task on that same
 * executor.
 */
package ag.sportradar.sdk.itf.controllers

import ag.sportradar.sdk.AbstractSdk
import ag.sportradar.sdk.CancellableCallbackHandler
import ag.sportradar.sdk.getResultFuture
import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.controller.ContesterController
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.teammodels.SeasonPosition
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.statistics.PromotionRelegation
import ag.sportradar.sdk.datasource.TokenRefreshingDataSource
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.itf.network.ITFHeadToHeadRequest
import ag.sportradar.sdk.sports.itf.ITFHeadToHead
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Both data sources may be null: a null wrappedDataSource skips the token refresh, and a null
 * fishnetDataSource leaves the head-to-head request null before it is submitted.
 */
class ITFContesterController(
    private val internalSdk: AbstractSdk,
    private val wrappedDataSource: DataSource?,
    private val fishnetDataSource: FishnetDataSource?,
    environment: LoadableEnvironment
) : BaseController(environment) {

    /**
     * Resolved once at construction, so every delegating method below uses this same controller
     * instance.
     */
    private val internalController: ContesterController = internalSdk.contesterController
    override val logger: Logger = LoggerFactory.getLogger(ITFContesterController::class.java)

    /**
     * The refresh runs on the caller's thread before any task is queued, and only when the wrapped
     * source is a TokenRefreshingDataSource; the safe cast makes any other type, or null, skip it
     * without error.
     */
    fun getHeadToHead(
        player1Id: String,
        player2Id: String,
        callback: Callback<List<ITFHeadToHead>>?
    ): CallbackHandler {
        (wrappedDataSource as? TokenRefreshingDataSource<*>)?.forceRefreshToken()
        // A null callback gives a null callbackImpl; the task still runs, and the result is
        // reached through the returned handler instead.
        val callbackImpl = callback?.let { CancellableCallbackImpl(it) }
        // The task submits the request to the same executor and blocks on get(), so it holds one
        // executor thread until the response arrives.
        val callbackTask = CallbackFutureTask({
            // The head-to-head request is only available through the Fishnet data source
            val request =
                fishnetDataSource?.let {
                    ITFHeadToHeadRequest(
                        player1Id, player2Id, it.fishnetConfig.httpClient, internalSdk.userAgent
                    )
                }
            // The response's data field becomes the task's return value, which CallbackFutureTask
            // hands to the callback through the environment's callbackCaller.
            environment.executor.submit(request).get().data
        }, callbackImpl, environment.callbackCaller)

        // This outer submission is the one the caller can cancel, which is why both this future
        // and the task go into the handler.
        val future =
            environment.executor.submit(
                callbackTask
            )

        return CancellableCallbackHandler(callbackImpl, future, callbackTask)
    }

    /**
     * Passes a null callback to the overload above and turns its handler into a future with
     * getResultFuture.
     */
    fun getHeadToHead(player1Id: String, player2Id: String): SimpleFuture<List<ITFHeadToHead>> =
        getHeadToHead(player1Id, player2Id, null).getResultFuture()

    fun getNextMeetings(id: Long, otherId: Long, limit: Int, callback: Callback<List<TennisMatch>>?): CallbackHandler =
        internalController.getNextMeetings(id, otherId, limit, Tennis, callback)

    fun getNextMeetings(id: Long, otherId: Long, limit: Int): SimpleFuture<List<TennisMatch>> =
        internalController.getNextMeetings(id, otherId, limit, Tennis)

    /**
     * Shares getContesterById with getTeamById; the class token, here TennisPlayer, decides which
     * contester type is loaded.
     */
    fun getPlayerById(id: Long, callback: Callback<TennisPlayer>?): CallbackHandler =
        internalController.getContesterById(id, Tennis, TennisPlayer::class.java, callback)

    fun getPlayerById(id: Long): SimpleFuture<TennisPlayer> =
        internalController.getContesterById(id, Tennis, TennisPlayer::class.java)

    fun getPreviousMeetings(
        id: Long,
        otherId: Long,
        limit: Int,
        callback: Callback<List<TennisMatch>>?
    ): CallbackHandler =
        internalController.getPreviousMeetings(id, otherId, limit, Tennis, callback)

    fun getPreviousMeetings(id: Long, otherId: Long, limit: Int): SimpleFuture<List<TennisMatch>> =
        internalController.getPreviousMeetings(id, otherId, limit, Tennis)

    fun getSquadForSeason(
        team: TennisTeam,
        seasonId: Long,
        callback: Callback<List<TennisPlayer>>?
    ): CallbackHandler =
        internalController.getSquadForSeason(team, seasonId, Tennis, callback)

    /**
     * The cast only narrows the generic return type to a nullable player list; because of type
     * erasure, it is not checked at runtime.
     */
    fun getSquadForSeason(
        team: TennisTeam,
        seasonId: Long
    ): SimpleFuture<List<TennisPlayer>?> =
        internalController.getSquadForSeason(
            team,
            seasonId,
            Tennis
        ) as SimpleFuture<List<TennisPlayer>?>

    fun getTeamById(id: Long, callback: Callback<TennisTeam>?): CallbackHandler =
        internalController.getContesterById(id, Tennis, TennisTeam::class.java, callback)

    fun getTeamById(id: Long): SimpleFuture<TennisTeam> =
        internalController.getContesterById(id, Tennis, TennisTeam::class.java)

    /**
     * Unlike the other delegations, no sport argument is passed. Each map value pairs a positions
     * list with a promotion/relegation list, and either of them may be null.
     */
    fun getTeamSeasonPositions(
        team: TennisTeam,
        seasonId: Long,
        callback: Callback<Map<Long, Pair<List<SeasonPosition>?, List<PromotionRelegation>?>>>?
    ): CallbackHandler =
        internalController.getTeamSeasonPositions(team, seasonId, callback)

    fun getTeamSeasonPositions(
        team: TennisTeam,
        seasonId: Long
    ): SimpleFuture<Map<Long, Pair<List<SeasonPosition>?, List<PromotionRelegation>?>>> =
        internalController.getTeamSeasonPositions(
            team,
            seasonId
        )

    fun getTournamentTeams(
        tournamentIds: List<Long>,
        callback: Callback<Map<Long, List<Team<*>>>>?
    ): CallbackHandler =
        internalController.getTournamentTeams(tournamentIds, Tennis, callback)

    /**
     * The result uses the generic Team<*> rather than TennisTeam, so callers must cast the entries
     * themselves.
     */
    fun getTournamentTeams(tournamentIds: List<Long>): SimpleFuture<Map<Long, List<Team<*>>>> =
        internalController.getTournamentTeams(tournamentIds, Tennis)
}
