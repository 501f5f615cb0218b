package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.futsal.FutsalStage

/**
 * Futsal tournament stage; every field is filled in after construction.
 */
class FishnetFutsalTournamentStage : FishnetTournamentStage(), FutsalStage
