package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a Dota tournament.
 */
interface DotaStage : TournamentStage
