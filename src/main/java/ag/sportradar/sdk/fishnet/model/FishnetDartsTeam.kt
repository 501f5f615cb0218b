package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import ag.sportradar.sdk.sports.model.darts.DartsTeamDetails

/**
 * [DartsTeam] implementation for Fishnet.
 *
 */
internal class FishnetDartsTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<DartsTeamDetails>(config, resolver, environment), DartsTeam
