/*
 * Binds basketball match, stage, tournament and player models into one Sport, with VoidController
 * as its controller.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class BasketballSport(id: Long = -1, name: String = "Basketball") :
    Sport<BasketballMatch, BasketballStage,
            BasketballTournament, BasketballPlayer, VoidController>(id, name) {
    override val hasLiveCoverage: Boolean = true
}

/**
 * Checks the runtime type only, so subclasses match whatever id or name.
 */
fun Sport<*, *, *, *, *>.isBasketball() = this is BasketballSport
