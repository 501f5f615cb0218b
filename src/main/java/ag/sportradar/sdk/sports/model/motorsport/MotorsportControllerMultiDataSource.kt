/*
 * Loads motorsport seasons and stages for one sport from the environment's data sources, running
 * each lookup as a task on the environment's executor. Each private get method that takes a
 * callback follows the same path: it wraps the optional callback, builds a CallbackFutureTask
 * around a Callable that asks getDataLoader for request objects, keeps only the first data source
 * that yields requests, runs them with invokeAll and casts the result to the caller's season or
 * stage type. The public methods come in pairs: the SimpleFuture form passes a null callback and
 * returns the handler's future, while the callback form returns the handler itself. In the
 * list-based motorbike filters, including Motorbikes turns sport filtering off.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.Motorbikes
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Callable

/**
 * Results from the data loaders are cast with as?, so a single season or stage of another type
 * becomes null instead of throwing, while list casts only check that the value is a List.
 * specificSport selects the sport-specific data loader in every data source.
 */
open class MotorsportControllerMultiDataSource<S: MotorsportSeason<*, *>, ST: MotorsportRaceStage<*, *>>(
    environment: LoadableEnvironment,
    private val specificSport: Sport<*, *, *, *, *>
) : BaseController(environment), MotorsportController<S, ST> {

    override val logger: Logger = LoggerFactory.getLogger(MotorsportControllerMultiDataSource::class.java)

    private fun getActiveSeason(callback: Callback<S>?, sport: MotorbikesSport? = null): CallbackHandler {
        // When no callback is given, currentCallback stays null and the task only completes its
        // future.
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<S> {
            // A request is built for every data source, but take(1) keeps only the first non-null
            // one; if no source returns a request, firstOrNull yields null as the result.
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { getDataLoader(it, specificSport).loadSeasons() }.take(1)
            ).map {
                val seasons = it.get().seasons as? List<S>
                // Without a sport, the first active season of any sport wins; with one, the
                // season's sport must equal it, so passing Motorbikes matches only seasons whose
                // sport is Motorbikes itself.
                if (sport == null) {
                    seasons?.firstOrNull { competition -> competition.isActive }
                } else {
                    seasons?.firstOrNull { competition -> competition.isActive && competition.sport == sport }
                }
            }.firstOrNull()
        }, currentCallback, environment.callbackCaller)

        // The task is submitted at once, and the handler ties together the wrapped callback, the
        // executor's Future and the task itself.
        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    private fun getAllActiveSeasons(callback: Callback<List<S>>?, bikesFilter: List<MotorbikesSport>? = null): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<List<S>> {
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { getDataLoader(it, specificSport).loadSeasons() }.take(1)
            ).map {
                val seasons = it.get().seasons as? List<S>
                // Filter [A, Motorbikes] or null returns every active season, while [A] returns
                // only the active seasons whose sport is A.
                if (bikesFilter != null && !bikesFilter.contains(Motorbikes)) {
                    seasons?.filter { competition -> competition.isActive && bikesFilter.contains(competition.sport) }
                } else {
                    seasons?.filter { competition -> competition.isActive }
                }
            }.firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    /**
     * The first cast only adjusts generic parameters; the second throws if the source's loader is
     * null or not a MotorsportDataLoader.
     */
    internal fun getDataLoader(it: DataSource, specificSport: Sport<*, *, *, *, *>) =
        it.getSportSpecificDataLoader(specificSport as Sport<*, *, *, *, MotorsportController<*, *>>) as MotorsportDataLoader

    private fun getLastSeasonStages(callback: Callback<List<ST>>?, bikesFilter: MotorbikesSport? = null): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<List<ST>> {
            // For each data source the seasons are fetched synchronously through
            // getSeasons(source), one season is chosen and its stage request is built; take(1)
            // then keeps the first source that produced a request, and the returned stages are
            // sorted by startDate.
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { source ->
                    // Prefer the active season, otherwise the most recently started ended one
                    getSeasons(source).let {
                        if (bikesFilter != null) {
                            // Elvis binds tighter than &&, so a season with a null status counts
                            // as not ended. Example: no active season and ended seasons starting
                            // at 1 and 3 selects the one starting at 3.
                            it?.firstOrNull { it.isActive && it.sport == bikesFilter } ?: it?.asSequence()?.filter { it.status?.isEnded ?: false && it.sport == bikesFilter }?.sortedBy { it.startDate }?.lastOrNull()
                        } else {
                            it?.firstOrNull { it.isActive } ?: it?.asSequence()?.filter { it.status?.isEnded ?: false }?.sortedBy { it.startDate }?.lastOrNull()
                        }
                    }?.let { getDataLoader(source, specificSport).loadStagesForSeason(it) }
                }.take(1)
            ).map { (it.get().stages as? List<ST>)?.sortedBy { it.startDate } }.firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getMultiLastSeasonStages(callback: Callback<List<ST>>?, bikesFilter: List<MotorbikesSport>? = null): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        // Unlike the single-season path, this keeps the first source's whole list of stage
        // requests, even an empty one, which gives an empty result. Each season's stages are
        // sorted separately and then concatenated: sport A with stages at 1 and 5 and sport B with
        // stages at 2 and 3 give 1, 5, 2, 3.
        val callable = CallbackFutureTask(Callable<List<ST>> {
            environment.dataSources.mapNotNull { source ->
                // One season per sport: the active one, otherwise the most recently started ended one
                if (bikesFilter != null && !bikesFilter.contains(Motorbikes)) {
                    // Sports missing from the filter map to null and are dropped; each remaining
                    // sport contributes its first active season, otherwise its latest-starting
                    // ended season, and none if it has neither.
                    getSeasons(source)?.groupBy { it.sport }?.entries?.mapNotNull { (k, v) ->
                        if (!bikesFilter.contains(k)) null
                        else v.firstOrNull { it.isActive } ?: v.asSequence().filter { it.status?.isEnded ?: false }.sortedBy { it.startDate }.lastOrNull()

                    }
                } else {
                    getSeasons(source)?.groupBy { it.sport }?.values?.mapNotNull { it.firstOrNull { it.isActive } ?: it.asSequence().filter { it.status?.isEnded ?: false }.sortedBy { it.startDate }.lastOrNull() }
                }?.mapNotNull { getDataLoader(source, specificSport).loadStagesForSeason(it) }
            }.take(1).map { requests ->
                environment.executor.invokeAll(requests).mapNotNull { it.get().stages as? List<ST> }.flatMap { it.sortedBy { it.startDate } }
            }.firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    /**
     * Returns null when no source supplies a request or the loaded season is not an S.
     */
    private fun getSeason(id: Long, callback: Callback<S>?): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<S> {
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { getDataLoader(it, specificSport).getSeasonById(id) }.take(1)
            ).map { it.get().season as? S }
                .firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    /**
     * Blocks the calling thread until the first loader's season request completes on the executor;
     * it is called from inside the tasks above, not from callers directly.
     */
    private fun getSeasons(
        source: DataSource
    ) = environment.executor.submit(getDataLoader(source, specificSport).loadSeasons()).get().seasons as? List<S>

    /**
     * Unlike the active-season methods, this does not check isActive, so ended and upcoming
     * seasons are included.
     */
    private fun getSeasons(callback: Callback<List<S>>?, bikesFilter: List<MotorbikesSport>? = null): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<List<S>> {
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { getDataLoader(it, specificSport).loadSeasons() }.take(1)
            ).map {
                val seasons = it.get().seasons as? List<S>
                if (bikesFilter != null && !bikesFilter.contains(Motorbikes)) {
                    seasons?.filter { competition -> bikesFilter.contains(competition.sport) }
                } else {
                    seasons
                }
            }.firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    /**
     * Returns null when no source supplies a request or the loaded stage is not an ST.
     */
    private fun getStage(id: Long, callback: Callback<ST>?): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<ST> {
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { getDataLoader(it, specificSport).getStageById(id) }.take(1)
            ).map { it.get().stage as? ST }
                .firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    /**
     * The season is passed as given to each source's loader; the stages are returned unsorted.
     */
    private fun getStagesForSeason(season: MotorsportSeason<*, *>, callback: Callback<List<ST>>?): CallbackHandler {
        val currentCallback = callback?.let { CancellableCallbackImpl(it) }
        val callable = CallbackFutureTask(Callable<List<ST>> {
            environment.executor.invokeAll(
                environment.dataSources.mapNotNull { getDataLoader(it, specificSport).loadStagesForSeason(season) }.take(1)
            ).map { it.get().stages as? List<ST> }
                .firstOrNull()
        }, currentCallback, environment.callbackCaller)

        return TaskCallbackHandler(currentCallback, environment.executor.submit(callable), callable)
    }

    /**
     * The id lookups delegate to getSeason and getStage, which query only the first data source
     * that returns a request.
     */
    override fun getSeasonById(id: Long): SimpleFuture<S> = getSeason(id, null).getFuture()

    override fun getSeasonById(id: Long, callback: Callback<S>): CallbackHandler = getSeason(id, callback)

    override fun getStageById(id: Long): SimpleFuture<ST> = getStage(id, null).getFuture()

    override fun getStageById(id: Long, callback: Callback<ST>): CallbackHandler = getStage(id, callback)

    /**
     * Without a sport filter, this returns the first active season of any sport.
     */
    override fun loadActiveSeason(): SimpleFuture<S> = getActiveSeason(null).getFuture()

    override fun loadActiveSeason(callback: Callback<S>): CallbackHandler = getActiveSeason(callback)

    /**
     * Narrows the active season to one motorbike sport by equality.
     */
    fun loadSpecificMotorbikesActiveSeason(bikesType: MotorbikesSport): SimpleFuture<S> = getActiveSeason(null, bikesType).getFuture()

    fun loadSpecificMotorbikesActiveSeason(bikesType: MotorbikesSport, callback: Callback<S>): CallbackHandler = getActiveSeason(callback, bikesType)

    /**
     * Returns all active seasons whose sport is in the list, or every active season if the list
     * contains Motorbikes.
     */
    fun loadSpecificMotorbikesActiveSeasons(bikesType: List<MotorbikesSport>): SimpleFuture<List<S>> = getAllActiveSeasons(null, bikesType).getFuture()

    fun loadSpecificMotorbikesActiveSeasons(bikesType: List<MotorbikesSport>, callback: Callback<List<S>>): CallbackHandler = getAllActiveSeasons(callback, bikesType)

    override fun loadLastSeasonStages(): SimpleFuture<List<ST>> = getLastSeasonStages(null).getFuture()

    /**
     * Motorbikes routes to the per-sport path without a filter, giving one season's stages for
     * every sport; any other value picks a single season of that sport.
     */
    fun loadSpecificMotorbikesLastSeasonStages(bikesType: MotorbikesSport): SimpleFuture<List<ST>> = if (bikesType == Motorbikes) getMultiLastSeasonStages(null).getFuture() else getLastSeasonStages(null, bikesType).getFuture()

    fun loadSpecificMotorbikesLastSeasonStages(bikesType: MotorbikesSport, callback: Callback<List<ST>>): CallbackHandler = if (bikesType == Motorbikes) getMultiLastSeasonStages(callback) else getLastSeasonStages(callback, bikesType)

    /**
     * A list that contains Motorbikes behaves like no filter, returning stages for one season per
     * sport.
     */
    fun loadSpecificMotorbikesLastSeasonStages(bikesType: List<MotorbikesSport>): SimpleFuture<List<ST>> = getMultiLastSeasonStages(null, bikesType).getFuture()

    fun loadSpecificMotorbikesLastSeasonStages(bikesType: List<MotorbikesSport>, callback: Callback<List<ST>>): CallbackHandler = getMultiLastSeasonStages(callback, bikesType)

    override fun loadLastSeasonStages(callback: Callback<List<ST>>): CallbackHandler = getLastSeasonStages(callback)

    /**
     * Passing null as the filter returns every season the first source loads.
     */
    override fun loadSeasons(): SimpleFuture<List<S>> = getSeasons(null, null).getFuture()

    fun loadSpecificMotorbikesSeasons(bikesType: List<MotorbikesSport>): SimpleFuture<List<S>> = getSeasons(null, bikesType).getFuture()

    override fun loadSeasons(callback: Callback<List<S>>): CallbackHandler = getSeasons(callback)

    fun loadSpecificMotorbikesSeasons(bikesType: List<MotorbikesSport>, callback: Callback<List<S>>): CallbackHandler = getSeasons(callback, bikesType)

    /**
     * Accepts only S here, though the private helper takes any MotorsportSeason.
     */
    override fun loadStagesForSeason(season: S): SimpleFuture<List<ST>> = getStagesForSeason(season, null).getFuture()

    override fun loadStagesForSeason(season: S, callback: Callback<List<ST>>): CallbackHandler = getStagesForSeason(season, callback)
}
