/*
 * Floorball positions add no position tests of their own; the class only tags the shared team
 * position as a FloorballPlayerPosition.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerPosition

internal class FishnetFloorballPlayerPosition(
    id: Long,
    type: String,
    positionName: String,
    shortName: String
) : FishnetTeamPlayerPosition(id, type, positionName, shortName), FloorballPlayerPosition
