package ag.sportradar.sdk.sports.model.rugby

/**
 * Represents Rugby.
 */
object Rugby : RugbySport()
