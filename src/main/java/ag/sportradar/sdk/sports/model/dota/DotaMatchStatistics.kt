/*
 * Adds checks that tell which Dota measure a match statistic is, such as hero, net worth, towers,
 * barracks or last hits.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A Dota match statistic.
 */
interface DotaMatchStatistics : MatchStatistics {
    val isHero: Boolean
    val isNetWorth: Boolean
    val isTowers: Boolean
    val isBarracks: Boolean
    val isAegis: Boolean
    val isLastHits: Boolean
    val isDenies: Boolean
    val isItems: Boolean
}
