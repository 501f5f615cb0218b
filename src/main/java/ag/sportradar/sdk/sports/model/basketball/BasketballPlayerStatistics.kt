/*
 * Adds twenty-nine no-argument boolean checks to a basketball player statistic, covering scoring,
 * shooting, rebounds, fouls, turnovers and games. Nothing in the interface ties the checks to one
 * another, so an implementation decides how many may be true at once.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A basketball player statistic.
 */
interface BasketballPlayerStatistics : PlayerStatistics {
    fun isAssists(): Boolean
    fun isBlockedAttempts(): Boolean
    fun isBlocks(): Boolean
    fun isDefensiveRebounds(): Boolean
    fun isEfficiency(): Boolean
    /**
     * Made, attempted and percentage come as three separate checks for field goals, free throws,
     * three-pointers and two-pointers.
     */
    fun isFieldGoalsAttempted(): Boolean
    fun isFieldGoalsMade(): Boolean
    fun isFieldGoalsPercentage(): Boolean
    fun isFlagrantFouls(): Boolean
    fun isFouls(): Boolean
    fun isFreeThrowsAttempted(): Boolean
    fun isFreeThrowsMade(): Boolean
    fun isFreeThrowsPercentage(): Boolean
    fun isGamesPlayed(): Boolean
    fun isGamesStarted(): Boolean
    fun isOffensiveRebounds(): Boolean
    fun isPersonalFouls(): Boolean
    fun isPlusMinus(): Boolean
    fun isPoints(): Boolean
    fun isRebounds(): Boolean
    fun isSteals(): Boolean
    fun isTechnicalFouls(): Boolean
    fun isThreePointsAttempted(): Boolean
    fun isThreePointsMade(): Boolean
    fun isThreePointsPercentage(): Boolean
    fun isTurnovers(): Boolean
    fun isTwoPointsAttempted(): Boolean
    fun isTwoPointsMade(): Boolean
    fun isTwoPointsPercentage(): Boolean
}
