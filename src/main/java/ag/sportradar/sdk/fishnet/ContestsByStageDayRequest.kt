/*
 * Loads the stage events of one sport for a given day offset. It submits a stage-day request,
 * built from the data source's config, resolver and environment, to the data source's executor and
 * blocks until it finishes. It then pairs every stage contest with an empty event list in a
 * contests-events response.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse
import ag.sportradar.sdk.fishnet.request.motorsport.FishnetStageDayRequest

class ContestsByStageDayRequest<C : Contest<*, *, *, *>>(
    private val dataSource: FishnetDataSource,
    private val sport: Sport<C, *, *, *, *>,
    private val dayOffset: Int
) : ContestsEventsRequest<C> {

    override fun call(): ContestsEventsResponse<C> {
        // get() blocks the calling thread, and a failure inside the submitted request comes back
        // as an ExecutionException.
        val stageDayResponse = dataSource.executor
            .submit(
                FishnetStageDayRequest(
                    sport,
                    dayOffset,
                    dataSource.fishnetConfig,
                    dataSource.modelResolver,
                    dataSource.environment
                )
            ).get()

        // A null response or null stageEvents gives an empty map. The cast to Map<C, ...> is
        // unchecked, so a contest that is not a C only fails later, when a caller reads it as C.
        @Suppress("UNCHECKED_CAST")
        val stageEvents = stageDayResponse?.stageEvents?.map { it to emptyList<Event<*>>() }?.toMap().orEmpty() as Map<C, List<Event<*>>>
        // With no response, the expiry falls back to 0.
        return ContestsEventsResponse(stageEvents, stageDayResponse?.expiryTimestamp ?: 0)
    }
}
