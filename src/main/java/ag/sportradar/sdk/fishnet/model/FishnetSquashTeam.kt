/*
 * Squash team model that fixes FishnetTeam's details type to SquashTeamDetails. Config, the
 * nullable cross-request resolver and the environment go to the base constructor in that order.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.squash.SquashTeamDetails

class FishnetSquashTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<SquashTeamDetails>(
    config, resolver, environment
), SquashTeam
