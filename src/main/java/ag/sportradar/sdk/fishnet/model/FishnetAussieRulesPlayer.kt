package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayer
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerPosition

/**
 * Fishnet-backed implementation of [AussieRulesPlayer].
 *
 * @property config The [FishnetConfiguration] used by the model.
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 */
class FishnetAussieRulesPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<AussieRulesPlayerDetails, AussieRulesPlayerPosition>(
    config,
    environment
),
    AussieRulesPlayer
