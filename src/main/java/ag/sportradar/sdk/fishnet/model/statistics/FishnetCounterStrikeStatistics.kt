package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatchStatistics

/**
 * Counter-Strike match statistic; the kill, death, XP and level flags come from
 * FishnetESportsStatistics.
 */
internal class FishnetCounterStrikeStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) : FishnetESportsStatistics(statType, name, statisticsValue, valueUnit), CounterStrikeMatchStatistics
