/*
 * Exposes handball match statistics on top of MatchStatistics as a flat set of Boolean properties
 * only. No property carries a number or a default. The interface declares no methods and sets no
 * order or relation among the flags, so a caller reads each one on its own.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * Names that begin with a digit after the prefix, such as is2MinPenalties or is7MeterGoals, are
 * valid because they start with "is". Kotlin also keeps an is-prefixed property name as the Java
 * getter name, so Java callers use is2MinPenalties() rather than a get form.
 */
interface HandballMatchStatistics : MatchStatistics {
    /**
     * Implementations must supply all 57 flags. Adding one here stops every implementing class
     * from compiling until it overrides the new member.
     */
    val isGoals: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
    val isBlueCards: Boolean
    val isTechnicalFaults: Boolean
    val isSaves: Boolean
    val isSteals: Boolean
    val isBallPossession: Boolean
    val isFouls: Boolean
    val isMaxGoals: Boolean
    val isSevenMetersScored: Boolean
    val isFreeThrows: Boolean
    val is2MinPenalties: Boolean
    val isPowerplayGoals: Boolean
    val isShortHandedGoals: Boolean
    val isAttackSuccess: Boolean
    val isPowerPlayGoalsPercent: Boolean
    val isShortHandedGoalsPercent: Boolean
    val isFastbreakGoals: Boolean
    val isBreakthroughGoals: Boolean
    val isPivotGoals: Boolean
    val isPivotMisses: Boolean
    val isPivotPosts: Boolean
    val isPivotBlocks: Boolean
    val isRightWingGoals: Boolean
    val isLeftWingGoals: Boolean
    val is9MeterGoals: Boolean
    val is9MeterThrows: Boolean
    val is7MeterGoals: Boolean
    val is7MeterSaves: Boolean
    val is7MeterShotsAwarded: Boolean
    val is7MeterShots: Boolean
    val is6MeterGoals: Boolean
    val is6MeterThrows: Boolean
    val is6MCentreGoals: Boolean
    val is6MLeftGoals: Boolean
    val is6MRightGoals: Boolean
    val is6MLeftThrows: Boolean
    val is6MRightThrows: Boolean
    val isThrows: Boolean
    val isBlockedThrows: Boolean
    val isThrowsOffTarget: Boolean
    val isWingMisses: Boolean
    val isWingPosts: Boolean
    val isWingBlocks: Boolean
    val isBreakthroughSaves: Boolean
    val isBreakthroughMisses: Boolean
    val isBreakthroughPosts: Boolean
    val isBreakthroughBlocks: Boolean
    val isTimeouts: Boolean
    val isBackcourtShots: Boolean
    val isBackcourtGoals: Boolean
    val isBackcourtMisses: Boolean
    val isBackcourtSaves: Boolean
    val isBackcourtPosts: Boolean
    val isBackcourtBlocks: Boolean
}
