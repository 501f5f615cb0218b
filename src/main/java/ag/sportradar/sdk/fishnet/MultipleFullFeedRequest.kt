/*
 * Gathers contests and their events for a day offset across the filtered sports. It first runs a
 * full-feed request on the data source's executor and waits for it. When the filter may include
 * Formula One, it then merges in the stage-day events. The response expires at the earliest expiry
 * reported by the parts it used.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse
import ag.sportradar.sdk.fishnet.request.FishnetFullFeedRequest
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne

class MultipleFullFeedRequest(
    private val dataSource: FishnetDataSource,
    private val dayOffset: Int,
    private val sportsFilter: Array<Sport<*, *, *, *, *>>?
) : ContestsEventsRequest<Contest<*, *, *, *>> {

    override fun call(): ContestsEventsResponse<Contest<*, *, *, *>> {
        // Holds one expiry per loaded part; an entry can be null when a part reports none.
        val timestamps = mutableListOf<Long?>()
        val result = mutableMapOf<Contest<*, *, *, *>, List<Event<*>>>()
        val deferredMatches = dataSource.executor.submit(
            FishnetFullFeedRequest<Contest<*, *, *, *>>(
                dayOffset,
                sportsFilter,
                dataSource.fishnetConfig,
                dataSource.modelResolver,
                dataSource.environment
            )
        )
        // Blocks until the full feed is loaded, so the stage lookup below always runs after it.
        val matchesResponse = deferredMatches.get()
        timestamps.add(matchesResponse.expiryTimestamp)
        result.putAll(matchesResponse.contestEvents)

        // load stage events as well
        val shouldLoadStageEvents = sportsFilter == null || sportsFilter.contains(FormulaOne)
        if (shouldLoadStageEvents) {
            val stageEventsResponse = dataSource.getStageDayIfNecessary(dayOffset)
            timestamps.add(stageEventsResponse.expiryTimestamp)
            @Suppress("UNCHECKED_CAST")
            result.putAll(stageEventsResponse.value as Map<Contest<*, *, *, *>, List<Event<*>>>)
        }
        // Example: expiries 500 and 300 give 300. If every expiry is null, the result is 0.
        return ContestsEventsResponse(result, timestamps.filterNotNull().minOrNull() ?: 0)
    }

}
