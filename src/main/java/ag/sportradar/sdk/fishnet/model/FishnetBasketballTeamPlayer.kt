/*
 * Supplies the basketball player model by fixing the positional player base to basketball details
 * and positions; it forwards configuration and environment, takes no resolver, and adds no
 * members.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerPosition

class FishnetBasketballTeamPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<BasketballPlayerDetails, BasketballPlayerPosition>(config, environment),
    BasketballPlayer
