package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.basketball.BasketballStage

/**
 * Basketball tournament stage; every field is filled in after construction.
 */
class FishnetBasketballTournamentStage : FishnetTournamentStage(), BasketballStage
