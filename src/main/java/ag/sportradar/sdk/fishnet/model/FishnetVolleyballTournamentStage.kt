package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.volleyball.VolleyballStage

/**
 * Volleyball tournament stage; every field is filled in after construction.
 */
class FishnetVolleyballTournamentStage : FishnetTournamentStage(), VolleyballStage
