/*
 * Classifies a soccer player position by exact, case-sensitive matches on its type code. Each flag
 * is fixed at construction, and a code not listed here makes every is* method return false.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerPosition

internal class FishnetSoccerPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String) : FishnetTeamPlayerPosition(id, type, positionName, shortName), SoccerPlayerPosition {

    private val isGoalkeeper = type == "G"
    private val isDefender = type == "D"
    private val isMidfielder = type == "M"
    private val isStriker = type == "F"
    private val isCenter = type == "C"
    /**
     * The winger flags depend on the two-letter codes "LR" and "RL" exactly as written here.
     */
    private val isLeftWinger = type == "LR"
    private val isRightWinger = type == "RL"


    override fun isCenter() = isCenter
    override fun isDefender() = isDefender
    override fun isGoalkeeper() = isGoalkeeper
    override fun isLeftWinger() = isLeftWinger
    override fun isMidfielder() = isMidfielder
    override fun isRightWinger() = isRightWinger
    override fun isStriker() = isStriker

}
