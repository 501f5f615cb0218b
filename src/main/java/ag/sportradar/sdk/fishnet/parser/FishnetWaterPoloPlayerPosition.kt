/*
 * Water polo position with no primary type, so equality and hashing rest on the type string.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerPosition

internal class FishnetWaterPoloPlayerPosition(id: Long, type: String, positionName: String, shortName: String) : FishnetTeamPlayerPosition(id, type, positionName, shortName),
    WaterPoloPlayerPosition
