/*
 * Declares badminton as a sport with its own match, stage, tournament and player types, and a void
 * controller.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class BadmintonSport(
    id: Long = -1L,
    name: String = "Badminton",
) : Sport<
    BadmintonMatch,
    BadmintonStage,
    BadmintonTournament,
    BadmintonPlayer,
    VoidController,
    >(id, name)

/**
 * Also true for subclasses of BadmintonSport, since this checks the runtime type.
 */
fun Sport<*, *, *, *, *>.isBadminton(): Boolean {
    return this is BadmintonSport
}
