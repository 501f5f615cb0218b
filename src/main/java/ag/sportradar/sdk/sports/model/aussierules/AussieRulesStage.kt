package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a Aussie rules tournament.
 */
interface AussieRulesStage : TournamentStage
