package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

/**
 * Position of a Aussie rules player.
 */
interface AussieRulesPlayerPosition : PlayerPosition {
    val isForward: Boolean
    val isDefender: Boolean
    val isMidfielder: Boolean
}
