package ag.sportradar.sdk.sports.model.soccer

/**
 * Represents Soccer.
 */
object Soccer : SoccerSport()
