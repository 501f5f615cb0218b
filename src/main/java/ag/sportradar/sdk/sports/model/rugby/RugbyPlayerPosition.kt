/*
 * Adds twelve Boolean position checks, declared as functions, to PlayerPosition;
 * PesapalloPlayerPosition adds none.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface RugbyPlayerPosition : PlayerPosition {
    fun isFullback(): Boolean
    fun isCenter(): Boolean
    fun isWing(): Boolean
    fun isHalfback(): Boolean
    fun isFlyHalf(): Boolean
    fun isScrumHalf(): Boolean
    fun isFrontRow(): Boolean
    fun isHooker(): Boolean
    fun isProp(): Boolean
    fun isSecondRow(): Boolean
    fun isLock(): Boolean
    fun isBackRow(): Boolean
}
