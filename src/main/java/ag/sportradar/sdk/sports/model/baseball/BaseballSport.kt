/*
 * Defines the baseball sport and an extension that checks whether a sport is baseball.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class BaseballSport(id: Long = 3L, name: String = "Baseball") :
    Sport<BaseballMatch, BaseballStage, BaseballTournament, BaseballPlayer, VoidController>(id, name)

/**
 * True for BaseballSport or any subclass, whatever id or name was passed.
 */
fun Sport<*, *, *, *, *>.isBaseball(): Boolean {
    return this is BaseballSport
}
