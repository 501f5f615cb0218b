/*
 * Serves cycling seasons, stages and disciplines by querying the environment's data sources
 * through their cycling data loaders. Each public method hands off to a private builder. The
 * builder wraps a Callable in a CallbackFutureTask, submits it to the shared executor, and returns
 * a TaskCallbackHandler. The future-returning overloads pass a null callback and read the result
 * through getFuture. Inside each task, only the first non-null request across the data sources is
 * run, and its response is narrowed to the expected cycling type, with null when it does not
 * match.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonsResponse
import ag.sportradar.sdk.sports.model.motorsport.SeasonInfoResponse
import ag.sportradar.sdk.sports.model.motorsport.getFuture
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Callable

/**
 * The cycling controller API is served here from whichever configured data source yields a request
 * first.
 */
class CyclingControllerMultiDataSource(environment: LoadableEnvironment) :
    BaseController(environment), CyclingController {

    override val logger: Logger = LoggerFactory.getLogger(CyclingControllerMultiDataSource::class.java)

    /**
     * Every data source must return a CyclingDataLoader for Cycling, otherwise the cast throws
     * inside the task and the failure surfaces through the callback or future.
     */
    private fun getSeason(seasonId: Long, callback: Callback<CyclingSeason>?): CallbackHandler {
        // With a null callback the task still runs, and the result is reachable only through the
        // returned handler's future.
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<CyclingSeason> {
            // mapNotNull drops sources whose loader returns no request for this id, so the next
            // source moves up to first place.
            val requests = environment.dataSources.mapNotNull {
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader).getSeasonById(seasonId)
            }
            // take(1) runs at most one request, and invokeAll blocks this task's thread until it
            // completes.
            val futures = environment.executor.invokeAll(requests.take(1))

            // get() rethrows a loader failure as an ExecutionException, which propagates out of
            // the Callable; a season that is not a CyclingSeason becomes null.
            val results = futures.map {
                ((it.get()) as SeasonInfoResponse).season as? CyclingSeason
            }

            // When no source produced a request, the list is empty and the task yields null.
            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        // The handler bundles callback, future and task so the caller can cancel or wait on the
        // work.
        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * Runs synchronously and blocks the calling thread on get(); the safe cast only checks for a
     * List, since element types are erased.
     */
    private fun getSeasons(source: DataSource): List<CyclingSeason>? {
        return environment.executor.submit((source.getSportSpecificDataLoader(Cycling) as CyclingDataLoader)
                .loadSeasons()).get().seasons as? List<CyclingSeason>
    }

    private fun getSeasons(callback: Callback<List<CyclingSeason>>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<List<CyclingSeason>> {
            val requests = environment.dataSources.mapNotNull {
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader).loadSeasons()
            }
            val futures = environment.executor.invokeAll(requests.take(1))

            // The response must be a MotorsportSeasonsResponse; any other type makes the cast
            // throw.
            val results = futures.map { future ->
                (future.get() as MotorsportSeasonsResponse).seasons as? List<CyclingSeason>
            }

            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    private fun getStageDiscipline(stageId: Long, callback: Callback<CyclingStageDiscipline>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<CyclingStageDiscipline> {
            val requests = environment.dataSources.mapNotNull {
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader)
                    .getStageById(stageId)
            }
            val futures = environment.executor.invokeAll(requests.take(1))

            val results = futures.map {
                // getStageById may return any stage type, and anything other than a discipline
                // maps to null rather than an error.
                when (val stage = it.get().stage) {
                    is CyclingStageDiscipline -> {
                        stage
                    }
                    else -> {
                        null
                    }
                }
            }

            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * This uses the same loader call as getStageDiscipline and differs only in the expected type,
     * so an id that resolves to a discipline yields null here.
     */
    private fun getStage(stageId: Long, callback: Callback<CyclingRaceStage>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<CyclingRaceStage> {
            val requests = environment.dataSources.mapNotNull {
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader)
                    .getStageById(stageId)
            }
            val futures = environment.executor.invokeAll(requests.take(1))

            val results = futures.map {
                when (val stage = it.get().stage) {
                    is CyclingRaceStage -> {
                        stage
                    }
                    else -> {
                        null
                    }
                }
            }

            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * The caller supplies the season, and the disciplines come from the stages of a
     * SeasonInfoResponse, unsorted.
     */
    private fun getDisciplinesForSeason(
        season: CyclingSeason,
        callback: Callback<List<CyclingStageDiscipline>>?
    ): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<List<CyclingStageDiscipline>> {
            val requests = environment.dataSources.mapNotNull {
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader)
                    .loadDisciplinesForSeason(season)
            }
            val futures = environment.executor.invokeAll(requests.take(1))

            val results = futures.map { result ->
                ((result.get() as SeasonInfoResponse).stages as? List<CyclingStageDiscipline>)
            }

            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    private fun getLastSeasonDisciplines(callback: Callback<List<CyclingStageDiscipline>>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<List<CyclingStageDiscipline>> {
            // mapNotNull is eager, so every source's season list is loaded synchronously here
            // before take(1) keeps the first request. If no season is active and seasons B (start
            // earlier) and C (start later) are ended, sorting ascending by start and taking the
            // last picks C. A null status counts as not ended.
            val requests = environment.dataSources.mapNotNull {
                // Prefer the active season, otherwise the latest-starting ended season
                val season = getSeasons(it)?.let { seasons ->
                    seasons.firstOrNull { cyclingSeason -> cyclingSeason.isActive }
                        ?: seasons.asSequence().filter { cyclingSeason -> cyclingSeason.status?.isEnded ?: false }
                            .sortedBy { cyclingSeason -> cyclingSeason.startDate }.lastOrNull()
                }
                // A source with neither an active nor an ended season is skipped, letting a later
                // source supply the request.
                if (season == null) null else
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader)
                    .loadDisciplinesForSeason(season)
            }
            val futures = environment.executor.invokeAll(requests.take(1))

            // Disciplines are returned ordered by ascending start date, unlike
            // getDisciplinesForSeason.
            val results = futures.map {
                ((it.get() as SeasonInfoResponse).stages as? List<CyclingStageDiscipline>)?.sortedBy { discipline -> discipline.startDate }
            }

            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)
        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * If the first source's seasons include no active one, find returns null and so does the task.
     */
    private fun getActiveSeason(callback: Callback<CyclingSeason>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }
        val task = CallbackFutureTask(Callable<CyclingSeason> {
            val requests = environment.dataSources.mapNotNull {
                (it.getSportSpecificDataLoader(Cycling) as CyclingDataLoader).loadSeasons()
            }
            val futures = environment.executor.invokeAll(requests.take(1))

            // When several seasons are flagged active, find keeps the first in the response order.
            val results = futures.map {
                (((it.get()) as MotorsportSeasonsResponse).seasons as? List<CyclingSeason>)?.find { season ->
                    season.isActive
                }
            }

            results.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * Passing a null callback means no callback is invoked, and the result is read only through
     * the future.
     */
    override fun getSeasonById(seasonId: Long): SimpleFuture<CyclingSeason> {
        return getSeason(seasonId, null).getFuture()
    }

    override fun getSeasonById(seasonId: Long, callback: Callback<CyclingSeason>): CallbackHandler {
        return getSeason(seasonId, callback)
    }

    override fun loadSeasons(): SimpleFuture<List<CyclingSeason>> {
        // The cast names the callback overload explicitly; the DataSource overload is a blocking
        // helper for one source.
        return getSeasons((null as Callback<List<CyclingSeason>>?)).getFuture()
    }

    override fun loadSeasons(callback: Callback<List<CyclingSeason>>): CallbackHandler {
        return getSeasons(callback)
    }

    override fun getStageDisciplineById(stageId: Long): SimpleFuture<CyclingStageDiscipline> {
        return getStageDiscipline(stageId, null).getFuture()
    }

    override fun getStageDisciplineById(stageId: Long, callback: Callback<CyclingStageDiscipline>): CallbackHandler {
        return getStageDiscipline(stageId, callback)
    }

    /**
     * A stage id that resolves to a discipline completes this future with null.
     */
    override fun getStageById(stageId: Long): SimpleFuture<CyclingRaceStage> {
        return getStage(stageId, null).getFuture()
    }

    override fun getStageById(stageId: Long, callback: Callback<CyclingRaceStage>): CallbackHandler {
        return getStage(stageId, callback)
    }

    /**
     * The season is used as given and is not refreshed before its disciplines are requested.
     */
    override fun loadDisciplinesForSeason(season: CyclingSeason): SimpleFuture<List<CyclingStageDiscipline>> {
        return getDisciplinesForSeason(season, null).getFuture()
    }

    override fun loadDisciplinesForSeason(
        season: CyclingSeason,
        callback: Callback<List<CyclingStageDiscipline>>
    ): CallbackHandler {
        return getDisciplinesForSeason(season, callback)
    }

    /**
     * The season is chosen by the active-then-latest-ended rule in getLastSeasonDisciplines.
     */
    override fun loadLastSeasonDisciplines(): SimpleFuture<List<CyclingStageDiscipline>> {
        return getLastSeasonDisciplines(null).getFuture()
    }

    override fun loadLastSeasonDisciplines(callback: Callback<List<CyclingStageDiscipline>>): CallbackHandler {
        return getLastSeasonDisciplines(callback)
    }

    /**
     * This completes with null when the first source reports no active season.
     */
    override fun loadActiveSeason(): SimpleFuture<CyclingSeason> {
        return getActiveSeason(null).getFuture()
    }

    override fun loadActiveSeason(callback: Callback<CyclingSeason>): CallbackHandler {
        return getActiveSeason(callback)
    }
}
