/*
 * Squash player statistic that hands its key, stat type and value unchanged to
 * FishnetPlayerStatistics and adds no behaviour. It stays open for subclassing.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.squash.SquashPlayerStatistics

open class FishnetSquashPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), SquashPlayerStatistics
