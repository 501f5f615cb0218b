/*
 * Marks a player statistic as belonging to a speedway driver. The key, PlayerStatType and value
 * pass unchanged to FishnetPlayerStatistics, and no speedway flags are added.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDriverStatistics

internal open class FishnetSpeedwayDriverStatistics(
        statKey: String,
        statType: PlayerStatType,
        statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), SpeedwayDriverStatistics
