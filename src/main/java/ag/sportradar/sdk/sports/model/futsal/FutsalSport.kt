/*
 * Defines the futsal sport descriptor and a check that recognizes it among generic sports.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

/**
 * Defaults to id -1 and the name "Futsal", with VoidController filling the controller type slot.
 */
open class FutsalSport(
    id: Long = -1,
    name: String = "Futsal") : Sport<
    FutsalMatch,
    FutsalStage,
    FutsalTournament,
    FutsalPlayer,
    VoidController>(id, name)

/**
 * Subclasses also match, since FutsalSport is open.
 */
val Sport<*, *, *, *, *>.isFutsal get() = (this is FutsalSport)
