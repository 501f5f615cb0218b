package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Official

/**
 * Lineups and officials of both teams of a match; a side the feed does not provide is null.
 */
interface MatchLineups<T : TeamPlayer<*>, U : TeamLineup<out T>> {
    val team1: U?
    val team2: U?
    val team1Officials: List<Official>?
    val team2Officials: List<Official>?
}
