package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.floorball.FloorballStage

/**
 * Floorball tournament stage; every field is filled in after construction.
 */
class FishnetFloorballTournamentStage : FishnetTournamentStage(), FloorballStage
