package ag.sportradar.sdk.sports.model.squash

/**
 * Represents Squash.
 */
object Squash : SquashSport()
