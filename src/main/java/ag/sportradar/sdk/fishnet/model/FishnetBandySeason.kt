/*
 * Specialises FishnetSeason to bandy matches and season details, so season data comes back
 * bandy-typed.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandySeason
import ag.sportradar.sdk.sports.model.bandy.BandySeasonDetails

class FishnetBandySeason(loadableEnvironment: LoadableEnvironment) :
    FishnetSeason<BandyMatch, BandySeasonDetails>(loadableEnvironment),
    BandySeason
