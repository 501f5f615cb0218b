package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeason
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeasonDetails

/**
 * Fishnet-backed implementation of [AmericanFootballSeason].
 *
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 */
class FishnetAmericanFootballSeason(environment: LoadableEnvironment) :
    FishnetSeason<AmericanFootballMatch, AmericanFootballSeasonDetails>(environment),
    AmericanFootballSeason
