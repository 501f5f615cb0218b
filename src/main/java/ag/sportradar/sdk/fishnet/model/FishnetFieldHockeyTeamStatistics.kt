/*
 * Gives field hockey a typed team statistic: key and value go to FishnetTeamStatistics, which
 * holds them.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeamStatistics

internal open class FishnetFieldHockeyTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>
) : FishnetTeamStatistics(statKey, statisticsValue), FieldHockeyTeamStatistics
