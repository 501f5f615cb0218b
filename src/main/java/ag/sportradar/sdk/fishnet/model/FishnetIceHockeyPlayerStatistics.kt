/*
 * Represents one ice hockey player statistic as a set of type flags layered on the shared Fishnet
 * player-statistic model. The key, type and value are passed unchanged to FishnetPlayerStatistics,
 * which holds them. This class only derives one Boolean for each PlayerStatType constant it knows,
 * and each is set once when the object is built. Callers can then test a flag from
 * IceHockeyPlayerStatistics instead of comparing the type themselves. Every flag compares the same
 * statType against a different enum constant, so at most one flag is true, and none is true for a
 * type not listed here.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerStatistics

/**
 * The class is open, so subclasses inherit the flags. Each flag is a stored val initialised from
 * the constructor parameter statType, so it is fixed at construction and is not re-evaluated on
 * later reads.
 */
internal open class FishnetIceHockeyPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), IceHockeyPlayerStatistics {
    /**
     * For example, a statistic built with PlayerStatType.GOALS gives isGoals true and every other
     * flag false, including isGoalPoints and isPoints, which test separate constants.
     */
    override val isGoals: Boolean = statType == PlayerStatType.GOALS
    override val isAssists: Boolean = statType == PlayerStatType.ASSISTS
    override val isGoalPoints: Boolean = statType == PlayerStatType.GOAL_POINTS
    override val isShotsOnGoal: Boolean = statType == PlayerStatType.SHOTS_ON_GOAL
    override val isTotalShots: Boolean = statType == PlayerStatType.TOTAL_SHOTS
    override val isGamesPlayed: Boolean = statType == PlayerStatType.GAMES_PLAYED
    override val isTotalTimeOnIce: Boolean = statType == PlayerStatType.TOTAL_TIME_ON_ICE
    override val isPlusMinus: Boolean = statType == PlayerStatType.PLUS_MINUS
    override val isPenaltyMinutes: Boolean = statType == PlayerStatType.PENALTY_MINUTES
    override val isFaceoffsWon: Boolean = statType == PlayerStatType.FACEOFFS_WON
    override val isFaceoffsLost: Boolean = statType == PlayerStatType.FACEOFFS_LOST
    override val isHits: Boolean = statType == PlayerStatType.HITS
    override val isBlockedShots: Boolean = statType == PlayerStatType.BLOCKED_SHOTS
    override val isNumberOfShifts: Boolean = statType == PlayerStatType.NUMBER_OF_SHIFTS
    override val isTimeOnIceShifts: Boolean = statType == PlayerStatType.TIME_ON_ICE_SHIFTS
    override val isGiveaways: Boolean = statType == PlayerStatType.GIVEAWAYS
    override val isTakeaways: Boolean = statType == PlayerStatType.TAKEAWAYS
    /**
     * isPoints tests POINTS only, so a stat typed GOAL_POINTS leaves it false. Callers wanting
     * either kind must check both flags.
     */
    override val isPoints: Boolean = statType == PlayerStatType.POINTS
    override val isPenalties: Boolean = statType == PlayerStatType.PENALTIES
    override val isPowerplayGoals: Boolean = statType == PlayerStatType.POWERPLAY_GOALS
    override val isShortHandedGoals: Boolean = statType == PlayerStatType.SHORT_HANDED_GOALS
    /**
     * The rate and per-match flags only classify the type. No percentage or average is computed
     * here; the value is whatever was passed in as statisticsValue.
     */
    override val isShootingPercentage: Boolean = statType == PlayerStatType.SHOOTING_PERCENTAGE
    override val isFaceoffWinningPercentage: Boolean = statType == PlayerStatType.FACEOFF_WINNING_PERCENTAGE
    override val isTimeOnIceShiftsPerMatch: Boolean = statType == PlayerStatType.TIME_ON_ICE_SHIFTS_PER_MATCH
    override val isTimeOnIcePerMatch: Boolean = statType == PlayerStatType.TIME_ON_ICE_PER_MATCH
    override val isShootoutShotsOnGoal: Boolean = statType == PlayerStatType.SHOOTOUT_SHOTS_ON_GOAL
    override val isAverageTimeOnIce: Boolean = statType == PlayerStatType.AVERAGE_TIME_ON_ICE
    override val isPenaltyGoals: Boolean = statType == PlayerStatType.PENALTY_GOALS
    /**
     * The goaltending constants are distinct from the similarly named ones. A stat typed
     * GOALTENDING_SHOOTOUT_GOALS_AGAINST sets only isGoaltendingShootoutGoalsAgainst and never
     * isShootoutGoals.
     */
    override val isGoaltendingShootoutShotsAgainst: Boolean = statType == PlayerStatType.GOALTENDING_SHOOTOUT_SHOTS_AGAINST
    override val isGoaltendingShootoutGoalsAgainst: Boolean = statType == PlayerStatType.GOALTENDING_SHOOTOUT_GOALS_AGAINST
    override val isGoaltendingShootoutSaves: Boolean = statType == PlayerStatType.GOALTENDING_SHOOTOUT_SAVES
    override val isMissedShots: Boolean = statType == PlayerStatType.MISSED_SHOTS
    override val isOvertimeGoals: Boolean = statType == PlayerStatType.OVERTIME_GOALS
    override val isWinningGoals: Boolean = statType == PlayerStatType.WINNING_GOALS
    override val isPowerPlayShotsOnGoal: Boolean = statType == PlayerStatType.POWER_PLAY_SHOTS_ON_GOAL
    override val isPowerPlayAssists: Boolean = statType == PlayerStatType.POWER_PLAY_ASSISTS
    override val isShortHandedShotsOnGoal: Boolean = statType == PlayerStatType.SHORT_HANDED_SHOTS_ON_GOAL
    override val isShortHandedAssists: Boolean = statType == PlayerStatType.SHORT_HANDED_ASSISTS
    override val isShootoutGoals: Boolean = statType == PlayerStatType.SHOOTOUT_GOALS
    override val isGoaltendingTotalWins: Boolean = statType == PlayerStatType.GOALTENDING_TOTAL_WINS
    override val isGoaltendingTotalLosses: Boolean = statType == PlayerStatType.GOALTENDING_TOTAL_LOSSES
    override val isGoaltendingPowerPlayShotsAgainst: Boolean = statType == PlayerStatType.GOALTENDING_POWER_PLAY_SHOTS_AGAINST
    override val isGoaltendingPowerPlayGoalsAgainst: Boolean = statType == PlayerStatType.GOALTENDING_POWER_PLAY_GOALS_AGAINST
    override val isGoaltendingPowerPlaySaves: Boolean = statType == PlayerStatType.GOALTENDING_POWER_PLAY_SAVES
    override val isGoaltendingShortHandedShotsAgainst: Boolean = statType == PlayerStatType.GOALTENDING_SHORT_HANDED_SHOTS_AGAINST
    override val isGoaltendingShortHandedSaves: Boolean = statType == PlayerStatType.GOALTENDING_SHORT_HANDED_SAVES
    override val isShootoutAttempts: Boolean = statType == PlayerStatType.SHOOTOUT_ATTEMPTS
    override val isEmptyNetGoals: Boolean = statType == PlayerStatType.EMPTY_NET_GOALS
    /**
     * PRIMARY_ASSISTS and SECONDARY_ASSISTS are separate constants from ASSISTS, so isAssists
     * stays false for either, and no flag combines them.
     */
    override val isPrimaryAssists: Boolean = statType == PlayerStatType.PRIMARY_ASSISTS
    override val isSecondaryAssists: Boolean = statType == PlayerStatType.SECONDARY_ASSISTS
    /**
     * This flag is true only for the constant SHORTHANDED_TIME_ON_ICE and not for any constant
     * spelled with SHORT_HANDED_.
     */
    override val isShortHandedTimeOnIce: Boolean = statType == PlayerStatType.SHORTHANDED_TIME_ON_ICE
    /**
     * A new PlayerStatType constant leaves every flag false until a matching property is declared
     * in IceHockeyPlayerStatistics and overridden here.
     */
    override val isGoaltenderDecision: Boolean = statType == PlayerStatType.GOALTENDER_DECISION

}
