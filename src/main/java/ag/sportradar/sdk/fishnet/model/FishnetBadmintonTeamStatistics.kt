/*
 * Marks a FishnetTeamStatistics entry as badminton-typed; key and value pass straight to the base
 * class.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeamStatistics

open class FishnetBadmintonTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetTeamStatistics(statKey, statisticsValue), BadmintonTeamStatistics
