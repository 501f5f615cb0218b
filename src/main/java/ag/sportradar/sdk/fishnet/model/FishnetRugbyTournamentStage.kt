package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.rugby.RugbyStage

/**
 * Rugby tournament stage; every field is filled in after construction.
 */
class FishnetRugbyTournamentStage : FishnetTournamentStage(), RugbyStage
