/*
 * Adds one check for each futsal role a position can be: goalkeeper, defender, midfielder,
 * striker, center, left winger or right winger.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface FutsalPlayerPosition : PlayerPosition {
    fun isGoalkeeper(): Boolean
    fun isDefender(): Boolean
    fun isMidfielder(): Boolean
    fun isStriker(): Boolean
    fun isCenter(): Boolean
    fun isLeftWinger(): Boolean
    fun isRightWinger(): Boolean
}
