package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.aussierules.AussieRulesStage

/**
 * Aussie rules tournament stage; every field is filled in after construction.
 */
class FishnetAussieRulesTournamentStage : FishnetTournamentStage(), AussieRulesStage
