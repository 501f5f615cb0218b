package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.bandy.BandyStage

/**
 * Bandy tournament stage; every field is filled in after construction.
 */
class FishnetBandyTournamentStage : FishnetTournamentStage(), BandyStage
