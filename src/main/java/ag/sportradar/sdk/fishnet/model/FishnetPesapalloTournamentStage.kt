package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.pesapallo.PesapalloStage

/**
 * Pesapallo tournament stage; every field is filled in after construction.
 */
class FishnetPesapalloTournamentStage : FishnetTournamentStage(), PesapalloStage
