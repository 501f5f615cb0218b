package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

/**
 * Field hockey sport, with sport id 24 by default.
 */
open class FieldHockeySport(id: Long = 24L, name: String = "Field Hockey") : Sport<FieldHockeyMatch, FieldHockeyStage, FieldHockeyTournament, FieldHockeyPlayer, VoidController>(id, name)
