package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeason
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeasonDetails

/**
 * Fishnet-backed implementation of [AussieRulesSeason].
 *
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 */
class FishnetAussieRulesSeason(environment: LoadableEnvironment) :
    FishnetSeason<AussieRulesMatch, AussieRulesSeasonDetails>(environment),
    AussieRulesSeason
