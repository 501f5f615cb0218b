/*
 * Answers contester queries (contesters, players, teams, squads, meetings between two teams,
 * season positions, head-to-head stats and tournament teams) by asking the environment's data
 * sources for a request and running it on the environment's executor. Each query comes in two
 * forms: one takes a nullable Callback and returns a CallbackHandler, and one passes a null
 * callback and turns that handler into a SimpleFuture with getFuture. The callback form wraps the
 * work in a CallbackFutureTask with the optional callback holder and environment.callbackCaller,
 * submits it, and hands the submitted Future and the task to a TaskCallbackHandler. Inside the
 * task, data sources are consulted in list order; a null return means no request is offered, and
 * only the first offered request is run through invokeAll.
 */
package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.loadable.getFuture
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.SeasonPosition
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PromotionRelegation
import ag.sportradar.sdk.core.model.teammodels.statistics.TeamsHead2Head
import ag.sportradar.sdk.core.response.ContestersResponse
import ag.sportradar.sdk.core.response.SquadResponse
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Callable

/**
 * Open for subclassing; the environment passed to BaseController supplies the executor,
 * dataSources and callbackCaller that each callback method below relies on.
 */
open class ContesterController(environment: LoadableEnvironment) : BaseController(environment) {

    /**
     * Overrides the base logger so messages are attributed to this class.
     */
    override val logger: Logger = LoggerFactory.getLogger(ContesterController::class.java)

    /**
     * Delegates to the callback form with callback = null and converts the returned
     * CallbackHandler with getFuture, so the result is only reachable through the future.
     */
    fun <T : Contester> getContesterById(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        contesterClass: Class<T>
    ): SimpleFuture<T> =
        getContesterById(
            id = id,
            sport = sport,
            contesterClass = contesterClass,
            callback = null
        ).getFuture()

    /**
     * Same delegation as above; count is later forwarded to the data source as its limit.
     */
    fun <C : Match<*, *, *, *, *>> getNextMeetings(
        id1: Long,
        id2: Long,
        count: Int,
        sport: Sport<C, *, *, *, *>
    ): SimpleFuture<List<C>> =
        getNextMeetings(
            id1 = id1,
            id2 = id2,
            count = count,
            sport = sport,
            callback = null
        ).getFuture()

    /**
     * Future form of the player lookup; P is fixed by the sport's player type parameter.
     */
    fun <P : TeamPlayer<*>> getPlayerById(
        id: Long,
        sport: Sport<*, *, *, P, *>
    ): SimpleFuture<P> =
        getPlayerById(
            id = id,
            sport = sport,
            callback = null
        ).getFuture()

    /**
     * Mirrors getNextMeetings but asks the data source for past meetings.
     */
    fun <C : Match<*, *, *, *, *>> getPreviousMeetings(
        id1: Long,
        id2: Long,
        count: Int,
        sport: Sport<C, *, *, *, *>
    ): SimpleFuture<List<C>> =
        getPreviousMeetings(
            id1 = id1,
            id2 = id2,
            count = count,
            sport = sport,
            callback = null
        ).getFuture()

    /**
     * Future form of the squad lookup; the callback form flattens the players of the first offered
     * response.
     */
    fun <P : TeamPlayer<*>> getSquadForSeason(
        team: Team<*>,
        seasonId: Long,
        sport: Sport<*, *, *, P, *>
    ): SimpleFuture<List<TeamPlayer<*>>> =
        getSquadForSeason(
            team = team,
            seasonId = seasonId,
            sport = sport,
            callback = null
        ).getFuture()

    /**
     * Future form that yields the whole squad response rather than only its players.
     */
    fun <P : TeamPlayer<*>> getSquadWithRolesForSeason(
        team: Team<*>,
        seasonId: Long,
        sport: Sport<*, *, *, P, *>
    ): SimpleFuture<SquadResponse<P>> =
        getSquadWithRolesForSeason(
            team = team,
            seasonId = seasonId,
            sport = sport,
            callback = null
        ).getFuture()

    /**
     * Team lookup needs no sport; only the id reaches the data source.
     */
    fun getTeamById(
        id: Long
    ): SimpleFuture<Team<*>> =
        getTeamById(
            id = id,
            callback = null
        ).getFuture()

    /**
     * The map's Pair holds nullable lists, so either the positions or the promotion/relegation
     * half may be null independently.
     */
    fun getTeamSeasonPositions(
        team: Team<*>,
        seasonId: Long
    ): SimpleFuture<Map<Long, Pair<List<SeasonPosition>?, List<PromotionRelegation>?>>> =
        getTeamSeasonPositions(
            team = team,
            seasonId = seasonId,
            callback = null
        ).getFuture()

    /**
     * Fetches [TeamsHead2Head] stats containing matches statistics
     * of two teams in season phases.
     *
     * @param team1Id Id of first team
     * @param team2Id Id of second team
     * @param sport Sport of teams
     * @param matchId Id of match, optional
     * @return Future of the [TeamsHead2Head] object describing statistics of teams.
     */
    fun getTeamsHead2HeadStats(
        team1Id: Long,
        team2Id: Long,
        sport: Sport<*, *, *, *, *>,
        matchId: Long? = null
    ): SimpleFuture<TeamsHead2Head> =
        getTeamsHead2HeadStats(
            team1Id = team1Id,
            team2Id = team2Id,
            sport = sport,
            matchId = matchId,
            callback = null
        ).getFuture()

    /**
     * Future form of the per-tournament team lookup; the map is keyed by tournament id.
     */
    fun getTournamentTeams(
        tournamentIds: List<Long>,
        sport: Sport<*, *, *, *, *>
    ): SimpleFuture<Map<Long, List<Team<*>>>> =
        getTournamentTeams(
            tournamentIds = tournamentIds,
            sport = sport,
            callback = null
        ).getFuture()

    /**
     * Returns as soon as the task is submitted; the work runs later on environment.executor.
     */
    fun <T : Contester> getContesterById(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        contesterClass: Class<T>,
        callback: Callback<T>?
    ): CallbackHandler {
        // holder is null when no callback is given, which is the case for every future-returning
        // overload above.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // One CallbackFutureTask instance is both submitted and passed to TaskCallbackHandler, so
        // the handler refers to the same task that runs.
        val callable = CallbackFutureTask(
            Callable {
                // only the first data source offering a request is queried
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getContesterById(
                            id = id,
                            sport = sport,
                            expectedClass = contesterClass
                        )
                    }.take(1)
                ).map {
                    // get() blocks until the request finishes and rethrows its failure wrapped in
                    // ExecutionException, which then leaves the Callable; with no offered request
                    // the list is empty and firstOrNull yields null.
                    it.get().contester
                }.firstOrNull()
            },
            holder,
            environment.callbackCaller
        )

        // The handler receives the holder, the Future returned by submit and the task itself.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * id1 and id2 become the data source's homeTeamId and awayTeamId, so swapping them changes the
     * request.
     */
    fun <C : Match<*, *, *, *, *>> getNextMeetings(
        id1: Long,
        id2: Long,
        count: Int,
        sport: Sport<C, *, *, *, *>,
        callback: Callback<List<C>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Only the first data source that returns a non-null request is invoked.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getNextMeetings(
                            homeTeamId = id1,
                            awayTeamId = id2,
                            limit = count,
                            sport = sport
                        )
                    }.take(1)
                ).map {
                    // A null contests value is dropped by filterNotNull; for example, if the
                    // single response has contests = null, the result is an empty list rather than
                    // null.
                    it.get().contests
                }.filterNotNull().flatten()
            },
            holder,
            environment.callbackCaller
        )

        // Submitting starts the lookup; the handler keeps the Future.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Player lookup whose element type P comes from the sport.
     */
    fun <P : TeamPlayer<*>> getPlayerById(
        id: Long,
        sport: Sport<*, *, *, P, *>,
        callback: Callback<P>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Runs only the first offered request.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getPlayerById(
                            id = id,
                            sport = sport
                        )
                    }.take(1)
                ).map {
                    // The cast to P is unchecked because of type erasure, so a contester of
                    // another type passes here and fails only where the caller uses it as P.
                    @Suppress("UNCHECKED_CAST")
                    it.get().contester as P
                }.firstOrNull()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Same shape as getNextMeetings; id1 and id2 map to homeTeamId and awayTeamId.
     */
    fun <C : Match<*, *, *, *, *>> getPreviousMeetings(
        id1: Long,
        id2: Long,
        count: Int,
        sport: Sport<C, *, *, *, *>,
        callback: Callback<List<C>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Only the first offered request is run.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getPreviousMeetings(
                            homeTeamId = id1,
                            awayTeamId = id2,
                            limit = count,
                            sport = sport
                        )
                    }.take(1)
                ).map {
                    // Null contests are dropped, so no offering data source or a null response
                    // list both give an empty list.
                    it.get().contests
                }.filterNotNull().flatten()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Only team.id is sent to the data source; the rest of the Team object is not used.
     */
    fun <P : TeamPlayer<*>> getSquadForSeason(
        team: Team<*>,
        seasonId: Long,
        sport: Sport<*, *, *, P, *>,
        callback: Callback<List<P>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Same data source call as getSquadWithRolesForSeason; the two differ only in how
                // the response is reduced.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getTeamSquadForSeason(
                            teamId = team.id,
                            seasonId = seasonId,
                            sport = sport
                        )
                    }.take(1)
                ).map {
                    // A null players list becomes empty instead of being dropped, so the result is
                    // the first response's players or an empty list.
                    it.get().players
                }.map { it ?: emptyList() }.flatten()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Returns the full squad response, keeping whatever the data source puts beside the players.
     */
    fun <P : TeamPlayer<*>> getSquadWithRolesForSeason(
        team: Team<*>,
        seasonId: Long,
        sport: Sport<*, *, *, P, *>,
        callback: Callback<SquadResponse<P>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Only the first offered squad request is run.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getTeamSquadForSeason(
                            teamId = team.id,
                            seasonId = seasonId,
                            sport = sport
                        )
                    }.take(1)
                ).map {
                    // Only the raw SquadResponse type is checked at runtime; the type argument P
                    // is not, so a mismatched player type surfaces later at the caller.
                    @Suppress("UNCHECKED_CAST")
                    it.get() as SquadResponse<P>
                }.firstOrNull()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Team lookup by id alone.
     */
    fun getTeamById(
        id: Long,
        callback: Callback<Team<*>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Only the first offered request is run.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getTeamById(
                            id = id
                        )
                    }.take(1)
                ).map {
                    // Unlike the unchecked casts above, as Team<*> is checked at runtime, so a
                    // contester that is not a Team throws ClassCastException inside the task.
                    it.get().contester as Team<*>
                }.firstOrNull()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Only team.id and seasonId reach the data source.
     */
    fun getTeamSeasonPositions(
        team: Team<*>,
        seasonId: Long,
        callback: Callback<Map<Long, Pair<List<SeasonPosition>?, List<PromotionRelegation>?>>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Only the first offered request is run.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getTeamSeasonPositions(
                            teamId = team.id,
                            seasonId = seasonId
                        )
                    }.take(1)
                ).map {
                    // The first response's seasonPositions map is returned as is; with no offered
                    // request the result is null, not an empty map.
                    it.get().seasonPositions
                }.firstOrNull()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Fetches [TeamsHead2Head] stats containing matches statistics
     * of two teams in season phases.
     *
     * @param team1Id Id of first team
     * @param team2Id Id of second team
     * @param sport Sport of teams
     * @param matchId Id of match, optional
     * @param callback Callback notified with the result, may be null.
     *
     * @return Object [CallbackHandler] used to cancel or get status of the request.
     */
    fun getTeamsHead2HeadStats(
        team1Id: Long,
        team2Id: Long,
        sport: Sport<*, *, *, *, *>,
        matchId: Long? = null,
        callback: Callback<TeamsHead2Head>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // team1Id and team2Id become teamId and otherTeamId, and matchId (null by default)
                // is forwarded as the data source's sassonId argument.
                environment.executor.invokeAll(
                    environment.dataSources.mapNotNull { dataSource ->
                        dataSource.getTeamsH2HStats(
                            teamId = team1Id,
                            otherTeamId = team2Id,
                            sassonId = matchId,
                            sport = sport
                        )
                    }.take(1)
                ).map {
                    // Yields the first response's teamH2HStats, or null when no data source offers
                    // a request.
                    it.get().teamH2HStats
                }.firstOrNull()
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }

    /**
     * Unlike the other queries, requests are gathered per tournament id across all data sources
     * before any is run.
     */
    fun getTournamentTeams(
        tournamentIds: List<Long>,
        sport: Sport<*, *, *, *, *>,
        callback: Callback<Map<Long, List<Team<*>>>>?
    ): CallbackHandler {
        // Null unless a callback is supplied.
        val holder = callback?.let { CancellableCallbackImpl(it) }
        // Same task and handler wiring as getContesterById.
        val callable = CallbackFutureTask(
            Callable {
                // Multi-value map from tournament id to the requests collected for it, filled as
                // data sources are visited in list order.
                val requests = LinkedMultiValueMap<Long, Callable<ContestersResponse<Team<*>>>>().apply {
                    // Every data source is asked for every tournament id; associate keeps one
                    // request per id, so duplicate ids in tournamentIds collapse to a single entry
                    // per data source.
                    environment.dataSources.forEach { dataSource ->
                        val map= tournamentIds.associate { it to dataSource.getTeamsForTournament(
                            tournamentId = it,
                            sport = sport
                        ) }
                        // A null request is not added, so a tournament no data source serves is
                        // absent from the result map, and an empty tournamentIds gives an empty
                        // map.
                        map.forEach { entry ->
                            entry.value?.let { add(entry.key, it) }

                        }
                    }
                }
                // per tournament only the first collected request is executed
                requests.entries.associate { (tournamentId, tournamentRequests) ->
                    tournamentId to environment.executor.invokeAll(tournamentRequests.take(1)).map {
                        // Example: ids [10, 20], source A offers only 10, source B offers 10 and
                        // 20; the first request added for each id runs, A's for 10 and B's for 20,
                        // and null contesters lists are dropped before flattening.
                        it.get().contesters
                    }.filterNotNull().flatten()
                }
            },
            holder,
            environment.callbackCaller
        )

        // Handler wraps the submitted Future and task.
        return TaskCallbackHandler(
            holder,
            environment.executor.submit(callable),
            callable
        )
    }
}
