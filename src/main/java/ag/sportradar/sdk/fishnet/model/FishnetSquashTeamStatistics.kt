/*
 * Squash team statistic that passes its key and value to FishnetTeamStatistics and adds no
 * behaviour of its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.squash.SquashTeamStatistics

open class FishnetSquashTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), SquashTeamStatistics
