package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.SportRadarModel

/**
 * Position a player plays in a team sport.
 */
interface PlayerPosition : SportRadarModel {
    val positionName: String
    val shortName: String
}
