/*
 * Turns a futsal player's raw position code into fixed yes/no position tests, all computed once at
 * construction from the type string also passed to the shared base.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerPosition

internal class FishnetFutsalPlayerPosition(
    id: Long,
    type: String,
    positionName: String,
    shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), FutsalPlayerPosition {

    /**
     * Each flag is an exact, case-sensitive equality test, and each compares against a different
     * code, so at most one flag is true; an empty, lower-case or unknown code such as "g" leaves
     * all seven false.
     */
    private val isGoalkeeper: Boolean = type == "G"
    private val isDefender: Boolean = type == "D"
    private val isMidfielder: Boolean = type == "M"
    private val isStriker: Boolean = type == "F"
    private val isCenter: Boolean = type == "C"
    private val isLeftWinger: Boolean = type == "LR"
    private val isRightWinger: Boolean = type == "RL"

    override fun isCenter(): Boolean = isCenter

    override fun isDefender(): Boolean = isDefender

    override fun isGoalkeeper(): Boolean = isGoalkeeper

    override fun isLeftWinger(): Boolean = isLeftWinger

    override fun isMidfielder(): Boolean = isMidfielder

    override fun isRightWinger(): Boolean = isRightWinger

    override fun isStriker(): Boolean = isStriker
}
