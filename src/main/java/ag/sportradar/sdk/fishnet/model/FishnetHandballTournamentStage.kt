package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.handball.HandballStage

/**
 * Handball tournament stage; every field is filled in after construction.
 */
class FishnetHandballTournamentStage : FishnetTournamentStage(), HandballStage
