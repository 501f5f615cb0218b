package ag.sportradar.sdk.sports.model.baseball

/**
 * The baseball sport instance.
 */
object Baseball : BaseballSport()
