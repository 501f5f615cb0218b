/*
 * Specialises FishnetTeam for ice hockey details and exposes it as an IceHockeyTeam.
 * Configuration, the nullable cross-request resolver and the environment are forwarded unchanged,
 * and no members are added.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamDetails

internal class FishnetIceHockeyTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<IceHockeyTeamDetails>(config, resolver, environment), IceHockeyTeam
