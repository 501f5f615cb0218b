package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeamDetails

/**
 * @suppress
 */
internal class FishnetCounterStrikeTeam(
        config: FishnetConfiguration,
        resolver: CrossRequestModelResolver?,
        environment: LoadableEnvironment,
) : FishnetTeam<CounterStrikeTeamDetails>(config, resolver, environment),
        CounterStrikeTeam
