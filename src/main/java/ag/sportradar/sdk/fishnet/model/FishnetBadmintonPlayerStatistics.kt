/*
 * Wraps one statistic key, player stat type and value as a badminton player statistic, adding
 * nothing to FishnetPlayerStatistics beyond the BadmintonPlayerStatistics type.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerStatistics

open class FishnetBadmintonPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), BadmintonPlayerStatistics
