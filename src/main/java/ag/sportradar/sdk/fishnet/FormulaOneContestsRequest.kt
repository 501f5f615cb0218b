/*
 * Wraps the stage day that the data source gives for a day offset in a contests-events response;
 * every call asks the data source again, and the request keeps no state of its own between calls.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse

/**
 * Returns the stage-day events for a day offset, as supplied by the data source.
 */
internal class FormulaOneContestsRequest<C : Contest<*, *, *, *>>(
    private val dataSource: FishnetDataSource,
    private val dayOffset: Int,
) : ContestsEventsRequest<C> {

    override fun call(): ContestsEventsResponse<C> {

        val stageDay = this.dataSource.getStageDayIfNecessary(minusPlusDays = this.dayOffset)

        // The expiry timestamp is copied from the stage day unchanged, with no default applied.
        return ContestsEventsResponse(
            contestEvents = stageDay.value as Map<C, List<Event<*>>>,
            expiryTimestamp = stageDay.expiryTimestamp
        )
    }
}
