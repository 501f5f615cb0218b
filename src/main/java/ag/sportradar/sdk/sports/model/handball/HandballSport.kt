/*
 * Defines an open handball sport class that reports live coverage, plus an extension that tells
 * whether any sport is handball by its type.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

open class HandballSport(
    id: Long = -1,
    name: String = "Handball",
) : Sport<
        HandballMatch,
        HandballStage,
        HandballTournament,
        HandballPlayer,
        VoidController,
        >(
    id = id,
    name = name,
) {

    override val hasLiveCoverage: Boolean = true
}

/**
 * Subclasses of HandballSport also match, and the id and name play no part.
 */
val Sport<*, *, *, *, *>.isHandball get() = this is HandballSport
