package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchStatistics

/**
 * Ice hockey match statistic; adds no flags, only the IceHockeyMatchStatistics type on top of the shared
 * equality and toString.
 */
internal class FishnetIceHockeyMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), IceHockeyMatchStatistics
