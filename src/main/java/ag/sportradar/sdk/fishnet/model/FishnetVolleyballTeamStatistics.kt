/*
 * Volleyball team statistic: the key and value go unchanged to the shared team statistics base.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeamStatistics

internal open class FishnetVolleyballTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>
) : FishnetTeamStatistics(statKey, statisticsValue), VolleyballTeamStatistics
