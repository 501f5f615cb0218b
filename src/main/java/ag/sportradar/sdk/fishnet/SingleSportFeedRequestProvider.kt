/*
 * Creates a new single-sport feed request for a fixed day offset and sport on each invocation. The
 * config, resolver and environment are read from the data source at that moment, not when the
 * provider is built.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.request.FishnetSingleSportFeedRequest

internal class SingleSportFeedRequestProvider<C : Contest<*, *, *, *>>(
    private val dayOffset: Int,
    private val sport: Sport<C, *, *, *, *>,
    private val dataSource: FishnetDataSource
) : () -> FishnetSingleSportFeedRequest<C> {
    override fun invoke(): FishnetSingleSportFeedRequest<C> = FishnetSingleSportFeedRequest(
        dayOffset,
        sport,
        dataSource.fishnetConfig,
        dataSource.modelResolver,
        dataSource.environment
    )
}
