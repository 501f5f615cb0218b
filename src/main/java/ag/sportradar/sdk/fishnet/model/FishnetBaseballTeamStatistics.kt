package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamStatistics

/**
 * Baseball team statistic; adds no members, it only tags FishnetTeamStatistics as BaseballTeamStatistics.
 */
internal open class FishnetBaseballTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), BaseballTeamStatistics
