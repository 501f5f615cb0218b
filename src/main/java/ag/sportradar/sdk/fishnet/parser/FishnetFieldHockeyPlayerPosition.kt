/*
 * Field hockey player position that adds nothing of its own; all of its data comes from
 * FishnetTeamPlayerPosition.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerPosition

internal class FishnetFieldHockeyPlayerPosition(
        id: Long,
        type: String,
        positionName: String,
        shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), FieldHockeyPlayerPosition
