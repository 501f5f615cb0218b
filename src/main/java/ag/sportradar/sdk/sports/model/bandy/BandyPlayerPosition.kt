package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition

/**
 * Position of a bandy player.
 */
interface BandyPlayerPosition : PlayerPosition
