/*
 * Declares an open American football Sport type with a default id and name, plus a type check
 * against it.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

/**
 * An American football sport model
 */
open class AmericanFootballSport(id: Long = -1, name: String = "American Football") :
    ag.sportradar.sdk.core.model.Sport<AmericanFootballMatch,
            AmericanFootballStage, AmericanFootballTournament, AmericanFootballPlayer, VoidController>(id, name)

/**
 * It tests the type, not equality, so subclass instances and any id match.
 */
fun Sport<*, *, *, *, *>.isAmericanFootball() = this is AmericanFootballSport
