/*
 * Loads contests with their events and odds, live odds and odds comparisons from the environment's
 * data sources, either once (as futures or callbacks run on the environment executor) or
 * continuously through tracking. Tracking adds a callback to a per-key queue, starts one shared
 * scheduled polling task for that kind if none is running, and submits a full initial load. The
 * polling task asks only for changes and forwards them to callbacks whose initial load has been
 * marked as done. Today's contests, served live odds and served odds comparisons are cached in
 * concurrent maps, so each poll can merge new data or drop unchanged entries. A polling task stops
 * itself and clears its state once its queues are all empty; the clean methods do the same on
 * demand.
 */
package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.CancellableValueChangeCallbackImpl
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.RunnableCallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.loadable.getFuture
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.MergableContest
import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsComparison
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.isNullOrEmpty
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * All public loaders return right away: the work runs on environment.executor, and the result
 * arrives through a future, a callback or both. Three independent tracking families (contest
 * lists, live odds per contest, odds comparison per contest) each keep their own callback queues,
 * initial-load set, task handle and cache.
 */
open class ContestController (environment: LoadableEnvironment): BaseController(environment) {

    override val logger: Logger = LoggerFactory.getLogger(ContestController::class.java)

    /**
     * Key for contest-list listeners. Because it is a data class compared by value, two trackers
     * with the same day, an equal sports list (or both null, meaning all sports) and the same kind
     * share one callback queue.
     */
    internal data class DaySportPair (val dayOffset: Int, val sports: List<Sport<*, *, *, *, *>>?, val isOddsRequest: Boolean)

    //listeners for contest and odds lists
    private val callbacksMap: MutableMap<DaySportPair, ConcurrentLinkedQueue<ValueChangeCallback<*>>> by lazy { ConcurrentHashMap() }
    /**
     * Callbacks whose initial load has finished, whether it succeeded or failed. The polling task
     * sends value changes only to callbacks in this set, so a poll that lands before the first
     * full load cannot reach a listener early. Both the events kind and the odds kind use this
     * set.
     */
    private val initialCallsTrackables: ConcurrentLinkedQueue<ValueChangeCallback<*>> by lazy { ConcurrentLinkedQueue<ValueChangeCallback<*>>() }
    /**
     * Polling task for tracked contest odds lists. It is read and assigned under the controller's
     * monitor, and null means no odds-list task is running.
     */
    private var liveMatchListOddsUpdatingTask: Future<*>? = null
    /**
     * Polling task for tracked contest events lists. It is guarded in the same way as the
     * odds-list task.
     */
    private var liveUpdatingTask: Future<*>? = null
    /**
     * Today's contests (day offset 0) keyed by contest id. Each load merges fresh copies into
     * these stored instances, and delta polls use them to tell which contests changed.
     */
    private val todayContests: MutableMap<Long, Contest<*,*,*,*>> = ConcurrentHashMap()

    //listeners for live odds
    private val liveOddsCallbacksMap: MutableMap<Long, ConcurrentLinkedQueue<ValueChangeCallback<*>>> by lazy { ConcurrentHashMap() }
    /**
     * Live-odds callbacks whose initial load has finished. Only these receive periodic updates.
     */
    private val liveOddsInitialCallsTrackables: ConcurrentLinkedQueue<ValueChangeCallback<*>> by lazy { ConcurrentLinkedQueue() }
    /**
     * Three-second live-odds polling task, or null when none is running.
     */
    private var liveOddsUpdatingTask: Future<*>? = null
    /**
     * Odds already served per contest id. A delta poll compares fresh odds with these so that
     * unchanged entries are not sent again.
     */
    private val liveOdds: MutableMap<Long, List<Odds<OddsOutcome>>> = ConcurrentHashMap()

    //listeners for odds comparison
    private val oddsComparisonCallbacksMap: MutableMap<Long, ConcurrentLinkedQueue<ValueChangeCallback<*>>> by lazy { ConcurrentHashMap() }
    /**
     * Odds-comparison callbacks whose initial load has finished. Only these receive periodic
     * updates.
     */
    private val oddsComparisonInitialCallsTrackables: ConcurrentLinkedQueue<ValueChangeCallback<*>> by lazy { ConcurrentLinkedQueue() }
    /**
     * Ten-second odds-comparison polling task, or null when none is running. In the cache below,
     * the contest half of each pair lets the task request the comparison again without the caller.
     */
    private var oddsComparisonUpdatingTask: Future<*>? = null
    //contest to 0: availableOdds, 1: bestOdds, 2: avgOdds
    private val oddsComparison: MutableMap<Long, Pair<MutableList<List<Odds<OddsOutcome>>>, Contest<*,*,*,*>>> = ConcurrentHashMap()

    /**
     * The sport argument only fixes the result type; the lookup is driven by the id alone, with no
     * callback.
     */
    fun <C: Contest<*, *, *, *>> getById (id: Long, sport: Sport<C, *, *, *, *>): SimpleFuture<C> = getContestById(id, null).getFuture()

    /**
     * Loads the contest from the first data source that can provide it.
     */
    private fun getContestById(id: Long, callback: Callback<Contest<*, *, *, *>>?): CallbackHandler {
        // With a null callback the task runs with no callback, and the result is reached only
        // through the handler's future.
        val cancellableCallback =
                if(callback==null)
                    null
                else
                    CancellableCallbackImpl(callback)

        val task = CallbackFutureTask(Callable {
            // Data sources that return no request are dropped. Only the first remaining request is
            // run, and invokeAll blocks this worker until it finishes. The result is null when no
            // source offers a request or the response holds no contest.
            val requests = environment.dataSources.mapNotNull { it.getContestById(id) }
            val results = environment.executor.invokeAll(requests.take(1))
            results.map { it.get() }.mapNotNull { it.contest }.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        // The handler ties together the callback wrapper, the submitted future and the task so the
        // caller can cancel or wait.
        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * Future-only variant; no callback is notified.
     */
    fun getById (id: Long): SimpleFuture<Contest<*, *, *, *>> = getContestById(id, null).getFuture()

    /**
     * Callback variant; the returned handler also exposes the underlying task.
     */
    fun getById (id: Long, callback: Callback<Contest<*, *, *, *>>?): CallbackHandler = getContestById(id, callback)

    /**
     * Loads the contests (and optionally their odds) for the given day and sports. Contests of today
     * are merged with and stored in the today contests cache.
     */
    private fun getContestsFromDataSources(dayOffset: Int, sportsQuery: Array<Sport<*, *, *, *, *>>?, skipOldContests: Boolean, fetchContestOdds: Boolean = false): Map<Contest<*,*,*,*>, Pair<List<Event<Contester>>?, List<Odds<OddsOutcome>>?>> {
        // A null query stays null, meaning all sports. Otherwise sports without live coverage are
        // removed: for a query [A, B] where B lacks coverage, sports becomes [A] and B is logged
        // as an error. Odds are requested later with the unfiltered sportsQuery.
        val sports = sportsQuery?.filter { it.hasLiveCoverage }?.toTypedArray()
        if(sports !=null && sports.size< sportsQuery!!.size)
            logger.error("No livescore coverage for sports: "+sportsQuery.filter { !it.hasLiveCoverage }.joinToString(", "))
        val odds: Map<Long, List<Odds<OddsOutcome>>>

        //we need to keep list of the updated contests so we can join them with the odds at the end of this method
        var updateContestsList = ArrayList<Contest<*, *, *, *>>()

        //first fetch the available contests
        val contestMap = environment.executor.invokeAll(
                environment.dataSources.mapNotNull {
                    // Exactly one sport uses the single-sport overload. The safe cast turns a
                    // request of another type into null, which mapNotNull then drops. Only the
                    // first data source's request is run.
                    if(sports!=null && sports.size==1)
                        it.loadContests(dayOffset, sports[0], skipOldContests) as? ContestsEventsRequest<Contest<*, *, *, *>>
                    else
                        it.loadContests(dayOffset, sports, skipOldContests)
                }.take(1)
        ).let { futures ->
                LinkedHashMap<Long,List<Event<Contester>>>()
                        .also { map ->
                            futures.mapNotNull { it.get() }
                                    .mapNotNull { it.contestEvents }
                                    .flatMap { it.toList() }
                                    .filter {
                                        //in delta mode, skip contests without events that are unchanged compared to the stored ones
                                        if(it.second.isEmpty() && skipOldContests) {
                                            // Keeps the contest when there is no stored copy or
                                            // the stored copy's data differs. The `!= true` turns
                                            // a missing entry (null) into "keep".
                                            todayContests[it.first.id]?.isDataEqualTo(it.first) != true
                                        } else {
                                            true
                                        }
                                    }
                                    .forEach {
                                        // The cast widens the event list so every sport's events
                                        // fit one map type.
                                        @Suppress("UNCHECKED_CAST")
                                        val events = it.second as List<Event<Contester>>
                                        // Insertion order follows the feed, and a duplicate id
                                        // keeps its first position but takes the later list. Every
                                        // kept contest is also remembered in updateContestsList so
                                        // it can be merged and paired with odds later.
                                        map[it.first.id] = events
                                        updateContestsList.add(it.first)
                                    }
                        }
        }

        // Only today's contests are merged into and cached in todayContests; other days pass
        // through untouched.
        if(dayOffset==0) {
            if(skipOldContests) {
                // A delta poll only updates contests already cached, so contests unknown to the
                // cache are dropped here, and their events are removed from contestMap too.
                // Contests enter the cache through full requests (skipOldContests false), such as
                // the initial tracking load or a plain loadContests call.
                updateContestsList = updateContestsList.filter { todayContests.containsKey(it.id)}.toCollection(
                        ArrayList()
                )
                // contestMap is a val, so its contents are replaced in place by clearing it and
                // putting back only the entries whose ids are cached.
                contestMap.entries.filter { todayContests.containsKey( it.key) }.map{it.toPair()}.let{
                    contestMap.clear()
                    contestMap.putAll(it)}
            }
            // Counts merges for the trace log only.
            var mergedMatches = 0

            var updatedContestsIterator = updateContestsList.listIterator()

            // The list iterator lets each fresh contest be swapped for its merged, cached instance
            // while walking the list.
            while (updatedContestsIterator.hasNext()) {
                val contest = updatedContestsIterator.next()
                // Only cached contests that are MergableContest are merged. For any other cached
                // type nothing happens, and the fresh object stays in the list.
                todayContests[contest.id]?.let {
                    when (it) {
                        is MergableContest -> {
                            // merge folds the fresh copy into the cached instance. Setting the
                            // cached instance back into the list makes later steps and callers see
                            // the object held in todayContests.
                            logger.trace("Merging match $it (${it.id} with $contest")
                            @Suppress("UNCHECKED_CAST")
                            (it as MergableContest).merge(contest)
                            mergedMatches++
                            updatedContestsIterator.set(it)
                        }
                    }
                }

            }

            if (skipOldContests)
                logger.trace("Merged $mergedMatches contests from delta feed.")
            else
                logger.trace("Merged $mergedMatches contests from a full feed request.")

            // Mergeable cached contests that report hasExpired are removed so the cache does not
            // keep old matches. Non-mergeable entries are not checked here.
            val oldMatches = todayContests.filter { it.value is MergableContest }
                    .filter { (it.value as MergableContest).hasExpired() }.toList().map { it.first }

            if (oldMatches.isNotEmpty()) {
                logger.trace("Removing ${oldMatches.size} old contests from merging.")
                todayContests.keys.removeAll(oldMatches.toSet())
            }

            // Fresh contests whose ids are not cached, either because this is a full request or
            // because the entry was removed just above as expired.
            val newTodayContests = updateContestsList.filterNot { todayContests.containsKey(it.id) }

            // Each new contest is logged only when the cache already holds entries, so the first
            // fill of an empty cache is not traced contest by contest.
            if (todayContests.isNotEmpty()) {
                for (match in newTodayContests) {
                    logger.trace("NEW today contest: $match")
                }
            }



            logger.trace("Storing ${newTodayContests.size} NEW today contests for merging.")

            // New today contests are stored as received, and later loads merge into these
            // instances.
            newTodayContests.map { it.id to it }.let { todayContests.putAll(it) }

        }

        //then fetch the available odds
        if (dayOffset < 0 || !fetchContestOdds) { odds = emptyMap() } else {
            // Past days (negative offsets) and loads without odds skip the odds request entirely.
            // Otherwise every data source's odds request is run, but only the first future's
            // contestsOdds is used. A sport is passed only when exactly one was asked for;
            // otherwise null asks for all sports.
            odds = environment.executor.invokeAll(
                    environment.dataSources.mapNotNull {
                        it.getOddsForDay(dayOffset, if (sportsQuery == null || sportsQuery.size != 1) null else sportsQuery[0], skipOldContests)
                    }
            ).let { futures ->
                futures.firstOrNull()?.get()?.contestsOdds ?: emptyMap()
            }
        }

        // now we need to fill the data for contests without odds: plug nulls
        val contestsMapResult = LinkedHashMap(updateContestsList.map { it.id to it }.toMap())

        // if it's today, add all stored today contests of the requested sports
        if (dayOffset == 0)
            // For today, every cached contest of the requested sports is added, not only the
            // changed ones. Cached contests missing from this load get a null events list, and the
            // tracking task leaves those out when it reports changes.
            contestsMapResult.putAll(todayContests.filter { sportsQuery == null || it.value.sport in sportsQuery })

        // Each contest maps to the pair (events or null, odds or null), so callers choose the half
        // they need.
        return contestsMapResult.map {
            it.value to Pair(contestMap[it.key], odds[it.key])
        }.toMap()
    }

    /**
     * The cast is needed because trackContests takes an untyped callback. Tracking today's
     * contests always uses day offset 0 and the events half of each pair.
     */
    open fun <C: Contest<TM, *, *, *>, TM: Contester> trackTodayContests(sport: Sport<C, *, *, *, *>, callback: ValueChangeCallback<Map<C, List<Event<TM>>>>): CallbackHandler  {
        @Suppress("UNCHECKED_CAST") // a cast from callback, but we're loading match events only for this sport
        return trackContests<Event<TM>>(callback as ValueChangeCallback<*>, arrayOf(sport))
    }

    /**
     * An empty sports array is turned into null, which means all sports.
     */
    open fun trackTodayContests(sports: Array<Sport<*, *, *, *, *>>, callback: ValueChangeCallback<Map<Contest<*, *, *, *>, List<Event<Contester>>>>): CallbackHandler {
        return trackContests<Event<Contester>>(callback, if (sports.isEmpty()) null else sports)
    }

    /**
     * Tracks today's contests of all sports.
     */
    open fun trackTodayContests(callback: ValueChangeCallback<Map<Contest<*, *, *, *>, List<Event<Contester>>>>): CallbackHandler {
        return trackContests<Event<Contester>>(callback, null)
    }

    /**
     * Odds tracking for one sport on the given day. Passing onlyOdds true selects the odds task
     * and the odds half of each pair.
     */
    open fun <C: Contest<*, *, *, *>> trackOdds(dayOffset: Int, sport: Sport<C, *, *, *, *>, callback: ValueChangeCallback<Map<C, List<Odds<OddsOutcome>>>>): CallbackHandler {
        @Suppress("UNCHECKED_CAST") // a cast from callback, but we're loading odds only for this sport
        return trackContests<Odds<OddsOutcome>>(callback  as ValueChangeCallback<*>, arrayOf(sport), true, dayOffset)
    }

    /**
     * An empty array means all sports, as in the events variant.
     */
    open fun trackOdds(dayOffset: Int, sports: Array<Sport<*, *, *, *, *>>, callback: ValueChangeCallback<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>>): CallbackHandler{
        return trackContests<Odds<OddsOutcome>>(callback as ValueChangeCallback<*>, if (sports.isEmpty()) null else sports, true, dayOffset)
    }

    /**
     * Tracks odds of all sports for the day.
     */
    open fun trackOdds(dayOffset: Int, callback: ValueChangeCallback<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>>): CallbackHandler{
        return trackContests<Odds<OddsOutcome>>(callback, null, true, dayOffset)
    }

    /**
     * Only casts the typed callback so it fits the untyped loader. The sport argument is not used
     * in the lookup.
     */
    fun <C: Contest<*, *, *, *>> getById(contestId: Long, sport: Sport<C, *, *, *, *>, callback: Callback<C>?): CallbackHandler {
        @Suppress("UNCHECKED_CAST") // a cast from callback, but we're loading match events only for this sport
        return getById(contestId, callback as Callback<Contest<*, *, *, *>>?)
    }

    /**
     * Only the first data source's comparison request is run. The cached lists hold what was
     * served before, at indexes 0 available, 1 best and 2 average.
     */
    private fun getOddsComparisonFromDataSources(contest: Contest<*,*,*,*>, skipOldOdds: Boolean): OddsComparison? {
        val comparison = environment.executor.invokeAll(environment.dataSources.mapNotNull { it.getOddsComparison(contest) }.take(1)).let {
            it.firstOrNull()?.get()?.comparison
        }

        val oddsComparisonLists = oddsComparison[contest.id]?.first



        // The delta path runs only when tracking asks for it and odds were already served for this
        // contest. The initial load and the first fetch fall through and serve the full
        // comparison.
        if(!comparison.isNullOrEmpty() && !oddsComparisonLists.isNullOrEmpty() && skipOldOdds) {
            var newAvailableOdds = comparison!!.availableOdds
            var newBestOdds = comparison!!.bestOdds
            var newAverageOdds = comparison!!.averageOdds

            // Removes every fresh entry whose data equals a served one. For example, served [x, y]
            // and fresh [x', z], with x' equal in data to x, leaves [z].
            for(odds in oddsComparisonLists[0]) {
                newAvailableOdds = newAvailableOdds.filter { !(it.isDataEqualTo(odds)) }
            }

            for(odds in oddsComparisonLists[1]) {
                newBestOdds = newBestOdds.filter { !(it.isDataEqualTo(odds)) }
            }

            for(odds in oddsComparisonLists[2]) {
                newAverageOdds = newAverageOdds.filter { !(it.isDataEqualTo(odds)) }
            }

            // Served lists are updated with the changed odds only; unchanged odds are already
            // stored, so the cache stays complete.
            updateServedOddsComparison(contest, 0, newAvailableOdds)
            updateServedOddsComparison(contest, 1, newBestOdds)
            updateServedOddsComparison(contest, 2, newAverageOdds)


            // The returned comparison holds only the changed entries of each list.
            val newComparison = object : OddsComparison {
                override val availableOdds: List<Odds<OddsOutcome>>
                    get() = newAvailableOdds
                override val bestOdds: List<Odds<OddsOutcome>>
                    get() = newBestOdds
                override val averageOdds: List<Odds<OddsOutcome>>
                    get() = newAverageOdds
            }

            return newComparison
        }

        // The first fetch or the initial load caches everything. A null comparison leaves the
        // cache, and its stored contest, untouched.
        updateServedOddsComparison(contest, 0, comparison?.availableOdds)
        updateServedOddsComparison(contest, 1, comparison?.bestOdds)
        updateServedOddsComparison(contest, 2, comparison?.averageOdds)

        return comparison
    }

    /**
     * Shared entry point for events and odds tracking. T is the list element type of the map
     * handed to the callback.
     */
    private fun <T> trackContests(callback: ValueChangeCallback<*>, sports: Array<Sport<*, *, *, *, *>>?, onlyOdds: Boolean = false, dayOffset: Int = 0): CallbackHandler {


        // Finds or creates the callback queue for this day, sports and kind.
        val contestMap = callbacksMap.getOrPut(DaySportPair(dayOffset, sports?.toList(), onlyOdds)) { ConcurrentLinkedQueue() }

        // Only one polling task of each kind exists; the check and start run under the
        // controller's monitor to keep two trackers from both starting one. The task polls the day
        // offset it was started with, and later trackers of the same kind share it.
        synchronized(this) {
            if (onlyOdds && liveMatchListOddsUpdatingTask == null) {
                liveMatchListOddsUpdatingTask = startLiveUpdatingContestTask(onlyOdds, dayOffset)
            } else if(!onlyOdds && liveUpdatingTask == null) {
                liveUpdatingTask = startLiveUpdatingContestTask(onlyOdds, dayOffset)
            }
        }

        // The wrapped callback goes into the queue before the initial load is submitted. Polls
        // that run in between skip it, because wasInitialLoadMade is still false.
        val standardCallback = CancellableValueChangeCallbackImpl(callback)
        contestMap.add(standardCallback)

        val cancellableCallback = object: Callback<Map<*, List<T>>> {
            // A failed initial load is still marked as made, so the callback goes on to receive
            // periodic updates.
            override fun onFailure(exception: Throwable) {
                environment.callbackCaller.callOnFailure(standardCallback, exception)
                markInitialLoadMade(standardCallback)
            }

            // The raw result map is cast to the callback's element type, then delivered as the
            // initial load, and only after that marked as made.
            override fun onSuccess(items: Map<*, List<T>>?) {
                @Suppress("UNCHECKED_CAST")
                val typedCallback = standardCallback as ValueChangeCallback<Map<*, List<T>>>
                environment.callbackCaller.callOnInitialLoad(typedCallback, items)
                markInitialLoadMade(standardCallback)
            }
        }

        val task = CallbackFutureTask(Callable {
            @Suppress("UNCHECKED_CAST")
            (getContestsFromDataSources(dayOffset, sports, false, onlyOdds).map { it.key to if (!onlyOdds) it.value.first else it.value.second }.toMap() as Map<*, List<T>>)
        }, cancellableCallback, environment.callbackCaller)

        environment.executor.submit(task)

        // The handler gets the callback's queue and the initial-load set, so it can act on both.
        return RunnableCallbackHandler(standardCallback, contestMap, initialCallsTrackables)
    }

    /**
     * The contains check keeps the queue free of duplicates; the set is shared by both contest
     * kinds.
     */
    private fun markInitialLoadMade(callback: ValueChangeCallback<*>) {
        if(!initialCallsTrackables.contains(callback))
            initialCallsTrackables.add(callback)
    }

    private fun wasInitialLoadMade(callback: ValueChangeCallback<*>): Boolean = initialCallsTrackables.contains(callback)

    /**
     * Periodically loads contests (or their odds) and passes the changes to the registered listeners.
     */
    private fun startLiveUpdatingContestTask(onlyOdds: Boolean, dayOffset: Int): Future<*> {
        logger.debug("Started live updating contests task.")
        // Runs first after 10 seconds, then 10 seconds after each run ends. Catching Throwable
        // below matters because an escaping exception would stop all later runs of the scheduled
        // task.
        return environment.executor.scheduleWithFixedDelay({
            // A cancelled run that sees its interrupt flag does no work.
            if (Thread.interrupted())
                return@scheduleWithFixedDelay

            // we check if we have any listeners. If not, we stop the task until some listeners arrive
            if (callbacksMap.filter { it.key.isOddsRequest == onlyOdds }.values.all { it.isEmpty() }) {
                logger.debug("No more listeners, stopping the updating task for ${javaClass.name}")
                // Cancels this very task and drops this kind's keys; the next tracker starts a new
                // task.
                cleanContestTask(onlyOdds)
                return@scheduleWithFixedDelay
            }

            try {
                //first, collect all the sports requested by the listeners of this kind
                val sports = callbacksMap.keys.filter { it.isOddsRequest == onlyOdds }.flatMap { it.sports ?: emptyList() }.distinct().toTypedArray()

                //then go back into each contestCallbackPair to filter the results by the sport
                val contestMap = getContestsFromDataSources(dayOffset, if(sports.isEmpty()) null else sports, skipOldContests = true, fetchContestOdds = onlyOdds)

                callbacksMap.forEach {
                    val contestCallbackPair: DaySportPair = it.key
                    val callbacks: ConcurrentLinkedQueue<ValueChangeCallback<*>> = it.value

                    // Each key only sees contests of its own sports, or all of them when its
                    // sports are null, and keys of the other kind are skipped.
                    contestMap.filter {
                        //if the sports in our ContesterCallbackPair are NULL, then we're getting all matches
                        //from all the sports.  Otherwise, they should match
                        (contestCallbackPair.sports == null || contestCallbackPair.sports.contains(it.key.sport)) &&
                                contestCallbackPair.isOddsRequest == onlyOdds

                    }.let {
                        if (it.isNotEmpty()) {
                            if(!contestCallbackPair.isOddsRequest) {
                                // Contests with null or empty events are left out, so listeners
                                // only get contests that changed in this poll.
                                it.mapNotNull { (key, value) -> value.first?.takeIf { events -> events.isNotEmpty() }?.let { events -> key to events } }.toMap().let { contestsOnly ->
                                    callbacks.forEach { callback ->
                                        @Suppress("UNCHECKED_CAST")
                                        val contestsCallback = callback as ValueChangeCallback<Map<Contest<*, *, *, *>, List<Event<Contester>>>>
                                        // Callbacks still waiting for their initial load are
                                        // skipped this round.
                                        if (wasInitialLoadMade(contestsCallback)) {
                                            environment.callbackCaller.callOnValueChange(contestsCallback, contestsOnly)
                                        }
                                    }
                                }
                            } else {
                                // Same filtering as above, using the odds half of each pair.
                                it.mapNotNull { (key, value) -> value.second?.takeIf { odds -> odds.isNotEmpty() }?.let { odds -> key to odds } }.toMap().let { oddsOnly ->
                                    callbacks.forEach { callback ->
                                        @Suppress("UNCHECKED_CAST")
                                        val oddsCallback = callback as ValueChangeCallback<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>>
                                        if (wasInitialLoadMade(oddsCallback)) {
                                            environment.callbackCaller.callOnValueChange(oddsCallback, oddsOnly)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                logger.debug("Finished loading contests.")
            } catch (err: Throwable) {
                logger.debug("Error loading contests.")
                // On any error, every callback of this kind gets the failure, whether or not its
                // initial load is done.
                callbacksMap.forEach {
                    val contestCallbackPair: DaySportPair = it.key
                    val callbacks: ConcurrentLinkedQueue<ValueChangeCallback<*>> = it.value

                    if (contestCallbackPair.isOddsRequest == onlyOdds) {
                        callbacks.forEach {
                            environment.callbackCaller.callOnFailure(it, err)
                        }
                    }
                }
            }

        }, 10, 10, TimeUnit.SECONDS)
    }

    /**
     * An empty sports array is passed on as it is rather than as null. Contests without odds map
     * to an empty list, so every loaded contest appears.
     */
    open fun loadOdds(dayOffset: Int, sports: Array<Sport<*, *, *, *, *>>): Future<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>> {
        return environment.executor.submit(Callable {
            // A full request that also fetches odds; the events half is dropped.
            getContestsFromDataSources(dayOffset, sports, false, true).map { it.key to (it.value.second?: emptyList()) }.toMap()
        })
    }

    /**
     * Callback variant; an empty sports array means all sports.
     */
    open fun loadOdds(dayOffset: Int, sports: Array<Sport<*, *, *, *, *>>, callback: Callback<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>>): CallbackHandler {
        val cancellableCallback = CancellableCallbackImpl(callback)

        val task = CallbackFutureTask(Callable {
            getContestsFromDataSources(dayOffset, if (sports.isEmpty()) null else sports, false, true).map { it.key to (it.value.second?: emptyList()) }.toMap()
        }, cancellableCallback, environment.callbackCaller)

        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * The cast only changes the declared type of the future; the map's contests come from this
     * single sport's request.
     */
    open fun <C: Contest<*, *, *, *>> loadOdds(dayOffset: Int, sport: Sport<C, *, *, *, *>): Future<Map<C, List<Odds<OddsOutcome>>>> {
        @Suppress("UNCHECKED_CAST") // a cast from future, but we're loading matches only for this sport
        return environment.executor.submit(Callable {
            getContestsFromDataSources(dayOffset, arrayOf(sport), false, true).map { it.key to (it.value.second?: emptyList()) }.toMap()
        }) as Future<Map<C, List<Odds<OddsOutcome>>>>
    }

    /**
     * The callback is cast to the untyped form so it fits the shared task type.
     */
    open fun <C: Contest<*, *, *, *>> loadOdds(dayOffset: Int, sport: Sport<C, *, *, *, *>, callback: Callback<Map<C, List<Odds<OddsOutcome>>>>): CallbackHandler {
        @Suppress("UNCHECKED_CAST") // a cast from callback, but we're loading matches only for this sport
        val cancellableCallback = CancellableCallbackImpl(callback as Callback<Map<Contest<*,*,*,*>, List<Odds<OddsOutcome>>>>)

        val task = CallbackFutureTask(Callable {
            getContestsFromDataSources(dayOffset, arrayOf(sport), false, true).map { it.key to (it.value.second?: emptyList()) }.toMap()
        }, cancellableCallback, environment.callbackCaller)

        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * All sports for the day, future only.
     */
    open fun loadOdds(dayOffset: Int): Future<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>> {
        return environment.executor.submit(Callable {
            getContestsFromDataSources(dayOffset, null, false, true).map { it.key to (it.value.second?: emptyList()) }.toMap()
        })
    }

    /**
     * All sports for the day, delivered to the callback.
     */
    open fun loadOdds(dayOffset: Int, callback: Callback<Map<Contest<*, *, *, *>, List<Odds<OddsOutcome>>>>): CallbackHandler {
        val cancellableCallback = CancellableCallbackImpl(callback)

        val task = CallbackFutureTask(Callable {
            getContestsFromDataSources(dayOffset, null, false, true).map { it.key to (it.value.second?: emptyList()) }.toMap()
        }, cancellableCallback, environment.callbackCaller)

        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * Contests only: fetchContestOdds keeps its default, false, so no odds request is made.
     */
    open fun loadContests(dayOffset: Int): Future<List<Contest<*, *, *, *>>> {
        return environment.executor.submit(Callable {
            getContestsFromDataSources(dayOffset, null, false).map { it.key}
        })
    }

    /**
     * The sports array is passed on as it is, so an empty array is not turned into null here.
     */
    open fun loadContests(dayOffset: Int, sports: Array<Sport<*, *, *, *, *>>): Future<List<Contest<*,*,*,*>>> {
        return environment.executor.submit(Callable {
            getContestsFromDataSources(dayOffset, sports, false).map { it.key}
        })
    }


    /**
     * Returns the contests of one sport; the cast only changes the declared type of the future.
     */
    open fun <C: Contest<*, *, *, *>> loadContests(dayOffset: Int, sport: Sport<C, *, *, *, *>): Future<List<C>> {
        @Suppress("UNCHECKED_CAST") // a cast from future, but we're loading matches only for this sport
        return environment.executor.submit(Callable {
            getContestsFromDataSources(dayOffset, arrayOf(sport), false).map { it.key }
        }) as Future<List<C>>
    }

    /**
     * Callback variant for all sports.
     */
    open fun loadContests(dayOffset: Int, callback: Callback<List<Contest<*, *, *, *>>>): CallbackHandler {
        val cancellableCallback = CancellableCallbackImpl(callback)

        val task = CallbackFutureTask(Callable {
            getContestsFromDataSources(dayOffset, null, false).map { it.key }
        }, cancellableCallback, environment.callbackCaller)

        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * An empty sports array is treated as null, meaning all sports.
     */
    open fun loadContests(dayOffset: Int, sports: Array<Sport<*, *, *, *, *>>, callback: Callback<List<Contest<*, *, *, *>>>): CallbackHandler {
        val cancellableCallback = CancellableCallbackImpl(callback)

        val task = CallbackFutureTask(Callable {
            getContestsFromDataSources(dayOffset, if (sports.isEmpty()) null else sports, false).map { it.key }
        }, cancellableCallback, environment.callbackCaller)

        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * The callback is cast to the untyped form so it fits the shared task type.
     */
    open fun <C: Contest<*, *, *, *>> loadContests(dayOffset: Int, sport: Sport<C, *, *, *, *>, callback: Callback<List<C>>): CallbackHandler {
        @Suppress("UNCHECKED_CAST") // a cast from callback, but we're loading matches only for this sport
        val cancellableCallback = CancellableCallbackImpl(callback as Callback<List<Contest<*,*,*,*>>>)

        val task = CallbackFutureTask(Callable {
            getContestsFromDataSources(dayOffset, arrayOf(sport), false).map { it.key }
        }, cancellableCallback, environment.callbackCaller)

        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * One callback queue per contest id. The shared three-second task polls every id that has a
     * queue.
     */
    open fun trackLiveOdds(contestId: Long, callback: ValueChangeCallback<List<Odds<OddsOutcome>>>): CallbackHandler {
        val callbacks = liveOddsCallbacksMap.getOrPut(contestId) { ConcurrentLinkedQueue() }

        // Starts the live-odds task once, under the controller's monitor.
        synchronized(this) {
            if(liveOddsUpdatingTask == null) {
                liveOddsUpdatingTask = startLiveOddsUpdatingTask()
            }
        }

        // Queued before the initial load, so polls that run first skip it until the load is marked
        // as made.
        val cancellableCallback = CancellableValueChangeCallbackImpl(callback)
        callbacks.add(cancellableCallback)

        val initialLoadCallback = object: Callback<List<Odds<OddsOutcome>>> {
            // A failed initial load still enables later updates.
            override fun onFailure(exception: Throwable) {
                environment.callbackCaller.callOnFailure(cancellableCallback, exception)
                markLiveOddsInitialLoadMade(cancellableCallback)
            }

            override fun onSuccess(items: List<Odds<OddsOutcome>>?) {
                environment.callbackCaller.callOnInitialLoad(cancellableCallback, items)
                markLiveOddsInitialLoadMade(cancellableCallback)
            }
        }

        // The initial load is a full fetch (no delta), and it also fills the served odds cache.
        val task = CallbackFutureTask(Callable {
            getLiveOddsFromDataSources(contestId, false)
        }, initialLoadCallback, environment.callbackCaller)

        environment.executor.submit(task)

        // The handler gets this contest's queue and the live-odds initial-load set.
        return RunnableCallbackHandler(cancellableCallback, callbacks, liveOddsInitialCallsTrackables)
    }

    /**
     * The contains check keeps duplicates out of the set.
     */
    private fun markLiveOddsInitialLoadMade(callback: ValueChangeCallback<*>) {
        if(!liveOddsInitialCallsTrackables.contains(callback))
            liveOddsInitialCallsTrackables.add(callback)
    }

    /**
     * Replaces served entries that share an id with a new one and appends the new list. Served
     * [a1, b1] and new [b2, c1] give [a1, b2, c1]. A null list leaves the cache unchanged.
     */
    private fun updateServedOdds(contestId: Long, newOddsList: List<Odds<OddsOutcome>>?) {
        if(newOddsList != null) {
            val newOddsById = newOddsList.associateBy { it.id }
            liveOdds[contestId] = (liveOdds[contestId] ?: emptyList()).filter { oddsInner ->
                newOddsById[oddsInner.id] == null
            } + newOddsList
        }
    }

    /**
     * Like updateServedOdds, but for list `type` (0, 1 or 2), matching by the pair of odds id and
     * bookmaker id, so one odds id can be kept for several bookmakers.
     */
    private fun updateServedOddsComparison(contest: Contest<*, *, *, *>, type: Int, newOddsList: List<Odds<OddsOutcome>>?) {

        if(newOddsList != null) {
            val servedOdds = oddsComparison[contest.id]?.first?.get(type) ?: emptyList()
            val newOddsByKey = newOddsList.associateBy { it.id to it.bookmaker?.id }
            val keptOdds = servedOdds.filter { oddsInner ->
                newOddsByKey[oddsInner.id to oddsInner.bookmaker?.id] == null
            }
            // The first write for a contest creates three empty lists and stores the contest,
            // which the comparison task later uses to fetch again.
            if(oddsComparison[contest.id]==null) {
                oddsComparison[contest.id] = mutableListOf<List<Odds<OddsOutcome>>>(listOf(), listOf(), listOf()) to contest
            }
            oddsComparison[contest.id]?.first?.set(type, keptOdds + newOddsList)
        }
    }

    /**
     * Only the first data source's live-odds request is run. The result is null when there is no
     * request or the response has no odds.
     */
    private fun getLiveOddsFromDataSources(contestId: Long, skipOldOdds: Boolean): List<Odds<OddsOutcome>>? {
        val odds = environment.executor.invokeAll(environment.dataSources.mapNotNull { it.getLiveOdds(contestId) }.take(1)).let {
            it.firstOrNull()?.get()?.odds
        }

        val oddsList = liveOdds[contestId]

        // For a delta poll with odds already served, drops every fresh entry whose data equals a
        // served one, caches only the changed ones, and returns them; this can be an empty list.
        if(odds!=null && oddsList != null && skipOldOdds) {
            var oddsReturnList = odds

            for(liveOdds in oddsList) {
                oddsReturnList = oddsReturnList?.filter { !(it.isDataEqualTo(liveOdds)) }
            }

            updateServedOdds(contestId, oddsReturnList)
            return oddsReturnList
        }

        // The first fetch or a full load caches and returns everything.
        updateServedOdds(contestId, odds)

        return odds
    }

    /**
     * Checked by the live-odds task before it sends updates.
     */
    private fun wasLiveOddsInitialLoadMade(callback: ValueChangeCallback<*>): Boolean = liveOddsInitialCallsTrackables.contains(callback)

    private fun startLiveOddsUpdatingTask(): Future<*> {
        logger.debug("Started updating live odds task.")
        // Runs after 3 seconds, then 3 seconds after each run ends; each run fetches every tracked
        // contest in turn.
        return environment.executor.scheduleWithFixedDelay({
            if (Thread.interrupted())
                return@scheduleWithFixedDelay

            // we check if we have any listeners. If not, we stop the task until some listeners arrive
            if (liveOddsCallbacksMap.values.all { it.isEmpty() }) {
                logger.debug("No more listeners, stopping the updating task for ${javaClass.name}")
                this.cleanLiveOdds()
                return@scheduleWithFixedDelay
            }

            try {
                liveOddsCallbacksMap.forEach {
                    val contestId = it.key
                    val callbacks = it.value

                    // Delta fetch: null or an empty list means nothing changed, and no callback of
                    // this contest is notified.
                    val odds = getLiveOddsFromDataSources(contestId, true)

                    callbacks.forEach {
                        @Suppress("UNCHECKED_CAST")
                        val oddsCallback = it as ValueChangeCallback<List<Odds<OddsOutcome>>>
                        if (odds != null && odds.isNotEmpty() && wasLiveOddsInitialLoadMade(oddsCallback)) {
                            environment.callbackCaller.callOnValueChange(oddsCallback, odds)
                        }
                    }
                }

                logger.debug("Finished loading live odds.")
            } catch (err: Throwable) {
                logger.debug("Error loading live odds.")
                // One failure while fetching any contest stops this run and reaches every
                // live-odds callback of every contest.
                liveOddsCallbacksMap.forEach {
                    val callbacks = it.value

                    callbacks.forEach {
                        environment.callbackCaller.callOnFailure(it, err)
                    }
                }
            }

        }, 3, 3, TimeUnit.SECONDS)
    }



    /**
     * Stops the updating task of one kind and removes that kind's listener entries. The shared
     * today contests cache is cleared only when neither kind's task is running.
     */
    @Synchronized
    private fun cleanContestTask(onlyOdds: Boolean) {
        // Cancels only this kind's task and nulls its handle so the next tracker of this kind
        // starts a fresh task.
        if (onlyOdds) {
            liveMatchListOddsUpdatingTask?.cancel(true)
            liveMatchListOddsUpdatingTask = null
        } else {
            liveUpdatingTask?.cancel(true)
            liveUpdatingTask = null
        }
        // Removes this kind's keys with their queues. The task calls this only when all those
        // queues are empty.
        callbacksMap.keys.removeAll { it.isOddsRequest == onlyOdds }
        // The initial-load set and today's cache are shared by both kinds, so they are cleared
        // only once neither task runs.
        if (liveUpdatingTask == null && liveMatchListOddsUpdatingTask == null) {
            initialCallsTrackables.clear()
            todayContests.clear()
        }
    }

    /**
     * Stops the contest updating tasks and clears the contest listeners and cached today contests.
     */
    @Synchronized
    internal fun clean() {
        // The live-odds and odds-comparison state is left alone here.
        liveUpdatingTask?.cancel(true)
        liveMatchListOddsUpdatingTask?.cancel(true)
        callbacksMap.clear()
        initialCallsTrackables.clear()
        todayContests.clear()
        liveUpdatingTask = null
        liveMatchListOddsUpdatingTask = null
    }

    /**
     * Stops live odds updating task and clears all cached live odds.
     */
    @Synchronized
    internal fun cleanLiveOdds() {
        // Cancels the live-odds task and drops its queues, initial-load set and served odds.
        liveOddsUpdatingTask?.cancel(true)
        liveOddsCallbacksMap.clear()
        liveOddsInitialCallsTrackables.clear()
        liveOdds.clear()
        liveOddsUpdatingTask = null
    }

    /**
     * Stops odds comparison updating task and clears all cached odds comparisons.
     */
    @Synchronized
    internal fun cleanOddsComparison() {
        // Cancels the comparison task and drops its queues, initial-load set and cached
        // comparisons.
        oddsComparisonUpdatingTask?.cancel(true)
        oddsComparisonCallbacksMap.clear()
        oddsComparisonInitialCallsTrackables.clear()
        oddsComparison.clear()
        oddsComparisonUpdatingTask = null
    }

    /**
     * Future-only variant of the one-shot comparison load.
     */
    fun getOddsComparison(contest: Contest<*, *, *, *>): SimpleFuture<OddsComparison> = getOddsComparison(contest, null).getFuture()

    /**
     * One-shot load that does not read or write the comparison cache.
     */
    fun getOddsComparison(contest: Contest<*, *, *, *>, callback: Callback<OddsComparison>?): CallbackHandler {

        val cancellableCallback = if (callback == null) null else CancellableCallbackImpl(callback)

        val task = CallbackFutureTask(Callable {
            val requests = environment.dataSources.mapNotNull { it.getOddsComparison(contest) }
            // Unlike the tracking path, every data source's request is run here, and the first
            // non-null comparison is returned.
            val results = environment.executor.invokeAll(requests)
            results.map { it.get() }.mapNotNull { it.comparison }.firstOrNull()
        }, cancellableCallback, environment.callbackCaller)
        val future = environment.executor.submit(task)

        return TaskCallbackHandler(cancellableCallback, future, task)
    }

    /**
     * One callback queue per contest id. The shared ten-second task polls each id that has a
     * queue.
     */
    open fun trackOddsComparison(contest: Contest<*, *, *, *>, callback: ValueChangeCallback<OddsComparison>): CallbackHandler {
        val callbacks = oddsComparisonCallbacksMap.getOrPut(contest.id) { ConcurrentLinkedQueue() }

        synchronized(this) {
            if(oddsComparisonUpdatingTask == null) {
                oddsComparisonUpdatingTask = startOddsComparisonUpdatingTask()
            }
        }

        // Queued before the initial load, so the task skips it until the load is marked as made.
        val cancellableCallback = CancellableValueChangeCallbackImpl(callback)
        callbacks.add(cancellableCallback)

        val initialLoadCallback = object: Callback<OddsComparison> {
            // A failed initial load still enables later updates.
            override fun onFailure(exception: Throwable) {
                environment.callbackCaller.callOnFailure(cancellableCallback, exception)
                markOddsComparisonInitialLoadMade(cancellableCallback)
            }

            override fun onSuccess(items: OddsComparison?) {
                environment.callbackCaller.callOnInitialLoad(cancellableCallback, items)
                markOddsComparisonInitialLoadMade(cancellableCallback)
            }
        }

        // The full initial fetch also stores the contest in the cache; the task can only poll a
        // contest once that has happened.
        val task = CallbackFutureTask(Callable {
            getOddsComparisonFromDataSources(contest, false)
        }, initialLoadCallback, environment.callbackCaller)

        environment.executor.submit(task)

        // The handler gets this contest's queue and the comparison initial-load set.
        return RunnableCallbackHandler(cancellableCallback, callbacks, oddsComparisonInitialCallsTrackables)
    }

    /**
     * The contains check keeps duplicates out of the set.
     */
    private fun markOddsComparisonInitialLoadMade(callback: ValueChangeCallback<*>) {
        if(!oddsComparisonInitialCallsTrackables.contains(callback))
            oddsComparisonInitialCallsTrackables.add(callback)
    }

    /**
     * Checked by the comparison task before it sends updates.
     */
    private fun wasOddsComparisonInitialLoadMade(callback: ValueChangeCallback<*>): Boolean = oddsComparisonInitialCallsTrackables.contains(callback)

    /**
     * This method fetches odds from server and handles the events, registered to oddsComparison updating events.
     */
    private fun startOddsComparisonUpdatingTask(): Future<*> {
        logger.debug("Started updating odds comparison task.")
        // Runs after 10 seconds, then 10 seconds after each run ends.
        return environment.executor.scheduleWithFixedDelay({
            if (Thread.interrupted())
                return@scheduleWithFixedDelay

            // we check if we have any listeners. If not, we stop the task until some listeners arrive
            if (oddsComparisonCallbacksMap.values.all { it.isEmpty() }) {
                logger.debug("No more listeners, stopping the updating task for ${javaClass.name}")
                this.cleanOddsComparison()
                return@scheduleWithFixedDelay
            }

            try {
                oddsComparisonCallbacksMap.forEach {
                    val contestId = it.key
                    val callbacks = it.value

                    // The contest comes from the cache. When no comparison has been stored for
                    // this id yet, nothing is fetched and its callbacks get no update this run.
                    val contest = oddsComparison[contestId]?.second
                    // Delta fetch: only odds that changed since they were last served come back.
                    val comparison = if (contest != null)  getOddsComparisonFromDataSources(contest, true) else null

                    callbacks.forEach {
                        @Suppress("UNCHECKED_CAST")
                        val comparisonCallback = it as ValueChangeCallback<OddsComparison>
                        // Updates go only to callbacks whose initial load is done, and only when
                        // the comparison is not null and not empty.
                        if (comparison!=null && !comparison.isNullOrEmpty() && wasOddsComparisonInitialLoadMade(comparisonCallback)) {
                            environment.callbackCaller.callOnValueChange(comparisonCallback, comparison)
                        }
                    }
                }

                logger.debug("Finished loading odds comparison.")
            } catch (err: Throwable) {
                logger.debug("Error loading odds comparison.")
                // A failure reaches every comparison callback of every tracked contest.
                oddsComparisonCallbacksMap.forEach {
                    val callbacks = it.value

                    callbacks.forEach {
                        environment.callbackCaller.callOnFailure(it, err)
                    }
                }
            }

        }, 10, 10, TimeUnit.SECONDS)
    }
}
