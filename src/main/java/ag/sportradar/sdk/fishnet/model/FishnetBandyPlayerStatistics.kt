/*
 * Wraps a statistic key, player stat type and value as a bandy player statistic, adding only the
 * BandyPlayerStatistics type to FishnetPlayerStatistics.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerStatistics

open class FishnetBandyPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), BandyPlayerStatistics
