package ag.sportradar.sdk.sports.model.darts

/**
 * The darts sport instance.
 */
object Darts : DartsSport()
