package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a baseball tournament.
 */
interface BaseballStage : TournamentStage
