/*
 * Adds futsal checks to the match statistic type that tell which measure a statistic is. They
 * cover goals, cards, possession, corners, timeouts and fouls, plus direct free kicks and
 * penalties split into scored and missed.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface FutsalMatchStatistics : MatchStatistics {
    val isGoals: Boolean
    val isPenalties: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
    val isBallPossession: Boolean
    val isCornerKicks: Boolean
    val isTimeouts: Boolean
    val isDirectFouls: Boolean
    val isDirectFreeKicks: Boolean
    val isDirectFreeKicksScored: Boolean
    val isDirectFreeKicksMissed: Boolean
    val isPenaltiesScored: Boolean
    val isPenaltiesMissed: Boolean
}
