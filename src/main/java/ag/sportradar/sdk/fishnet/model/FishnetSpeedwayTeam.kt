/*
 * Gives the speedway team its concrete type: configuration, the optional cross-request resolver
 * and the environment go straight to FishnetTeam, which works with SpeedwayTeamDetails, and
 * SpeedwayTeam is added as the interface.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeamDetails

internal class FishnetSpeedwayTeam(
        config: FishnetConfiguration,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment
) : FishnetTeam<SpeedwayTeamDetails>(config, resolver, environment), SpeedwayTeam
