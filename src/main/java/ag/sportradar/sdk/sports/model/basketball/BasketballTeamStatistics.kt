/*
 * Adds thirty-nine no-argument boolean checks to a basketball team statistic. It shares many names
 * with the player statistic checks but not all of them: it has no isGamesStarted, isPlusMinus,
 * isFouls or isTechnicalFouls. In their place it adds isFoulouts, the five isOpponents checks and
 * the isTeam checks. Nothing in the interface makes the checks exclusive of one another.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A basketball team statistic.
 */
interface BasketballTeamStatistics : TeamStatistics {
    fun isAssistToTurnoverRatio(): Boolean
    fun isAssists(): Boolean
    fun isBlockedAttempts(): Boolean
    fun isBlocks(): Boolean
    fun isDefensiveRebounds(): Boolean
    fun isEfficiency(): Boolean
    fun isFastBreakpoints(): Boolean
    fun isFieldGoalsAttempted(): Boolean
    fun isFieldGoalsMade(): Boolean
    fun isFieldGoalsPercentage(): Boolean
    fun isFlagrantFouls(): Boolean
    fun isFoulouts(): Boolean
    fun isFreeThrowsAttempted(): Boolean
    fun isFreeThrowsMade(): Boolean
    fun isFreeThrowsPercentage(): Boolean
    fun isGamesPlayed(): Boolean
    fun isOffensiveRebounds(): Boolean
    /**
     * Opponent checks sit beside this team's matching ones. For example,
     * isOpponentsFieldGoalsPercentage and isFieldGoalsPercentage are separate, so code handling
     * one may need the other.
     */
    fun isOpponentsAssistsPerMatch(): Boolean
    fun isOpponentsFieldGoalsPercentage(): Boolean
    fun isOpponentsFreeThrowsPercentage(): Boolean
    fun isOpponentsReboundsPerMatch(): Boolean
    fun isOpponentsThreePointsPercentage(): Boolean
    fun isPersonalFouls(): Boolean
    fun isPoints(): Boolean
    fun isPointsInThePaint(): Boolean
    fun isPointsOffTurnovers(): Boolean
    fun isRebounds(): Boolean
    fun isSecondChancePoints(): Boolean
    fun isSteals(): Boolean
    /**
     * isTeamRebounds and isTeamTurnovers are separate from isRebounds and isTurnovers, so a switch
     * over these checks must handle both.
     */
    fun isTeamRebounds(): Boolean
    fun isTeamTechnicalFouls(): Boolean
    fun isTeamTurnovers(): Boolean
    fun isThreePointsAttempted(): Boolean
    fun isThreePointsMade(): Boolean
    fun isThreePointsPercentage(): Boolean
    fun isTurnovers(): Boolean
    fun isTwoPointsAttempted(): Boolean
    fun isTwoPointsMade(): Boolean
    fun isTwoPointsPercentage(): Boolean
}
