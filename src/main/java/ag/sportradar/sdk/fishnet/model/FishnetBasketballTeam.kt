/*
 * Binds basketball team types to the shared team base: configuration, the optional cross-request
 * resolver and the environment pass unchanged to FishnetTeam, typed on BasketballTeamDetails, with
 * no member added.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamDetails

class FishnetBasketballTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<BasketballTeamDetails>(config, resolver, environment), BasketballTeam
