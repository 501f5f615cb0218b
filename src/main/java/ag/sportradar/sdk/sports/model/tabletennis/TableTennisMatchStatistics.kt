/*
 * Adds to MatchStatistics eleven Boolean queries for table tennis, covering cards, points, serves,
 * timeouts and lets. Each gives only a flag, never a count.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface TableTennisMatchStatistics : MatchStatistics {
    fun isYellowCards(): Boolean
    fun isYellowRedCards(): Boolean
    fun isRedCards(): Boolean
    fun isMaxPointsInRow(): Boolean
    fun isPointsWon(): Boolean
    fun isServiceErrors(): Boolean
    fun isTimeouts(): Boolean
    fun isReceiverPointsWon(): Boolean
    fun isComebackToWin(): Boolean
    fun isBiggestLead(): Boolean
    fun isNumberOfLets(): Boolean
}
