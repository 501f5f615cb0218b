/*
 * Turns a handball player's raw position code into yes/no position tests, all computed once at
 * construction from the type string also passed to the shared base.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.handball.HandballPlayerPosition

internal class FishnetHandballPlayerPosition(
    id: Long,
    type: String,
    positionName: String,
    shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), HandballPlayerPosition {

    /**
     * Codes are compared exactly and case-sensitively, so "cb" or an unlisted code makes every
     * method here return false.
     */
    private val isCenterBack: Boolean = type == "CB"
    private val isRightWing: Boolean = type == "RW"
    private val isLeftWing: Boolean = type == "LW"
    private val isRightBack: Boolean = type == "RB"
    private val isLeftBack: Boolean = type == "LB"
    private val isPivot: Boolean = type == "P"
    /**
     * Goalkeeper is the one test that accepts two codes, so both "GK" and "G" give true; every
     * other flag matches a single code.
     */
    private val isGoalkeeper: Boolean = type == "GK" || type == "G"

    override fun isCenterBack(): Boolean = isCenterBack

    override fun isGoalkeeper(): Boolean = isGoalkeeper

    override fun isLeftBack(): Boolean = isLeftBack

    override fun isLeftWing(): Boolean = isLeftWing

    override fun isPivot(): Boolean = isPivot

    override fun isRightBack(): Boolean = isRightBack

    override fun isRightWing(): Boolean = isRightWing
}
