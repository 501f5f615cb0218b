package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.snooker.SnookerStage

/**
 * Snooker tournament stage; every field is filled in after construction.
 */
class FishnetSnookerTournamentStage : FishnetTournamentStage(), SnookerStage
