/*
 * Volleyball position built without a primary type, so inherited equality and hashing rest on the
 * type string.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerPosition

internal class FishnetVolleyballPlayerPosition(id: Long, type: String, positionName: String, shortName: String) : FishnetTeamPlayerPosition(id, type, positionName, shortName),
    VolleyballPlayerPosition
