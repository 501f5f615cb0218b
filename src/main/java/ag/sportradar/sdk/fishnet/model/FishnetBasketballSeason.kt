/*
 * Supplies the basketball season model by binding the season base to BasketballMatch and
 * BasketballSeasonDetails, forwarding only the environment.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballSeason
import ag.sportradar.sdk.sports.model.basketball.BasketballSeasonDetails

class FishnetBasketballSeason(
    environment: LoadableEnvironment
) : FishnetSeason<BasketballMatch, BasketballSeasonDetails>(environment),
    BasketballSeason
