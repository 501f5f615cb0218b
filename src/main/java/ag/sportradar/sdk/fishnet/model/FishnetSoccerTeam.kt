/*
 * Gives the soccer team its concrete type: configuration, the optional cross-request resolver and
 * the environment go straight to FishnetTeam, which works with SoccerTeamDetails, and SoccerTeam
 * is added as the interface.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.soccer.SoccerTeamDetails

internal class FishnetSoccerTeam(
        config: FishnetConfiguration,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
) : FishnetTeam<SoccerTeamDetails>(config, resolver, environment), SoccerTeam
