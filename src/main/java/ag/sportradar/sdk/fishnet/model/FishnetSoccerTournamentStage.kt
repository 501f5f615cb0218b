package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.soccer.SoccerStage

/**
 * Soccer tournament stage; every field is filled in after construction.
 */
class FishnetSoccerTournamentStage : FishnetTournamentStage(), SoccerStage
