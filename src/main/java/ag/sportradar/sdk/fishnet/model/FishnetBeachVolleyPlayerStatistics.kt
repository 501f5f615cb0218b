/*
 * Beach volley player statistic that passes its key, type and value straight to
 * FishnetPlayerStatistics and adds no sport-specific checks.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerStatistics

open class FishnetBeachVolleyPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), BeachVolleyPlayerStatistics
