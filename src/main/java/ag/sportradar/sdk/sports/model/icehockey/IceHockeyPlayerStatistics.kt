/*
 * Extends PlayerStatistics for ice hockey with skater, penalty, faceoff, special-teams, shootout
 * and goaltending statistics. Every one is a Boolean property with no numeric value or default.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * All 52 properties are abstract, so adding one forces every implementing class to override it
 * before it compiles.
 */
interface IceHockeyPlayerStatistics : PlayerStatistics {
    val isGoals: Boolean
    val isAssists: Boolean
    val isPrimaryAssists: Boolean
    val isSecondaryAssists: Boolean
    val isGoalPoints: Boolean
    val isPoints: Boolean
    val isShotsOnGoal: Boolean
    val isTotalShots: Boolean
    val isMissedShots: Boolean
    val isBlockedShots: Boolean
    val isShootingPercentage: Boolean
    /**
     * Total, average and per-match variants such as isTotalTimeOnIce, isAverageTimeOnIce and
     * isTimeOnIcePerMatch are separate members. The interface ties none of them to another.
     */
    val isGamesPlayed: Boolean
    val isTotalTimeOnIce: Boolean
    val isAverageTimeOnIce: Boolean
    val isTimeOnIcePerMatch: Boolean
    val isShortHandedTimeOnIce: Boolean
    val isNumberOfShifts: Boolean
    val isTimeOnIceShifts: Boolean
    val isTimeOnIceShiftsPerMatch: Boolean
    val isPlusMinus: Boolean
    val isPenalties: Boolean
    val isPenaltyMinutes: Boolean
    val isPenaltyGoals: Boolean
    val isFaceoffsWon: Boolean
    val isFaceoffsLost: Boolean
    val isFaceoffWinningPercentage: Boolean
    val isHits: Boolean
    val isGiveaways: Boolean
    val isTakeaways: Boolean
    val isPowerplayGoals: Boolean
    val isPowerPlayShotsOnGoal: Boolean
    val isPowerPlayAssists: Boolean
    val isShortHandedGoals: Boolean
    val isShortHandedShotsOnGoal: Boolean
    val isShortHandedAssists: Boolean
    val isOvertimeGoals: Boolean
    val isWinningGoals: Boolean
    val isEmptyNetGoals: Boolean
    val isShootoutGoals: Boolean
    val isShootoutAttempts: Boolean
    val isShootoutShotsOnGoal: Boolean
    /**
     * The goaltending properties from here down share the interface with the skater flags. Every
     * player statistics object therefore exposes both groups, regardless of position.
     */
    val isGoaltendingShootoutShotsAgainst: Boolean
    val isGoaltendingShootoutGoalsAgainst: Boolean
    val isGoaltendingShootoutSaves: Boolean
    val isGoaltendingTotalWins: Boolean
    val isGoaltendingTotalLosses: Boolean
    val isGoaltendingPowerPlayShotsAgainst: Boolean
    val isGoaltendingPowerPlayGoalsAgainst: Boolean
    val isGoaltendingPowerPlaySaves: Boolean
    val isGoaltendingShortHandedShotsAgainst: Boolean
    val isGoaltendingShortHandedSaves: Boolean
    val isGoaltenderDecision: Boolean
}
