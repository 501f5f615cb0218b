package ag.sportradar.sdk.sports.model.handball

/**
 * Represents Handball.
 */
object Handball : HandballSport()
