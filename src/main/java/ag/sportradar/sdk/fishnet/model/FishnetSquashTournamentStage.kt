package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.squash.SquashStage

/**
 * Squash tournament stage; every field is filled in after construction.
 */
class FishnetSquashTournamentStage : FishnetTournamentStage(), SquashStage
