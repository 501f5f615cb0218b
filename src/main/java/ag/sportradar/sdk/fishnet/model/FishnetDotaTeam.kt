/*
 * Specializes the generic team model to Dota details and the DotaTeam interface. Configuration, an
 * optional cross-request resolver and the environment are all passed straight to FishnetTeam.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.dota.DotaTeamDetails

internal class FishnetDotaTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<DotaTeamDetails>(config, resolver, environment), DotaTeam
