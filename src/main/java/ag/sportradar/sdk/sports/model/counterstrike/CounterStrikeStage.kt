package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a Counter-Strike tournament.
 */
interface CounterStrikeStage : TournamentStage
