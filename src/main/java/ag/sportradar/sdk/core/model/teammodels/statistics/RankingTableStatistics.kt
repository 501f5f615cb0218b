package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.Statistics

/**
 * One column of a team's ranking table row; the checks tell which column it is.
 */
interface RankingTableStatistics : Statistics {
    fun isPosition(): Boolean
    fun isPositionChange(): Boolean
    fun isMatchesPlayed(): Boolean
    fun isWins(): Boolean
    fun isDraws(): Boolean
    fun isLosses(): Boolean
    fun isGoalsFor(): Boolean
    fun isGoalsAgainst(): Boolean
    fun isGoalDiff(): Boolean
    fun isPoints(): Boolean
    fun isNormalTimeWins(): Boolean
    fun isOverTimeWins(): Boolean
    fun isNormalTimeLoss(): Boolean
    fun isOverTimeLoss(): Boolean
    fun isConfWin(): Boolean
    fun isConfLoss(): Boolean
    fun isDivWin(): Boolean
    fun isDivLoss(): Boolean
    fun isPct(): Boolean
}
