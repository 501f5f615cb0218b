package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.request.FishnetSingleSportFeedRequest

/**
 * Each invocation builds a new request and reads config, resolver and environment from the data
 * source at that moment.
 */
internal class SingleSportFeedRequestProvider(
    private val dayOffset: Int,
    private val sport: Sport<Any, *, *, *, *>,
    private val dataSource: FishnetDataSource
) : () -> FishnetSingleSportFeedRequest<Any> {
    override fun invoke(): FishnetSingleSportFeedRequest<Any> = FishnetSingleSportFeedRequest(
        dayOffset,
        sport,
        dataSource.fishnetConfig,
        dataSource.modelResolver,
        dataSource.environment
    )
}
