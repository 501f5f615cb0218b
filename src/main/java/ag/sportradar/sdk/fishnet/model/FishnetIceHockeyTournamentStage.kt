package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.icehockey.IceHockeyStage

/**
 * Ice hockey tournament stage; every field is filled in after construction.
 */
class FishnetIceHockeyTournamentStage : FishnetTournamentStage(), IceHockeyStage
