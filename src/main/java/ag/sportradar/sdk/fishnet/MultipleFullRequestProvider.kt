/*
 * Builds a new MultipleFullFeedRequest on every invocation, always with the same data source, day
 * offset and sport filter it was given.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport

internal class MultipleFullRequestProvider(
    private val dataSource: FishnetDataSource,
    private val dayOffset: Int,
    private val sportsFilter: Array<Sport<*, *, *, *, *>>?
) : () -> MultipleFullFeedRequest {
    override fun invoke(): MultipleFullFeedRequest = MultipleFullFeedRequest(dataSource, dayOffset, sportsFilter)
}
