/*
 * Defines the volleyball sport with live coverage and a check whether a sport is volleyball.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class VolleyballSport(id: Long = -1, name: String = "Volleyball") :
    Sport<
        VolleyballMatch,
        VolleyballStage,
        VolleyballTournament,
        VolleyballPlayer,
        VoidController,
        >(id, name) {

    override val hasLiveCoverage: Boolean = true
}

/**
 * Also true for subclasses, since VolleyballSport is open.
 */
val Sport<*, *, *, *, *>.isVolleyball: Boolean
    get() = this is VolleyballSport
