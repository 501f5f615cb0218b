/*
 * Adds five Boolean position checks to PlayerPosition. Nothing here prevents several from
 * returning true at once.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface IceHockeyPlayerPosition : PlayerPosition {
    fun isGoalkeeper(): Boolean
    fun isDefender(): Boolean
    fun isForward(): Boolean
    fun isLeftWing(): Boolean
    fun isRightWing(): Boolean
}
