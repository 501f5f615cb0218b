/*
 * Adds Dota flags on top of the esports statistics base and passes the type, name, value and unit
 * unchanged to FishnetESportsStatistics. Each flag is set once at construction by comparing the
 * statistic type with one MatchStatType constant.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.dota.DotaMatchStatistics

internal class FishnetDotaMatchStatistics internal constructor(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit
) : FishnetESportsStatistics(statType, name, statisticsValue, valueUnit), DotaMatchStatistics {
    /**
     * These constants differ from each other and from the five inherited esports ones, so at most
     * one of the thirteen flags is true.
     */
    override val isHero = statType == MatchStatType.HERO_CHAMPION
    override val isNetWorth = statType == MatchStatType.NET_WORTH_GOLD
    override val isTowers = statType == MatchStatType.TOWERS
    override val isBarracks = statType == MatchStatType.BARRACKS
    override val isAegis = statType == MatchStatType.AEGIS
    override val isLastHits = statType == MatchStatType.LAST_HITS
    override val isDenies = statType == MatchStatType.DENIES
    override val isItems = statType == MatchStatType.ITEMS
}
