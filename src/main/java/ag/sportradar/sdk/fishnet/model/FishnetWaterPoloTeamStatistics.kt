/*
 * Marks a keyed team statistic value as water polo team statistics, without adding any behaviour.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeamStatistics

internal open class FishnetWaterPoloTeamStatistics(
  statKey: String,
  statisticsValue: StatisticsValue<out Any>
) : FishnetTeamStatistics(statKey, statisticsValue),
  WaterPoloTeamStatistics
