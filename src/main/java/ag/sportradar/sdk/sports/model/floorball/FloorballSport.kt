/*
 * Declares the floorball sport, which can only be constructed inside its module and uses
 * VoidController as its controller type.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class FloorballSport internal constructor(id: Long = -1, name: String = "Floorball") : Sport<FloorballMatch,
        FloorballStage,
        FloorballTournament,
        FloorballPlayer,
        VoidController>(id, name)

/**
 * Matches by runtime type, so open subclasses also match, whatever their id or name.
 */
fun Sport<*, *, *, *,*>.isFloorball() = this is FloorballSport
