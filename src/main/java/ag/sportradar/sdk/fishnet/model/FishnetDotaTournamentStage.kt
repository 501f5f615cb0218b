package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.dota.DotaStage

/**
 * Dota tournament stage; every field is filled in after construction.
 */
class FishnetDotaTournamentStage : FishnetTournamentStage(), DotaStage
