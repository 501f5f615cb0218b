package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamDetails

/**
 * Fishnet-backed implementation of [AmericanFootballTeam].
 *
 * @property config The [FishnetConfiguration] used by the model.
 * @property resolver A [CrossRequestModelResolver] for model resolve strategy.
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 */
class FishnetAmericanFootballTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<AmericanFootballTeamDetails>(config, resolver, environment), AmericanFootballTeam
