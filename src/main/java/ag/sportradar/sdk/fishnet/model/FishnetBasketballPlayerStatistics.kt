/*
 * Answers, for one basketball player statistic, which kind of figure it is. When the object is
 * built, the stat type is compared with one PlayerStatType constant per flag and each result is
 * kept in a private field; each interface method returns its field, while key, type and value go
 * unchanged to FishnetPlayerStatistics. Because the flags are fixed at construction, they never
 * change afterwards, and a type matching none of the constants makes every method return false.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerStatistics

/**
 * statType has a non-null type, so each equality check below yields a definite true or false.
 */
class FishnetBasketballPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(
    statKey, statType, statisticsValue
), BasketballPlayerStatistics {

    /**
     * isFouls tests FOULS alone; PERSONAL_FOULS, FLAGRANT_FOULS and TECHNICAL_FOULS have their own
     * flags, so a PERSONAL_FOULS statistic answers false here.
     */
    private val isFouls = statType == PlayerStatType.FOULS
    private val isPoints = statType == PlayerStatType.POINTS
    /**
     * Totals and their splits are separate: REBOUNDS sets this flag while DEFENSIVE_REBOUNDS and
     * OFFENSIVE_REBOUNDS set only their own, so a caller wanting any rebound figure must check all
     * three.
     */
    private val isRebounds = statType == PlayerStatType.REBOUNDS
    private val isSteals = statType == PlayerStatType.STEALS
    private val isTurnovers = statType == PlayerStatType.TURNOVERS
    private val isEfficiency = statType == PlayerStatType.EFFICIENCY
    /**
     * Made, attempted and percentage each get their own flag, for two-pointers, three-pointers,
     * free throws and field goals alike; a THREE_POINTS_PERCENTAGE statistic, for example, is true
     * only for isThreePointsPercentage.
     */
    private val isTwoPointsMade = statType == PlayerStatType.TWO_POINTS_MADE
    private val isTwoPointsAttempted = statType == PlayerStatType.TWO_POINTS_ATTEMPTED
    private val isTwoPointsPercentage = statType == PlayerStatType.TWO_POINTS_PERCENTAGE
    private val isThreePointsMade = statType == PlayerStatType.THREE_POINTS_MADE
    private val isThreePointsAttempted = statType == PlayerStatType.THREE_POINTS_ATTEMPTED
    private val isThreePointsPercentage = statType == PlayerStatType.THREE_POINTS_PERCENTAGE
    private val isFreeThrowsMade = statType == PlayerStatType.FREE_THROWS_MADE
    private val isFreeThrowsAttempted = statType == PlayerStatType.FREE_THROWS_ATTEMPTED
    private val isFreeThrowsPercentage = statType == PlayerStatType.FREE_THROWS_PERCENTAGE
    /**
     * Time and appearance counts are type checks like the rest; their figures live in the
     * statistics value handed to the base.
     */
    private val isMinutesPlayed = statType == PlayerStatType.MINUTES_PLAYED
    private val isFieldGoalsMade = statType == PlayerStatType.FIELD_GOALS_MADE
    private val isFieldGoalsAttempted = statType == PlayerStatType.FIELD_GOALS_ATTEMPTED
    private val isFieldGoalsPercentage = statType == PlayerStatType.FIELD_GOALS_PERCENTAGE
    private val isAssists = statType == PlayerStatType.ASSISTS
    private val isBlocks = statType == PlayerStatType.BLOCKS
    private val isPersonalFouls = statType == PlayerStatType.PERSONAL_FOULS
    private val isGamesPlayed = statType == PlayerStatType.GAMES_PLAYED
    private val isBlockedAttempts = statType == PlayerStatType.BLOCKED_ATTEMPTS
    private val isDefensiveRebounds = statType == PlayerStatType.DEFENSIVE_REBOUNDS
    private val isFlagrantFouls = statType == PlayerStatType.FLAGRANT_FOULS
    private val isOffensiveRebounds = statType == PlayerStatType.OFFENSIVE_REBOUNDS
    /**
     * PLUS_MINUS is matched by type only; the value is never read here, so a negative figure does
     * not affect the flag.
     */
    private val isPlusMinus = statType == PlayerStatType.PLUS_MINUS
    private val isTechnicalFouls = statType == PlayerStatType.TECHNICAL_FOULS
    private val isGamesStarted = statType == PlayerStatType.GAMES_STARTED

    /**
     * Each override only returns the field computed at construction, so repeated calls do no
     * comparison and always agree.
     */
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

    override fun isFouls(): Boolean {
        return isFouls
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

    override fun isGamesStarted(): Boolean {
        return isGamesStarted
    }

    override fun isMinutesPlayed(): Boolean {
        return isMinutesPlayed
    }

    override fun isOffensiveRebounds(): Boolean {
        return isOffensiveRebounds
    }

    override fun isPersonalFouls(): Boolean {
        return isPersonalFouls
    }

    override fun isPlusMinus(): Boolean {
        return isPlusMinus
    }

    override fun isPoints(): Boolean {
        return isPoints
    }

    override fun isRebounds(): Boolean {
        return isRebounds
    }

    override fun isSteals(): Boolean {
        return isSteals
    }

    override fun isTechnicalFouls(): Boolean {
        return isTechnicalFouls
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
