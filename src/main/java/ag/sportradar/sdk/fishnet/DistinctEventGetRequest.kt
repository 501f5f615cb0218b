/*
 * Collects events per contest, leaving out events that were handed out by earlier calls, and adds
 * Formula One stage data when the sports filter allows it. Events come from one event request run
 * on the executor. Each event is checked against and recorded in the data source's served-events
 * cache, so repeated calls return only new events. Stage data is added after that filtering and is
 * not checked against the cache. The returned expiry is the earliest of the collected timestamps.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse
import ag.sportradar.sdk.fishnet.request.FishnetEventGetRequest
import ag.sportradar.sdk.sports.model.motorsport.isOneOfMotosports
import ag.sportradar.sdk.sports.model.motorsport.formulaone.isFormulaOne

class DistinctEventGetRequest(
    private val sportsFilter: Array<Sport<*, *, *, *, *>>?,
    private val dataSource: FishnetDataSource
) : ContestsEventsRequest<Contest<*, *, *, *>> {

    override fun call(): ContestsEventsResponse<Contest<*, *, *, *>> {
        val eventsPerContest = mutableMapOf<Contest<*, *, *, *>, List<Event<*>>>()
        val expiryTimestamps = mutableListOf<Long?>()

        // A null filter means all sports; otherwise the event request runs only if at least one
        // filtered sport fails isOneOfMotosports.
        if (sportsFilter == null || sportsFilter.any { !it.isOneOfMotosports() }) {
            val eventsResponse = dataSource.executor
                    .submit(
                            FishnetEventGetRequest<Contest<*, *, *, *>>(
                                    sportsFilter,
                                    dataSource.fishnetConfig,
                                    dataSource.modelResolver,
                                    dataSource.environment
                            )
                    )
                    .get()
            expiryTimestamps.add(eventsResponse?.expiryTimestamp)
            eventsPerContest.putAll(eventsResponse.contestEvents)
        }

        // Keep only events not served before and mark them as served
        val processedContestEvents = eventsPerContest
                .map { (contest, events) ->
                    val newEvents = events.filter { !dataSource.servedEventsCache.containsKey(it as Event<Contester>) }
                    // Marking happens during the mapping, so an event listed under two contests in
                    // the same response is kept only for the first contest.
                    newEvents.forEach { dataSource.servedEventsCache.put(it as Event<Contester>, true) }
                    contest to newEvents
                }
                .filter { it.second.isNotEmpty() }
                .toMap()
                .toMutableMap()

        if (sportsFilter == null || sportsFilter.any { it.isFormulaOne() }) {
            // Stage data is merged in last, so its entries replace any event list already held for
            // the same contest.
            val stagesResponse = dataSource.getStageDayIfNecessary(0)
            expiryTimestamps.add(stagesResponse.expiryTimestamp)
            processedContestEvents.putAll(stagesResponse.value as Map<Contest<*, *, *, *>, List<Event<*>>>)
        }

        // Null expiries are dropped and the smallest remaining one is used, e.g. [null, 300, 120]
        // gives 120; with none left the expiry is 0.
        return ContestsEventsResponse(
                processedContestEvents,
                expiryTimestamps
                        .filterNotNull()
                        .minOrNull()
                        ?: 0L
        )
    }
}
