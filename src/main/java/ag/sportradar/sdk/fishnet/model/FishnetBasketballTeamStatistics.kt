/*
 * Classifies one basketball team statistic by its key string, so callers can ask what kind of
 * figure a FishnetTeamStatistics value holds. The constructor compares statKey once against a
 * fixed set of keys and stores each result in a private flag. Every BasketballTeamStatistics query
 * then just returns its flag. Matching is exact and case-sensitive, so at most one flag is true,
 * and an unknown or differently cased key leaves them all false.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamStatistics

open class FishnetBasketballTeamStatistics(
    statKey: String, statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), BasketballTeamStatistics {
    /**
     * Each flag is fixed at construction and is not stored with the key here, so a statistic
     * cannot change kind later; statKey "points" makes only this flag true, while "Points" makes
     * none true.
     */
    private val isPoints = statKey == "points"
    /**
     * Because matching is exact, "rebounds" sets only this flag; "defensive_rebounds" and
     * "offensive_rebounds" set their own flags and never this one.
     */
    private val isRebounds = statKey == "rebounds"
    private val isEfficiency = statKey == "efficiency"
    private val isFieldGoalsMade = statKey == "field_goals_made"
    private val isFieldGoalsAttempted = statKey == "field_goals_attempted"
    /**
     * Percentage keys are statistics of their own: this flag only names the kind and does not work
     * out a percentage from the made and attempted values.
     */
    private val isFieldGoalsPercentage = statKey == "field_goals_percentage"
    private val isThreePointsMade = statKey == "three_points_made"
    private val isThreePointsAttempted = statKey == "three_points_attempted"
    private val isThreePointsPercentage = statKey == "three_points_percentage"
    private val isFreeThrowsMade = statKey == "free_throws_made"
    private val isFreeThrowsAttempted = statKey == "free_throws_attempted"
    private val isFreeThrowsPercentage = statKey == "free_throws_percentage"
    private val isAssists = statKey == "assists"
    private val isSteals = statKey == "steals"
    private val isTurnovers = statKey == "turnovers"
    private val isBlocks = statKey == "blocks"
    private val isPersonalFouls = statKey == "personal_fouls"
    /**
     * Opponent keys are separate from the team's own; "opponents_field_goals_percentage" sets only
     * its own flag and never isFieldGoalsPercentage.
     */
    private val isOpponentsFreeThrowsPercentage = statKey == "opponents_free_throws_percentage"
    private val isOpponentsThreePointsPercentage = statKey == "opponents_three_points_percentage"
    private val isOpponentsFieldGoalsPercentage = statKey == "opponents_field_goals_percentage"
    private val isOpponentsAssistsPerMatch = statKey == "opponents_assists_per_match"
    private val isOpponentsReboundsPerMatch = statKey == "opponents_rebounds_per_match"
    private val isGamesPlayed = statKey == "games_played"
    /**
     * Some key strings differ from the flag names: "assist_turnover_ratio" here,
     * "fast_break_points" for isFastBreakpoints and "paint_points" for isPointsInThePaint. When
     * mapping data, search by the key string rather than by the name.
     */
    private val isAssistToTurnoverRatio = statKey == "assist_turnover_ratio"
    private val isBlockedAttempts = statKey == "blocked_attempts"
    private val isDefensiveRebounds = statKey == "defensive_rebounds"
    private val isFastBreakpoints = statKey == "fast_break_points"
    private val isFlagrantFouls = statKey == "flagrant_fouls"
    private val isFoulouts = statKey == "foulouts"
    private val isOffensiveRebounds = statKey == "offensive_rebounds"
    private val isPointsInThePaint = statKey == "paint_points"
    private val isPointsOffTurnovers = statKey == "points_off_turnovers"
    private val isSecondChancePoints = statKey == "second_chance_points"
    /**
     * The team_ keys are distinct from the plain "rebounds" and "turnovers" keys; "team_turnovers"
     * sets only isTeamTurnovers and leaves isTurnovers false.
     */
    private val isTeamRebounds = statKey == "team_rebounds"
    private val isTeamTechnicalFouls = statKey == "team_technical_fouls"
    private val isTeamTurnovers = statKey == "team_turnovers"
    /**
     * Two-point keys are separate from the field goal keys; "two_points_made" does not set
     * isFieldGoalsMade.
     */
    private val isTwoPointsAttempted = statKey == "two_points_attempted"
    private val isTwoPointsMade = statKey == "two_points_made"
    private val isTwoPointsPercentage = statKey == "two_points_percentage"

    /**
     * Each override returns the flag computed in the constructor, so calls do no string work and
     * always give the same answer for this instance. Adding a new kind needs both a new key flag
     * and its matching override.
     */
    override fun isAssistToTurnoverRatio(): Boolean {
        return isAssistToTurnoverRatio
    }

    override fun isAssists(): Boolean {
        return isAssists
    }

    override fun isBlockedAttempts(): Boolean {
        return isBlockedAttempts
    }

    override fun isBlocks(): Boolean {
        return isBlocks
    }

    override fun isDefensiveRebounds(): Boolean {
        return isDefensiveRebounds
    }

    override fun isEfficiency(): Boolean {
        return isEfficiency
    }

    override fun isFastBreakpoints(): Boolean {
        return isFastBreakpoints
    }

    override fun isFieldGoalsAttempted(): Boolean {
        return isFieldGoalsAttempted
    }

    override fun isFieldGoalsMade(): Boolean {
        return isFieldGoalsMade
    }

    override fun isFieldGoalsPercentage(): Boolean {
        return isFieldGoalsPercentage
    }

    override fun isFlagrantFouls(): Boolean {
        return isFlagrantFouls
    }

    override fun isFoulouts(): Boolean {
        return isFoulouts
    }

    override fun isFreeThrowsAttempted(): Boolean {
        return isFreeThrowsAttempted
    }

    override fun isFreeThrowsMade(): Boolean {
        return isFreeThrowsMade
    }

    override fun isFreeThrowsPercentage(): Boolean {
        return isFreeThrowsPercentage
    }

    override fun isGamesPlayed(): Boolean {
        return isGamesPlayed
    }

    override fun isOffensiveRebounds(): Boolean {
        return isOffensiveRebounds
    }

    override fun isOpponentsAssistsPerMatch(): Boolean {
        return isOpponentsAssistsPerMatch
    }

    override fun isOpponentsFieldGoalsPercentage(): Boolean {
        return isOpponentsFieldGoalsPercentage
    }

    override fun isOpponentsFreeThrowsPercentage(): Boolean {
        return isOpponentsFreeThrowsPercentage
    }

    override fun isOpponentsReboundsPerMatch(): Boolean {
        return isOpponentsReboundsPerMatch
    }

    override fun isOpponentsThreePointsPercentage(): Boolean {
        return isOpponentsThreePointsPercentage
    }

    override fun isPersonalFouls(): Boolean {
        return isPersonalFouls
    }

    override fun isPoints(): Boolean {
        return isPoints
    }

    override fun isPointsInThePaint(): Boolean {
        return isPointsInThePaint
    }

    override fun isPointsOffTurnovers(): Boolean {
        return isPointsOffTurnovers
    }

    override fun isRebounds(): Boolean {
        return isRebounds
    }

    override fun isSecondChancePoints(): Boolean {
        return isSecondChancePoints
    }

    override fun isSteals(): Boolean {
        return isSteals
    }

    override fun isTeamRebounds(): Boolean {
        return isTeamRebounds
    }

    override fun isTeamTechnicalFouls(): Boolean {
        return isTeamTechnicalFouls
    }

    override fun isTeamTurnovers(): Boolean {
        return isTeamTurnovers
    }

    override fun isThreePointsAttempted(): Boolean {
        return isThreePointsAttempted
    }

    override fun isThreePointsMade(): Boolean {
        return isThreePointsMade
    }

    override fun isThreePointsPercentage(): Boolean {
        return isThreePointsPercentage
    }

    override fun isTurnovers(): Boolean {
        return isTurnovers
    }

    override fun isTwoPointsAttempted(): Boolean {
        return isTwoPointsAttempted
    }

    override fun isTwoPointsMade(): Boolean {
        return isTwoPointsMade
    }

    override fun isTwoPointsPercentage(): Boolean {
        return isTwoPointsPercentage
    }
}
