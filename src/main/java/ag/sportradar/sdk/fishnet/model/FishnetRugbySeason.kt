/*
 * Binds the generic season to rugby matches and rugby season details, adding nothing else.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbySeason
import ag.sportradar.sdk.sports.model.rugby.RugbySeasonDetails

class FishnetRugbySeason(
    environment: LoadableEnvironment
) : FishnetSeason<RugbyMatch, RugbySeasonDetails>(environment), RugbySeason
