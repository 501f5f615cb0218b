/*
 * Adds nine boolean properties to a bandy team statistic, from isPosition to isPoints, which every
 * implementation must supply. The interface sets no rule tying the flags to one another.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A bandy team statistic.
 */
interface BandyTeamStatistics : TeamStatistics {
    val isPosition: Boolean
    val isMatchesPlayed: Boolean
    val isWins: Boolean
    val isDraws: Boolean
    val isLosses: Boolean
    val isGoalsFor: Boolean
    val isGoalsAgainst: Boolean
    val isGoalDifference: Boolean
    val isPoints: Boolean
}
