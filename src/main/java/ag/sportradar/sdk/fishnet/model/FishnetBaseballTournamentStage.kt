package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.baseball.BaseballStage

/**
 * Baseball tournament stage; every field is filled in after construction.
 */
class FishnetBaseballTournamentStage : FishnetTournamentStage(), BaseballStage
