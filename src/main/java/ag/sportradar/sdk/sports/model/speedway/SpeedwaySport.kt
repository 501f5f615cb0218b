/*
 * Binds the generic Sport to speedway races, stages, tournaments and drivers. Both constructor
 * arguments have defaults, so it can be built with no arguments.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class SpeedwaySport(id: Long = -1L, name: String = "Speedway") : Sport<SpeedwayRace, SpeedwayStage, SpeedwayTournament, SpeedwayDriver, VoidController>(id, name)
