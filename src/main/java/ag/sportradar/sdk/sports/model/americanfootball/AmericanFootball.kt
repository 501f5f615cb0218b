package ag.sportradar.sdk.sports.model.americanfootball

/**
 * The American football sport instance.
 */
object AmericanFootball : AmericanFootballSport()
