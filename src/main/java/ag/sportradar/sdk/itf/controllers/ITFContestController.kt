/*
 * Serves ITF tennis contests: single lookups go to the SDK's contest controller or to a day-info
 * request, and live tracking of today's contests combines one full load per listener with a delta
 * feed polled every 10 seconds. Full and delta results both pass through
 * getContestsFromDataSources, which for today merges received contests into todayContests by id
 * and returns event lists keyed by the stored objects. A delta update reaches a callback only
 * after that callback's initial load has finished, successfully or not. The polling task is shared
 * by all listeners, started under the controller's lock, and clears all tracking state when it
 * finds no callbacks left.
 */
package ag.sportradar.sdk.itf.controllers

import ag.sportradar.sdk.AbstractSdk
import ag.sportradar.sdk.getResultFuture
import ag.sportradar.sdk.core.controller.BaseController
import ag.sportradar.sdk.core.controller.ContestController
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableValueChangeCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.MergableContest
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse
import ag.sportradar.sdk.datasource.TokenRefreshingDataSource
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.sports.itf.ITFMatch
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class ITFContestController(
    private val internalSdk: AbstractSdk,
    private val wrappedDataSource: DataSource?,
    private val fishnetDataSource: FishnetDataSource?,
    environment: LoadableEnvironment
) : BaseController(environment) {

    /**
     * Taken from the SDK once at construction; both getById overloads delegate to it with the
     * Tennis sport.
     */
    private val internalController: ContestController = internalSdk.contestsController

    fun getById(
        id: Long,
        callback: Callback<TennisMatch>?
    ): CallbackHandler = internalController.getById(id, Tennis, callback)

    /**
     * The cast to Callback<Any>? is unchecked; the mapping lambda turns a missing matches list
     * into an empty list rather than null.
     */
    fun loadContests(
        dayOffset: Int,
        callback: Callback<List<ITFMatch>>?
    ): CallbackHandler = wrappedDayInfoRequest(
        dayOffset,
        fishnetDataSource,
        wrappedDataSource,
        callback as Callback<Any>?
    ) { response ->
        response.matches ?: emptyList<ITFMatch>()
    }

    fun getById(id: Long): SimpleFuture<TennisMatch> = internalController.getById(id, Tennis)

    /**
     * Passes a null callback and turns the returned handler into a future, so the result is only
     * available through that future.
     */
    fun loadContests(dayOffset: Int): SimpleFuture<List<ITFMatch>> = loadContests(dayOffset, null).getResultFuture()

    /**
     * Non-null while live tracking runs; assigned in trackContests under the controller's lock and
     * reset to null by clean.
     */
    private var liveUpdatingTask: Future<*>? = null
    override val logger: Logger = LoggerFactory.getLogger(ITFContestController::class.java)

    private fun loadContests(
        dayOffset: Int,
        isDelta: Boolean
    ): ContestsEventsRequest<TennisMatch> {
        // Offsets outside -7..7 get an empty response without contacting any data source, e.g.
        // dayOffset 8 yields an empty map with expiry 0.
        if (dayOffset > 7 || dayOffset < -7) {
            return object : ContestsEventsRequest<TennisMatch> {
                override fun call() = ContestsEventsResponse<TennisMatch>(emptyMap(), 0L)
            }
        }
        return if (isDelta) {
            object : ContestsEventsRequest<TennisMatch> {
                override fun call(): ContestsEventsResponse<TennisMatch> {
                    val deltaMap = mutableMapOf<TennisMatch, List<Event<TennisTeam>>>()
                    val expiryTimestamps = ArrayList<Long?>()
                    // Runs the event request on the shared executor and blocks until it completes;
                    // its expiry is collected so the smallest non-null one, or 0, becomes the
                    // response expiry.
                    environment.executor.submit(fishnetDataSource?.getITFEventGetRequest()).get()
                        .let { streamUpdateResponse ->
                            expiryTimestamps.add(streamUpdateResponse?.expiryTimestamp)
                            @Suppress("UNCHECKED_CAST")
                            deltaMap.putAll(
                                streamUpdateResponse?.contestEvents as Map<TennisMatch, List<Event<TennisTeam>>>
                            )
                        }
                    // Each event is checked against servedEventsCache and then recorded there, so
                    // an event already delivered within its cache lifetime is dropped. Example: a
                    // contest with events A and B where A was served 30 seconds ago keeps only B;
                    // if both were served, the contest is left out entirely.
                    return ContestsEventsResponse(
                        deltaMap
                            .map { mapEntry ->
                                val actualMap = mapEntry
                                    .value
                                    .filter { event -> !servedEventsCache.containsKey(event) }
                                    .onEach { itemToAdd -> servedEventsCache.put(itemToAdd, true) }
                                mapEntry.key to actualMap
                            }
                            .filter { it.second.isNotEmpty() }
                            .toMap()
                            .toMutableMap(),
                        expiryTimestamps
                            .filterNotNull()
                            .minOrNull() ?: 0L
                    )
                }
            }
        } else {
            // A full request returns every match of the day with an empty event list; matches with
            // no tennisMatch are skipped, and a null response or null matches list gives an empty
            // map.
            object : ContestsEventsRequest<TennisMatch> {
                override fun call() = ContestsEventsResponse(
                    environment.executor.submit(
                        fishnetDataSource?.getITFDayInfoRequest(dayOffset)
                    ).get().let { response ->
                        response?.matches
                            ?.mapNotNull { it.tennisMatch }
                            ?.map { it to listOf<Event<TennisTeam>>() }
                            ?.toMap()
                    } ?: emptyMap()
                )
            }
        }
    }

    /**
     * Cancels the polling task with interruption and empties all listener, initial-load and today
     * state; resetting liveUpdatingTask lets the next trackContests call start a fresh task.
     */
    private fun clean() {
        liveUpdatingTask?.cancel(true)
        callbacksList.clear()
        initialCallsTrackables.clear()
        todayContests.clear()
        liveUpdatingTask = null
    }

    /**
     * Wrapped callbacks of active trackers; every delta result and every polling failure is sent
     * to each entry.
     */
    private val callbacksList: ConcurrentLinkedQueue<ValueChangeCallback<*>> by lazy { ConcurrentLinkedQueue() }

    /**
     * Callbacks whose initial load has completed; wasInitialLoadMade checks it before a delta is
     * delivered.
     */
    private val initialCallsTrackables: ConcurrentLinkedQueue<ValueChangeCallback<*>> by lazy { ConcurrentLinkedQueue() }

    /**
     * Today's contests by id; received contests are merged into these stored objects so listeners
     * keep seeing the same instances.
     */
    private val todayContests = ConcurrentHashMap<Long, TennisMatch>()

    /**
     * Forces a token refresh first when the wrapped source is a TokenRefreshingDataSource, then
     * runs the built request on the executor and blocks for its response.
     */
    private fun getContestsFromDataSources(
        dayOffset: Int,
        isDelta: Boolean
    ): Map<TennisMatch, List<Event<TennisTeam>>> {
        (wrappedDataSource as? TokenRefreshingDataSource<*>)?.forceRefreshToken()
        val result = environment.executor.submit(
            loadContests(dayOffset, isDelta)
        ).get()
        var newEvents: MutableMap<Long, List<Event<TennisTeam>>> = mutableMapOf()
        var newContests: MutableList<TennisMatch> = mutableListOf()
        // A full load keeps every entry; a delta keeps entries that have events, and empty ones
        // only as the inner comment describes.
        result?.contestEvents?.forEach { entry ->
            if (entry.value.isNotEmpty() || !isDelta) {
                newEvents[entry.key.id] = entry.value as List<Event<TennisTeam>>
                newContests.add(entry.key)
            } else {
                // an empty delta entry only counts when the contest data itself changed
                val currentContest = todayContests[entry.key.id]
                if (currentContest == null || !currentContest.isDataEqualTo(entry.key)) {
                    newEvents[entry.key.id] = entry.value as List<Event<TennisTeam>>
                    newContests.add(entry.key)
                }
            }
        }
        // Both callers in this class pass dayOffset 0, so this merge always runs for tracked
        // results.
        if (dayOffset == 0) {
            /*
                Merge the received contests into the stored today contests, drop expired
                stored contests and store the ones not seen before.
             */
            var finalNewEvents = newEvents
            // Delta entries for contests not yet stored are dropped, so the delta feed only
            // updates contests known from a full load. Example: a delta with ids 5 and 9 while
            // only 5 is stored keeps 5.
            if (isDelta) {
                newContests = newContests.filter { todayContests.containsKey(it.id) } .toMutableList()
                finalNewEvents = finalNewEvents.toList().filter { it.first in todayContests.keys }.toMap().toMutableMap()
            }
            val newContestIter = newContests.listIterator()
            var mergesCount = 0
            while (newContestIter.hasNext()) {
                val next = newContestIter.next() //TennisMatch
                // For a stored MergableContest, the received contest is merged into it and the
                // list slot is replaced by the stored instance; non-mergeable stored contests are
                // left untouched and the received object stays in the list.
                todayContests[next.id]?.takeIf { it is MergableContest }?.let { mergableContest ->
                    logger.trace("Merging match $mergableContest (${mergableContest.id} with $next")
                    (mergableContest as MergableContest).merge(next)
                    mergesCount++
                    newContestIter.set(mergableContest)
                }
            }
            logger.trace("Merged $mergesCount" + if (isDelta) {
                " contests from delta feed."
            } else {
                " contests from a full feed request."
            })
            // Expired mergeable contests are removed before new ones are added, so a contest
            // removed here that appears in this response is stored again as its received object.
            val contestsToRemove = todayContests
                .filter { entry -> (entry.value as? MergableContest)?.hasExpired() == true }
                .map { it.key }
                .toList()
            if (contestsToRemove.isNotEmpty()) {
                logger.trace("Removing ${contestsToRemove.size} old contests from merging.")
                todayContests.keys.removeAll(contestsToRemove)
            }
            // Computed after expiry removal; each new contest is logged individually only when
            // earlier contests are already stored, not on the first fill.
            val contestsToAdd = newContests.filter { !todayContests.containsKey(it.id) }
            if (todayContests.isNotEmpty()) {
                contestsToAdd.forEach {
                    logger.trace("NEW today contest: $it")
                }
            }
            logger.trace("Storing ${contestsToAdd.size} NEW today contests for merging.")
            contestsToAdd.forEach { todayContests[it.id] = it }
            newEvents = finalNewEvents
        }
        // Each result id is resolved to the stored contest when present, otherwise to the received
        // one; with duplicate ids in newContests the last one wins.
        val newContestNewIdsMap = newContests.map { it.id to it } .toMap()
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return newEvents.mapKeys { mapEntry ->
            todayContests[mapEntry.key] ?: newContestNewIdsMap[mapEntry.key]!!
        }
    }

    /**
     * Scheduled with a 10 second initial delay and 10 seconds between the end of one run and the
     * start of the next.
     */
    private fun startLiveUpdatingContestTask(): Future<*> {
        logger.debug("Started live updating contests task.")
        return environment.executor.scheduleWithFixedDelay(
            Runnable {
                // Skips a run that starts after cancellation interrupted the thread; interrupted
                // also clears the flag.
                if (Thread.interrupted()) {
                    return@Runnable
                }
                // The check and clean happen under the same lock trackContests uses, so a callback
                // added concurrently either prevents the stop or finds liveUpdatingTask null and
                // starts a new task.
                val noListeners = synchronized(this@ITFContestController) {
                    if (callbacksList.isEmpty()) {
                        logger.debug(
                            "No more listeners, stopping the updating task for ${ITFContestController::class.java.name}"
                        )
                        clean()
                        true
                    } else {
                        false
                    }
                }
                if (noListeners) {
                    return@Runnable
                }
                try {
                    // Only today's delta is polled; an empty result notifies nobody, and callbacks
                    // still waiting for their initial load are skipped.
                    val contestEvents = getContestsFromDataSources(0, true)
                    callbacksList.forEach {
                        if (contestEvents.isNotEmpty() && wasInitialLoadMade(it)) {
                            environment.callbackCaller.callOnValueChange(
                                it as ValueChangeCallback<Map<TennisMatch, List<Event<TennisTeam>>>>,
                                contestEvents
                            )
                        }
                    }
                    logger.debug("Finished loading contests.")
                } catch (t: Throwable) {
                    logger.debug("Error loading contests.")
                    callbacksList.forEach {
                        environment.callbackCaller.callOnFailure(it, t)
                    }
                }
            }, 10, 10, TimeUnit.SECONDS
        )
    }

    private fun trackContests(callback: ValueChangeCallback<Map<TennisMatch, List<Event<TennisTeam>>>>): CallbackHandler {
        // The wrapper is the object stored in both queues and used for all notifications.
        val wrappedCallback = CancellableValueChangeCallbackImpl(callback)
        // Starting the task and registering the callback happen under one lock so the polling task
        // cannot clean in between.
        synchronized(this) {
            if (liveUpdatingTask == null) {
                liveUpdatingTask = startLiveUpdatingContestTask()
            }
            callbacksList.add(wrappedCallback)
        }
        // Failure also marks the initial load as done, so later deltas still reach a callback
        // whose full load failed.
        val initialLoadCallback = object : Callback<Map<TennisMatch, List<Event<TennisTeam>>>> {

            override fun onSuccess(result: Map<TennisMatch, List<Event<TennisTeam>>>?) {
                environment.callbackCaller.callOnInitialLoad(wrappedCallback, result)
                markInitialLoadMade(wrappedCallback)
            }

            override fun onFailure(t: Throwable) {
                environment.callbackCaller.callOnFailure(wrappedCallback, t)
                markInitialLoadMade(wrappedCallback)
            }
        }
        // The full load runs on the executor; its outcome is delivered through initialLoadCallback
        // via the callback caller.
        val initialValueCallback = CallbackFutureTask(
            Callable { getContestsFromDataSources(0, false) },
            initialLoadCallback,
            environment.callbackCaller
        )
        environment.executor.submit(initialValueCallback)
        return RunnableCallbackHandler(
            wrappedCallback,
            callbacksList,
            initialCallsTrackables
        )
    }

    /**
     * The contains check keeps a callback from being added twice.
     */
    private fun markInitialLoadMade(callback: ValueChangeCallback<*>) {
        if (!initialCallsTrackables.contains(callback)) {
            initialCallsTrackables.add(callback)
        }
    }

    private fun wasInitialLoadMade(callback: ValueChangeCallback<*>): Boolean {
        return initialCallsTrackables.contains(callback)
    }

    /**
     * Events are keyed by equality and expire one minute after being written, after which the same
     * event can be delivered again.
     */
    @Suppress("UNCHECKED_CAST")
    private val servedEventsCache: Cache<Event<TennisTeam>, Boolean> by lazy {
        object : Cache2kBuilder<Any, Boolean>() {}
            .expireAfterWrite(1, TimeUnit.MINUTES)
            .build() as Cache<Event<TennisTeam>, Boolean>
    }

    /**
     * Public entry point for live tracking of today's contests.
     */
    fun trackTodayContests(callback: ValueChangeCallback<Map<TennisMatch, List<Event<TennisTeam>>>>): CallbackHandler {
        return trackContests(callback)
    }
}
