/*
 * Turns an ice hockey player's raw position code into yes/no position tests, all computed once at
 * construction from the type string also passed to the shared base.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerPosition

internal class FishnetIceHockeyPlayerPosition(
    id: Long,
    type: String,
    positionName: String,
    shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), IceHockeyPlayerPosition {

    /**
     * Either "GK" or "G" counts as goalkeeper; the remaining flags each match one exact code, so
     * an unknown code returns false everywhere.
     */
    private val isGoalkeeper: Boolean = type == "GK" || type == "G"
    private val isDefender: Boolean = type == "D"
    private val isForward: Boolean = type == "F"
    private val isRightWing: Boolean = type == "RW"
    private val isLeftWing: Boolean = type == "LW"

    override fun isDefender(): Boolean = isDefender

    override fun isForward(): Boolean = isForward

    override fun isGoalkeeper(): Boolean = isGoalkeeper

    override fun isLeftWing(): Boolean = isLeftWing

    override fun isRightWing(): Boolean = isRightWing
}
