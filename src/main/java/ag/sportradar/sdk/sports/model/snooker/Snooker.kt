package ag.sportradar.sdk.sports.model.snooker

/**
 * Represents Snooker.
 */
object Snooker : SnookerSport()
