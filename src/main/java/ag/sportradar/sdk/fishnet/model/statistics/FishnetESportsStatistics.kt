/*
 * Holds the flags shared by esports statistics. Being abstract, it is used only through subclasses
 * such as FishnetDotaMatchStatistics, which forward their constructor arguments through here to
 * FishnetMatchStatistics.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.statistics.ESportsStatistics

internal abstract class FishnetESportsStatistics internal constructor(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), ESportsStatistics {
    /**
     * Each flag is true only when the statistic type equals its one constant, and any other type
     * leaves all five false.
     */
    override val isKills = statType == MatchStatType.KILLS
    override val isKillAssists = statType == MatchStatType.KILL_ASSISTS
    override val isDeaths = statType == MatchStatType.DEATHS
    override val isXP = statType == MatchStatType.XP
    override val isLevel = statType == MatchStatType.LEVEL
}
