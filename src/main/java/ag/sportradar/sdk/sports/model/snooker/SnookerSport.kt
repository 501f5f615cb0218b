/*
 * Defines the snooker sport; default arguments allow construction with none, giving id -1 and name
 * "Snooker".
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class SnookerSport(id: Long = -1, name: String = "Snooker") :
    Sport<SnookerMatch, SnookerStage, SnookerTournament, SnookerPlayer, VoidController>(id, name)
