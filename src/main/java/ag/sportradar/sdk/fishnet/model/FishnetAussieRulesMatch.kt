package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesDetailsCoverage
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchStatus
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesStage
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTournament

/**
 * Fishnet-backed implementation of [AussieRulesMatch].
 *
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 * @param timeProvider An [AccurateTimeProvider] implementation used for precise timing of objects within the app.
 */
open class FishnetAussieRulesMatch(
    environment: LoadableEnvironment,
    timeProvider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<AussieRulesTeam, AussieRulesMatchDetails, AussieRulesDetailsCoverage, AussieRulesMatchStatus, AussieRulesMatchStatus, AussieRulesStage, AussieRulesTournament>(
    environment = environment,
    provider = timeProvider
),
    AussieRulesMatch
