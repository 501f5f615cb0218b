/*
 * Adds seven Boolean role checks to PlayerPosition; nothing here forces exactly one of them to be
 * true.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

interface SoccerPlayerPosition : PlayerPosition {
    fun isGoalkeeper(): Boolean
    fun isDefender(): Boolean
    fun isMidfielder(): Boolean
    fun isStriker(): Boolean
    fun isCenter(): Boolean
    fun isLeftWinger(): Boolean
    fun isRightWinger(): Boolean
}
