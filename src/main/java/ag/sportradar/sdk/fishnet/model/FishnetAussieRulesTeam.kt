package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeamDetails

/**
 * Fishnet-backed implementation of [AussieRulesTeam].
 *
 * @property config The [FishnetConfiguration] used by the model.
 * @property resolver A [CrossRequestModelResolver] for model resolve strategy.
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 */
class FishnetAussieRulesTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<AussieRulesTeamDetails>(config, resolver, environment),
    AussieRulesTeam
