/*
 * Thirteen Boolean checks declared as properties, read without parentheses; the match and player
 * statistics declare the same names as functions.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface RugbyTeamStatistics : TeamStatistics {
    val isTries: Boolean
    val isConversions: Boolean
    val isPenaltyGoals: Boolean
    val isDropGoals: Boolean
    val isPossession: Boolean
    val isPenaltiesConceded: Boolean
    val isLineouts: Boolean
    val isScrums: Boolean
    val isPenaltyTries: Boolean
    val isTurnovers: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
}
