package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloStage

/**
 * Water polo tournament stage; every field is filled in after construction.
 */
class FishnetWaterPoloTournamentStage : FishnetTournamentStage(), WaterPoloStage
