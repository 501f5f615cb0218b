/*
 * Adds to a baseball player position a primary name, a short name, and boolean flags for position
 * groups and single field spots. Nothing in the interface forces exactly one flag to be true.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

/**
 * Position of a baseball player.
 */
interface BaseballPlayerPosition : PlayerPosition {
    /**
     * Both names are non-null, so every implementation must return a string.
     */
    val primaryPositionName: String
    val primaryPositionShortName: String
    val isPitcher: Boolean
    val isInfielder: Boolean
    val isOutfielder: Boolean
    val isCatcher: Boolean
    val isStartingPitcher: Boolean
    val isReliefPitcher: Boolean
    val isFirstBase: Boolean
    val isSecondBase: Boolean
    val isThirdBase: Boolean
    val isShortstop: Boolean
    val isLeftField: Boolean
    val isRightField: Boolean
    val isCenterField: Boolean
}
