package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.darts.DartsStage

/**
 * Darts tournament stage; every field is filled in after construction.
 */
class FishnetDartsTournamentStage : FishnetTournamentStage(), DartsStage
