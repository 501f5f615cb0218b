/*
 * Binds baseball team types to the shared team base: configuration, the optional resolver and the
 * environment go unchanged to FishnetTeam, typed on BaseballTeamDetails, and nothing is added.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamDetails

class FishnetBaseballTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<BaseballTeamDetails>(config, resolver, environment), BaseballTeam
