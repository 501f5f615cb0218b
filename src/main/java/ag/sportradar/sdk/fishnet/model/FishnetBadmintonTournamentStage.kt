package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.badminton.BadmintonStage

/**
 * Badminton tournament stage; every field is filled in after construction.
 */
class FishnetBadmintonTournamentStage : FishnetTournamentStage(), BadmintonStage
