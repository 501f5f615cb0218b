/*
 * Combines MatchStatistics and ESportsStatistics and adds seven Boolean checks for League of
 * Legends match statistics. None of them returns a count.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.sports.model.statistics.ESportsStatistics

interface LeagueOfLegendsMatchStatistics : MatchStatistics, ESportsStatistics {
    fun isChampion(): Boolean
    fun isGold(): Boolean
    fun isTowers(): Boolean
    fun isDragons(): Boolean
    fun isBarons(): Boolean
    fun isMinions(): Boolean
    fun isInhibitors(): Boolean
}
