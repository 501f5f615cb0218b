/*
 * Wraps one League of Legends match statistic and answers which kind it is. The constructor hands
 * all four values to FishnetESportsStatistics. Seven flags are each computed once by comparing
 * statType with a different MatchStatType constant, and the interface queries only read them back.
 * At most one flag can be true, and a type outside those seven leaves all of them false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatchStatistics

internal class FishnetLeagueOfLegendsMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) :
    FishnetESportsStatistics(statType, name, statisticsValue, valueUnit),
    LeagueOfLegendsMatchStatistics {

    /**
     * The flags are fixed at construction, because statType is only a constructor parameter here
     * and cannot change afterwards.
     */
    private val isChampion = statType == MatchStatType.HERO_CHAMPION
    private val isGold = statType == MatchStatType.NET_WORTH_GOLD
    private val isTowers = statType == MatchStatType.TOWERS
    private val isDragons = statType == MatchStatType.DRAGONS
    private val isBarons = statType == MatchStatType.BARONS
    private val isMinions = statType == MatchStatType.MINIONS
    private val isInhibitors = statType == MatchStatType.INHIBITORS

    override fun isChampion(): Boolean {
        return isChampion
    }

    override fun isGold(): Boolean {
        return isGold
    }

    override fun isTowers(): Boolean {
        return isTowers
    }

    override fun isDragons(): Boolean {
        return isDragons
    }

    override fun isBarons(): Boolean {
        return isBarons
    }

    override fun isMinions(): Boolean {
        return isMinions
    }

    override fun isInhibitors(): Boolean {
        return isInhibitors
    }
}
