/*
 * Loads competition data (sports, categories, tournaments, stages, seasons, team statistics,
 * season details and ranking tables) by asking the environment's data sources for requests and
 * running the first one on the environment's executor. Each public operation comes in two forms:
 * one returns a SimpleFuture, and one takes an optional Callback and returns a CallbackHandler. In
 * most pairs the future form passes a null callback to the callback form and calls getFuture on
 * the handler. Each callback form wraps the callback in a CancellableCallbackImpl and builds a
 * CallbackFutureTask around a Callable. It submits that task to the executor and returns a
 * TaskCallbackHandler holding both the submitted task and the result task.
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
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.SeasonDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable
import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics
import ag.sportradar.sdk.core.request.CompetitionRequest
import java.util.concurrent.Callable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Competition Controller inheriting from BaseController.
 */
open class CompetitionController(environment: LoadableEnvironment) : BaseController(environment) {

    /**
     * Overrides the BaseController logger so log entries are tagged with this class.
     */
    override val logger: Logger = LoggerFactory.getLogger(CompetitionController::class.java)

    /* TODO - Remove in V4 version */
    @Deprecated(
        message = "Does not necessarily load all categories. Use loadCompetitionsForSport or loadTournamentsForSport instead. Will be removed in SDK version 4.0.",
        replaceWith = ReplaceWith("loadCompetitionsForSport(sport)")
    )
    /**
     * Flattens the competitions of the first category request into one list; the future is the
     * only way to get the result because no callback is attached.
     */
    fun loadCategoriesForSport(sport: Sport<*, *, *, *, *>): SimpleFuture<List<Category>> {
        // Declared null so the task reports only through its future and never invokes a callback.
        val cancellableCallback: CancellableCallbackImpl<List<Category>>? = null
        val futureTask = CallbackFutureTask(
            Callable {
                // mapNotNull skips data sources that return no request, so take(1) below picks the
                // first data source that supports this sport.
                val categoriesRequests =
                    environment.dataSources.mapNotNull { it.loadCategoriesForSport(sport) }
                // invokeAll blocks this worker until the request finishes, and get() rethrows any
                // failure from it, which fails the whole task. A null competitions list becomes
                // empty, so a data source with no data yields an empty list rather than null.
                categoriesRequests.take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().competitions }
                    .map { it ?: emptyList() }
                    .flatten()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // The handler keeps the submitted task, so cancelling it can stop the work, and the result
        // task, so getFuture can read the list.
        return TaskCallbackHandler(
                callback = cancellableCallback,
                task = environment.executor.submit(futureTask),
                resultTask = futureTask
            ).getFuture()
    }

    /* TODO - Remove in V4 version */
    @Deprecated(
        message = "Does not necessarily load all categories. Use loadCompetitionsForSport or loadTournamentsForSport instead. Will be removed in SDK version 4.0.",
        replaceWith = ReplaceWith("loadCompetitionsForSport(sport, callback)")
    )
    /**
     * Builds the same pipeline as the future form, but delivers the list to the callback through
     * the environment's callback caller.
     */
    fun loadCategoriesForSport(
        sport: Sport<*, *, *, *, *>,
        callback: Callback<List<Category>>?
    ): CallbackHandler {
        // A null callback leaves cancellableCallback null, so the task runs without notifying
        // anyone.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val futureTask = CallbackFutureTask(
            Callable {
                val categoriesRequests =
                    environment.dataSources.mapNotNull { it.loadCategoriesForSport(sport) }
                categoriesRequests.take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().competitions }
                    .map { it ?: emptyList() }
                    .flatten()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Passes an explicitly typed null so overload resolution picks the callback form, then exposes
     * its result as a future.
     */
    fun <T : Tournament> loadCompetitionsForSport(
        sport: Sport<*, *, T, *, *>
    ): SimpleFuture<Map<Category, List<T>>> {
        val cancellableCallback: Callback<Map<Category, List<T>>>? = null
        return loadCompetitionsForSport(sport, cancellableCallback).getFuture()
    }

    /**
     * Loads a category-to-tournaments mapping from the first data source that offers a request for
     * this sport.
     */
    fun <T : Tournament> loadCompetitionsForSport(
        sport: Sport<*, *, T, *, *>,
        callback: Callback<Map<Category, List<T>>>?
    ): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // The Callable runs on the executor and blocks there in invokeAll, so the caller's thread
        // only submits the work.
        val futureTask = CallbackFutureTask(
            Callable {
                val competitionsRequests =
                    environment.dataSources.mapNotNull { it.loadCompetitionsForSport(sport) }

                // Because of take(1), the list below holds at most one mapping.
                competitionsRequests
                    .take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().mapping }
                    .let {
                        // With a single result, that mapping is returned as is, even when it is
                        // null.
                        if (it.size == 1) {
                            return@let it.first()
                        } else {
                            // Reached when no data source offered a request, so the list is empty
                            // and the result is an empty map. The merge also handles several
                            // mappings: a category found in two of them gets one list holding the
                            // tournaments of both.
                            var finalMap: MutableMap<Category, MutableList<T>> = mutableMapOf()
                            it.forEach {
                                // Null mappings are skipped, so they add no categories.
                                if (it != null) {
                                    it.entries.forEach { (key, value) ->
                                        var finalList = finalMap[key]
                                        if (finalList != null) {
                                            // The list was copied the first time its category was
                                            // seen, so extending it never changes a data source's
                                            // own list.
                                            finalList.addAll(value) // Extend list of competitions
                                        } else {
                                            // First sighting of a category: copying into a mutable
                                            // list lets later mappings append to it.
                                            finalList = value.toMutableList()
                                        }

                                        // Storing the list again is harmless when it was already
                                        // present, and it is needed for the newly created case.
                                        finalMap[key] = finalList
                                    }
                                }
                            }
                            return@let finalMap
                        }
                    }
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Returned unwrapped so the future form can call getFuture on it.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /* TODO - Remove in V4 version */
    @Deprecated(
        message = "Does not necessarily load all tournaments. Use loadCompetitionsForSport or loadTournamentsForSport instead. Will be removed in SDK version 4.0.",
        replaceWith = ReplaceWith("loadTournamentsForSport(sport)")
    )
    /**
     * Loads the tournaments of one category from the first data source that offers a request for
     * that category and sport.
     */
    fun <T : Tournament> loadTournamentsForCategory(
        category: Category,
        sport: Sport<*, *, T, *, *>
    ): SimpleFuture<List<T>> {
        // No callback: the result is read only through the returned future.
        val cancellableCallback: CancellableCallbackImpl<List<T>>? = null
        val futureTask = CallbackFutureTask(
            Callable {
                // Data sources that cannot serve this category and sport return null and are
                // dropped here.
                val competitionsRequests = environment.dataSources.mapNotNull {
                    it.loadTournamentsForCategory(
                        category,
                        sport
                    )
                }
                // A null competitions list counts as empty; if no request exists at all, the
                // result is also an empty list.
                competitionsRequests.take(1).let { environment.executor.invokeAll(it) }
                    .map { it.get().competitions }
                    .map { it ?: emptyList() }
                    .flatten()

            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Wraps the submitted task and result task, then exposes the result as a SimpleFuture.
        return TaskCallbackHandler(
                callback = cancellableCallback,
                task = environment.executor.submit(futureTask),
                resultTask = futureTask
            ).getFuture()
    }

    /* TODO - Remove in V4 version */
    @Deprecated(
        message = "Does not necessarily load all tournaments. Use loadCompetitionsForSport or loadTournamentsForSport instead. Will be removed in SDK version 4.0.",
        replaceWith = ReplaceWith("loadTournamentsForSport(sport, callback)")
    )
    /**
     * Same lookup as the future form, with the result delivered to the optional callback.
     */
    fun <T : Tournament> loadTournamentsForCategory(
        category: Category,
        sport: Sport<*, *, T, *, *>,
        callback: Callback<List<T>>?
    ): CallbackHandler {
        // Wrapping lets the handler cancel delivery to the caller's callback.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // The task body matches the future form, so changes here should be made in both places.
        val futureTask = CallbackFutureTask(
            Callable {
                val competitionsRequests = environment.dataSources.mapNotNull {
                    it.loadTournamentsForCategory(
                        category,
                        sport
                    )
                }
                // Runs at most one request and flattens its tournaments, turning null into an
                // empty list.
                competitionsRequests.take(1).let { environment.executor.invokeAll(it) }
                    .map { it.get().competitions }
                    .map { it ?: emptyList() }
                    .flatten()

            },
            cancellableCallback,
            environment.callbackCaller
        )

        // The caller keeps this handler to cancel the load or read its result.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Forwards to the callback form with a typed null callback and returns its future.
     */
    fun <T : Tournament> loadTournamentsForSport(
        sport: Sport<*, *, T, *, *>
    ): SimpleFuture<List<T>> {
        val cancellableCallback: Callback<List<T>>? = null
        return loadTournamentsForSport(sport, cancellableCallback).getFuture()
    }

    /**
     * Reuses the loadCompetitionsForSport request but discards the categories and returns the
     * tournaments of all categories as one list.
     */
    fun <T : Tournament> loadTournamentsForSport(
        sport: Sport<*, *, T, *, *>,
        callback: Callback<List<T>>?
    ): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val futureTask = CallbackFutureTask(
            Callable {
                // Uses the same request as loadCompetitionsForSport, so both methods depend on the
                // data source's competitions request.
                val competitionsRequests =
                    environment.dataSources.mapNotNull { it.loadCompetitionsForSport(sport) }

                // For example, a mapping {A: [t1, t2], B: [t3]} becomes [t1, t2, t3], following
                // the map's iteration order.
                environment.executor.invokeAll(competitionsRequests.take(1))
                    .map { it.get().mapping }
                    .map {
                        // A null mapping gives null here, which the next step turns into an empty
                        // list.
                        return@map it?.values?.flatten()
                    }
                    .map {
                        it ?: emptyList()
                    }
                    .flatten()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Hands back the submitted task so the caller can cancel it.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Forwards to the callback form with a typed null callback and returns its future.
     */
    fun loadSports(): SimpleFuture<List<Sport<*, *, *, *, *>>> {
        val cancellableCallback: Callback<List<Sport<*, *, *, *, *>>>? = null
        return loadSports(cancellableCallback).getFuture()
    }

    /**
     * Loads the list of sports from the first data source that offers a sports request.
     */
    fun loadSports(
        callback: Callback<List<Sport<*, *, *, *, *>>>?
    ): CallbackHandler {
        // A null callback yields no wrapper, so the result is only reachable via the handler.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val futureTask = CallbackFutureTask(
            Callable {
                // Kept in a local because it is used only for invokeAll below.
                val executor = environment.executor
                // Data sources without a sports request are skipped.
                val competitionsRequests = environment.dataSources.mapNotNull { it.loadSports() }

                // distinct drops repeated sports by equality, keeping the first occurrence and the
                // original order.
                executor.invokeAll(competitionsRequests.take(1))
                    .map { it.get().sports }
                    .flatten()
                    .asSequence()
                    .distinct()
                    .toList()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Wraps the submitted sports task for cancellation and result access.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Forwards to the callback form with a typed null callback and returns its future.
     */
    fun <S : TournamentStage, T : Tournament> loadStagesForTournament(
        tournament: T,
        sport: Sport<*, S, T, *, *>
    ): SimpleFuture<List<S>> {
        val cancellableCallback: Callback<List<S>>? = null
        return loadStagesForTournament(tournament, sport, cancellableCallback).getFuture()
    }

    /**
     * Loads the stages of a tournament from the first data source that offers a stages request for
     * it.
     */
    fun <S : TournamentStage, T : Tournament> loadStagesForTournament(
        tournament: T,
        sport: Sport<*, S, T, *, *>,
        callback: Callback<List<S>>?
    ): CallbackHandler {
        // Only a non-null callback is wrapped, so a caller may omit it.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // Blocks in invokeAll on the executor thread, not on the caller's thread.
        val futureTask = CallbackFutureTask(
            Callable {
                // The sport's stage type S is carried through, so the stages come back typed for
                // that sport.
                val stagesRequests = environment.dataSources.mapNotNull {
                    it.loadStagesForTournament(
                        tournament,
                        sport
                    )
                }
                // A null stages list counts as empty, and no request at all also yields an empty
                // list.
                stagesRequests.take(1).let { environment.executor.invokeAll(it) }
                    .map { it.get().stages }
                    .map { it ?: emptyList() }
                    .flatten()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Returned to the caller for cancelling or reading the stages.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Delegates to the shared lookup with the Category class selecting the request type.
     */
    fun getCategoryById(id: Long, sport: Sport<*, *, *, *, *>): SimpleFuture<Category> {
        val cancellableCallback: Callback<Category>? = null
        return getCompetitionById(id, Category::class.java, sport, cancellableCallback).getFuture()
    }

    /**
     * Callback form of the category lookup; the shared lookup wraps the callback.
     */
    fun getCategoryById(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        callback: Callback<Category>
    ): CallbackHandler {
        // The class literal decides which data source method the shared lookup calls.
        return getCompetitionById(id, Category::class.java, sport, callback)
    }

    /**
     * The Tournament class is passed for every T, so the request type does not depend on the
     * sport's tournament subtype.
     */
    fun <T : Tournament> getTournamentById(id: Long, sport: Sport<*, *, T, *, *>): SimpleFuture<T> {
        val cancellableCallback: Callback<T>? = null
        // Typed null callback picks the shared lookup, whose handler then exposes a future.
        return getCompetitionById(id, Tournament::class.java, sport, cancellableCallback).getFuture()
    }

    /**
     * Callback form of the tournament lookup.
     */
    fun <T : Tournament> getTournamentById(id: Long, sport: Sport<*, *, T, *, *>, callback: Callback<T>): CallbackHandler {
        // Same request selection as the future form, but the result goes to the callback.
        return getCompetitionById(id, Tournament::class.java, sport, callback)
    }

    /**
     * Delegates to the shared lookup with the Season class.
     */
    fun getSeasonById(id: Long, sport: Sport<*, *, *, *, *>): SimpleFuture<Season> {
        val cancellableCallback: Callback<Season>? = null
        // No callback, so the result is read only through the returned future.
        return getCompetitionById(id, Season::class.java, sport, cancellableCallback).getFuture()
    }

    /**
     * Callback form of the season lookup.
     */
    fun getSeasonById(id: Long, sport: Sport<*, *, *, *, *>, callback: Callback<Season>): CallbackHandler {
        // The shared lookup wraps this callback so it can be cancelled.
        return getCompetitionById(id, Season::class.java, sport, callback)
    }

    /**
     * Shared lookup for seasons, tournaments and categories by id. It chooses the data source
     * method by comparing competitionClass with the three class literals.
     */
    private fun <T : Competition> getCompetitionById(
        id: Long,
        competitionClass: Class<*>,
        sport: Sport<*, *, *, *, *>,
        callback: Callback<T>?
    ): CallbackHandler {
        // The optional callback is wrapped only when present.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // The lookup runs on the executor, and the caller gets the result through the handler.
        val futureTask = CallbackFutureTask(
            Callable {
                // Unknown competition classes yield no request and are skipped
                val competitionsRequests = environment.dataSources.mapNotNull {
                    // The comparison is on exact class objects, so a subclass literal would fall
                    // to the else branch.
                    when (competitionClass) {
                        Season::class.java -> {
                            // Type argument Competition makes the season request match the common
                            // cast target below.
                            it.getSeasonById<Competition>(id, sport)
                        }
                        Tournament::class.java -> {
                            // Tournament requests use the same id and sport as the other branches.
                            it.getTournamentById(id, sport)
                        }
                        // The category branch is the one getCategoryById reaches.
                        Category::class.java -> {
                            it.getCategoryById(id, sport)
                        }
                        else -> RuntimeException("Unhandled ")
                    } as? CompetitionRequest<Competition>
                }
                // Runs at most one request and yields null when no data source offered one.
                val competition = competitionsRequests.take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().competition }
                    .firstOrNull()

                // The cast to T is unchecked, so a wrong type would show up only where the caller
                // uses the value.
                @Suppress("UNCHECKED_CAST")
                competition as T
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Returns the handler so the public forms can return it as is or call getFuture on it.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Forwards to the shared stage lookup with no callback and returns its future.
     */
    fun <S : TournamentStage> getStageById(id: Long, sport: Sport<*, S, *, *, *>): SimpleFuture<S> {
        val cancellableCallback: Callback<S>? = null
        return getStageByIdHelper(id, sport, cancellableCallback).getFuture()
    }

    /**
     * Callback form of the stage lookup.
     */
    fun <S : TournamentStage> getStageById(
        id: Long,
        sport: Sport<*, S, *, *, *>,
        callback: Callback<S>
    ): CallbackHandler {
        // The helper handles wrapping the callback and submitting the task.
        return getStageByIdHelper(id, sport, callback)
    }

    /**
     * Looks up one stage by id from the first data source that offers a stage request.
     */
    private fun <S : TournamentStage> getStageByIdHelper(
        id: Long,
        sport: Sport<*, S, *, *, *>,
        callback: Callback<S>?
    ): CallbackHandler {
        // Cancellation works only through this wrapper, so a null callback simply has no listener.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // Runs the stage request on the executor and blocks there until it completes.
        val futureTask = CallbackFutureTask(
            Callable {
                // Data sources that return null for this id and sport are skipped.
                val stagesRequests = environment.dataSources.mapNotNull {
                    it.getStageById(id, sport)
                }
                // firstOrNull gives null when no request was found.
                val stage = stagesRequests.take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().stage }
                    .firstOrNull()

                // Unchecked cast to the sport's stage type, with no runtime check.
                @Suppress("UNCHECKED_CAST")
                stage as S
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Handler used by both public stage methods.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Returns the statistics through a future and passes a typed null callback.
     */
    fun getTeamStatsForSeason(id: Long, sport: Sport<*, *, *, *, *>): SimpleFuture<Map<Season, Map<Team<*>, List<TeamStatistics>>>> {
        val cancellableCallback: Callback<Map<TeamSeason<*, *>, Map<Team<*>, List<TeamStatistics>>>>? = null
        return getTeamStatsForSeason(id, sport, cancellableCallback).getFuture()
    }

    /**
     * Loads per-season, per-team statistics for the given id from the first data source that
     * offers the request.
     */
    fun getTeamStatsForSeason(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        callback: Callback<Map<TeamSeason<*, *>, Map<Team<*>, List<TeamStatistics>>>>?
    ): CallbackHandler {
        // Wraps the callback only when one is given.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        // The task blocks on the executor thread while the request runs.
        val futureTask = CallbackFutureTask(
            Callable {
                // Data sources without a team statistics request are dropped.
                val seasonStatsRequests = environment.dataSources.mapNotNull {
                    it.getTeamStatsForSeason(id, sport)
                }
                // With no request this is null; otherwise it is the single request's map.
                val seasonStats = seasonStatsRequests.take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().teamSeasonStats }
                    .firstOrNull()

                // Returned without a cast, since the map type already matches the Callable's
                // result type.
                seasonStats
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Handler for cancelling the task or reading the statistics.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Future form; the DetailsParams type D fixes the result type.
     */
    fun <D : SeasonDetails<*>> getTournamentActiveSeasonDetails(
        tournament: Tournament,
        seasonDetailsParams: DetailsParams<D>
    ): SimpleFuture<D> {
        // Typed null so the call resolves to the callback form below.
        val cancellableCallback: Callback<D>? = null
        return getTournamentActiveSeasonDetails(
                tournament,
                seasonDetailsParams,
                cancellableCallback
            ).getFuture()
    }

    /**
     * Loads the active season details of a tournament from the first data source that offers the
     * request.
     */
    fun <D : SeasonDetails<*>> getTournamentActiveSeasonDetails(
        tournament: Tournament,
        seasonDetailsParams: DetailsParams<D>,
        callback: Callback<D>?
    ): CallbackHandler {
        // Optional wrapper around the caller's callback.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val futureTask = CallbackFutureTask(
            Callable {
                // The params are passed through unchanged, so the data source decides what D
                // contains.
                val detailsRequests = environment.dataSources.mapNotNull {
                    it.getActiveSeasonDetailsForTournament(
                        tournament,
                        seasonDetailsParams
                    )
                }

                // filterNotNull then firstOrNull gives null both when no request exists and when
                // the request returns no details.
                detailsRequests.take(1)
                    .let { environment.executor.invokeAll(it) }
                    .map { it.get().details }
                    .asSequence()
                    .filterNotNull()
                    .firstOrNull()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Returned so the caller can cancel the load or read the details.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }

    /**
     * Future form of the ranking table load for several tournaments.
     */
    fun getRankingTables(
        tournamentIds: List<Long>,
        sport: Sport<*, *, *, *, *>
    ): SimpleFuture<List<RankingTable<Team<*>>>> {
        // Typed null selects the callback form below.
        val cancellableCallback: Callback<List<RankingTable<Team<*>>>>? = null
        return getRankingTables(tournamentIds, sport, cancellableCallback).getFuture()
    }

    /**
     * Loads ranking tables for every tournament id from one data source and returns them as one
     * flat list.
     */
    fun getRankingTables(
        tournamentIds: List<Long>,
        sport: Sport<*, *, *, *, *>,
        callback: Callback<List<RankingTable<Team<*>>>>?
    ): CallbackHandler {
        // Wrapper exists only when a callback is supplied.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val futureTask = CallbackFutureTask(
            Callable {
                // map keeps one request list per data source and empty lists are dropped, so
                // take(1) below picks the first data source that returns any request. Each list
                // holds at most one request per tournament id.
                val rankingTablesRequestLists = environment.dataSources.map { dataSource ->
                    tournamentIds.mapNotNull { tournamentId ->
                        dataSource.getRankingTables(tournamentId, sport)
                    }
                }.filter { it.isNotEmpty() }
                // Receives at most one list, because only one data source's requests run.
                val rankingsTablesList = mutableListOf<List<RankingTable<Team<*>>>>()

                // invokeAll runs every request of that data source and waits for all of them. For
                // example, ids [1, 2] with two tables each give one list of four tables; a request
                // with null tables adds nothing.
                rankingTablesRequestLists.take(1).forEach { requests ->
                    environment.executor.invokeAll(requests)
                        .map { it.get().tables }
                        .filterNotNull()
                        .flatten()
                        .let {
                            rankingsTablesList.add(it)
                        }
                }

                // If no data source offered any request, this list is empty and so is the result.
                rankingsTablesList
                    .filterNotNull()
                    .flatten()
            },
            cancellableCallback,
            environment.callbackCaller
        )

        // Handler for cancelling the ranking load or reading the tables.
        return TaskCallbackHandler(
            callback = cancellableCallback,
            task = environment.executor.submit(futureTask),
            resultTask = futureTask
        )
    }
}
