package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a badminton tournament.
 */
interface BadmintonStage : TournamentStage
