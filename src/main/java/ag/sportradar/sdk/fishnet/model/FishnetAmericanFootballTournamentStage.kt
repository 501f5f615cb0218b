package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballStage

/**
 * American football tournament stage; every field is filled in after construction.
 */
class FishnetAmericanFootballTournamentStage : FishnetTournamentStage(), AmericanFootballStage
