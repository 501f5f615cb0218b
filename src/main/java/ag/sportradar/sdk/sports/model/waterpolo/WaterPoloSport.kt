/*
 * Describes water polo as a sport by fixing its match, stage, tournament and player types, with
 * VoidController as its controller type.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class WaterPoloSport(id: Long = -1, name: String = "Water Polo") : Sport<WaterPoloMatch, WaterPoloStage, WaterPoloTournament, WaterPoloPlayer, VoidController>(id, name)
