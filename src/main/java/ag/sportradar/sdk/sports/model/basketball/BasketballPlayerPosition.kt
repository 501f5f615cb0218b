/*
 * Adds basketball position flags to a player position, including the combined center-forward and
 * guard-forward roles.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

/**
 * Position of a basketball player.
 */
interface BasketballPlayerPosition : PlayerPosition {
    val isGuard: Boolean
    val isForward: Boolean
    val isCenter: Boolean
    val isCenterForward: Boolean
    val isGuardForward: Boolean
    /**
     * Callers get a deprecation warning, and the ReplaceWith lets an IDE rewrite each use.
     */
    @Deprecated("This property duplicates isGuardForward. Will be removed in SDK version 4.0.", ReplaceWith("isGuardForward"))
    val isForwardGuard: Boolean
}
