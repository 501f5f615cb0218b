/*
 * Floorball team model with no behaviour of its own; the configuration, the nullable cross-request
 * resolver and the environment go unchanged to the generic team base, typed to floorball team
 * details.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.floorball.FloorballTeamDetails

internal class FishnetFloorballTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment,
) : FishnetTeam<FloorballTeamDetails>(config, resolver, environment), FloorballTeam
