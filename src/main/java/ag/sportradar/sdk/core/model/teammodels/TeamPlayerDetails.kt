package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * Details of a team sport player: statistics in total and per team and season, and the player's
 * seasons, tournaments, teams and roles.
 */
interface TeamPlayerDetails<
        C : Match<T, *, *, *, *>,
        T : Team<*>,
        S : TeamSeason<out C, *>,
        TOUR : TeamTournament<out C, out T, *>,
        STAT : PlayerStatistics
        > : PlayerDetails {
    val totalStats: List<STAT>?
    val teamStatistics: Map<T, Map<S, List<STAT>>>?
    val seasons: List<S>?
    val tournaments: List<TOUR>?
    val teams: List<T>?
    val roles: List<TeamPlayerRole<T>>?
}
