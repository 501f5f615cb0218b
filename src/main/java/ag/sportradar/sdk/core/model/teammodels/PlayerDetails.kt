package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.ModelDetails

/**
 * Marker for the details of a player.
 */
interface PlayerDetails : ModelDetails
