package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a darts tournament.
 */
interface DartsStage : TournamentStage
