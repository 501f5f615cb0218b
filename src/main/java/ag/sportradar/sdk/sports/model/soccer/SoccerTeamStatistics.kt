/*
 * Soccer team statistics as nine Boolean properties covering goals, penalties, shots, offsides and
 * three card kinds.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface SoccerTeamStatistics : TeamStatistics {
    val isGoals: Boolean
    val isPenalties: Boolean
    val isShotsOnGoal: Boolean
    val isShotsOffGoal: Boolean
    val isShotsBlocked: Boolean
    val isOffsides: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
}
