/*
 * Adds seven yes-or-no position checks to PlayerPosition for handball. Nothing here stops several
 * of them from returning true at once.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface HandballPlayerPosition : PlayerPosition {
    fun isGoalkeeper(): Boolean
    fun isCenterBack(): Boolean
    fun isLeftBack(): Boolean
    fun isRightBack(): Boolean
    fun isLeftWing(): Boolean
    fun isRightWing(): Boolean
    fun isPivot(): Boolean
}
