package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamStatistics

/**
 * Ice hockey team statistic; adds no members, it only tags FishnetTeamStatistics as IceHockeyTeamStatistics.
 */
internal open class FishnetIceHockeyTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), IceHockeyTeamStatistics
