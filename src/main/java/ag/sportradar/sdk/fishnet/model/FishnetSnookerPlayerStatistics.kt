/*
 * Snooker player statistic that passes its key, player stat type and value unchanged to the
 * generic player statistics base, marked as SnookerPlayerStatistics.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerStatistics

open class FishnetSnookerPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), SnookerPlayerStatistics
