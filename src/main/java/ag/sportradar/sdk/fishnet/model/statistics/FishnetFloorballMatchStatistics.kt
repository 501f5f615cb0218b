/*
 * Ties floorball match statistics to the shared Fishnet statistics base. Type, name, value and
 * unit are forwarded unchanged, and no floorball flags are declared here.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchStatistics

internal class FishnetFloorballMatchStatistics internal constructor(
        statType: MatchStatType,
        name: String,
        statisticsValue: StatisticsValue<*>,
        valueUnit: ValueUnit
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), FloorballMatchStatistics
