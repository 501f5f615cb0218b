/*
 * Snooker team statistic that passes its key and value unchanged to the team statistics base.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.snooker.SnookerTeamStatistics

open class FishnetSnookerTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), SnookerTeamStatistics
