/*
 * Adds 11 parameterless Boolean queries to MatchStatistics, named after badminton figures such as
 * points won, lets, service errors and warnings; nothing here limits how many may be true at once.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A badminton match statistic.
 */
interface BadmintonMatchStatistics : MatchStatistics {
    fun isBiggestLead(): Boolean
    fun isComebackToWin(): Boolean
    fun isMatchPoints(): Boolean
    fun isMaxPointsInRow(): Boolean
    fun isNumberOfLets(): Boolean
    fun isPenalties(): Boolean
    fun isPointsWon(): Boolean
    fun isReceiverPointsWon(): Boolean
    fun isServiceErrors(): Boolean
    fun isServicePointsWon(): Boolean
    fun isWarnings(): Boolean
}
