/*
 * Soccer player statistics as Boolean properties, one per statistic kind: goals and how they were
 * scored, penalties, shots, cards, substitutions and team match results.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface SoccerPlayerStatistics : PlayerStatistics {
    val isGoals: Boolean
    val isOwnGoals: Boolean
    val isAssists: Boolean
    val isGoalPoints: Boolean
    val isFirstGoals: Boolean
    val isLastGoals: Boolean
    val isGoalByFoot: Boolean
    val isGoalByHead: Boolean
    val isGoalsByHeader: Boolean
    val isPenalties: Boolean
    /**
     * The penalty success and fail counts are Booleans here too, so they carry no number.
     */
    val isPenaltySuccessCount: Boolean
    val isPenaltyFailCount: Boolean
    val isShotsOnGoal: Boolean
    val isShotsOffGoal: Boolean
    val isShotsBlocked: Boolean
    val isTotalShots: Boolean
    val isCorners: Boolean
    val isOffsides: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
    val isNumberOfCardsInFirstHalf: Boolean
    val isNumberOfCardsInSecondHalf: Boolean
    val isSubstitutedIn: Boolean
    val isSubstitutedOut: Boolean
    /**
     * The remaining flags name team-level results: matches played, won, drawn and lost, plus goals
     * scored and conceded.
     */
    val isTeamMatches: Boolean
    val isMatchesWon: Boolean
    val isMatchesDrawn: Boolean
    val isMatchesLost: Boolean
    val isTeamScored: Boolean
    val isTeamConceded: Boolean
}
