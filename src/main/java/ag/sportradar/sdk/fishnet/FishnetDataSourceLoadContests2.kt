package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse

/**
 * Returns the stage-day events for a day offset, as supplied by the data source.
 */
internal class FishnetDataSourceLoadContests2(
    private val dataSource: FishnetDataSource,
    private val dayOffset: Int,
) : ContestsEventsRequest<Any> {

    override fun call(): ContestsEventsResponse<Any> {

        val getStageDay = this.dataSource.getStageDayIfNecessary(dayOffset = this.dayOffset)

        return ContestsEventsResponse(
            contestsEvents = getStageDay.value as Map<Any, List<Event<*>>>,
            expiryTimestamp = getStageDay.expiryTimestamp
        )
    }
}
