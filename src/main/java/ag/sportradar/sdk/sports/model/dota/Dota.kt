package ag.sportradar.sdk.sports.model.dota

/**
 * The Dota sport instance.
 */
object Dota : DotaSport()
