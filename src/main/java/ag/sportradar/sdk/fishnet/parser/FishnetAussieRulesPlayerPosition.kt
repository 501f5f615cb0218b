/*
 * Aussie rules position that derives its forward, defender and midfielder flags from single-letter
 * type codes; any other code leaves all three false.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerPosition

internal class FishnetAussieRulesPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), AussieRulesPlayerPosition {

    override val isForward: Boolean = type == "F"
    override val isDefender: Boolean = type == "D"
    override val isMidfielder: Boolean = type == "M"
}
