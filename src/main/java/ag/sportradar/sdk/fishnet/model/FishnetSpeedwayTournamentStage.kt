package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.speedway.SpeedwayStage

/**
 * Speedway tournament stage; every field is filled in after construction.
 */
class FishnetSpeedwayTournamentStage : FishnetTournamentStage(), SpeedwayStage
