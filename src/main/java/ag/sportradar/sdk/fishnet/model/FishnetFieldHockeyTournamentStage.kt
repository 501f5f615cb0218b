package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyStage

/**
 * Field hockey tournament stage; every field is filled in after construction.
 */
class FishnetFieldHockeyTournamentStage : FishnetTournamentStage(), FieldHockeyStage
