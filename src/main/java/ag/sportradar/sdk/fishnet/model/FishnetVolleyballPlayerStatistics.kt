/*
 * Volleyball player statistic entry: the key, stat type and value go unchanged to the shared
 * player statistics base, which holds all the logic.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerStatistics

internal open class FishnetVolleyballPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) :
    FishnetPlayerStatistics(statKey, statType, statisticsValue), VolleyballPlayerStatistics
