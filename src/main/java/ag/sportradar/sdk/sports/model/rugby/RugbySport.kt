package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.controller.VoidController
import ag.sportradar.sdk.core.model.Sport

/**
 * Represents the Rugby sport, which is a [Sport] using [RugbyMatch], [RugbyStage], [RugbyTournament] and [RugbyPlayer].
 */
open class RugbySport(
    id: Long = -1,
    name: String = "Rugby",
) : Sport<RugbyMatch, RugbyStage, RugbyTournament, RugbyPlayer, VoidController>(id, name) {
    /**
     * Reported as true regardless of id or name; the override stays open, so subclasses can still
     * change it.
     */
    override val hasLiveCoverage = true
}

/**
 * Checks if this [Sport] is [RugbySport]
 */
val Sport<*, *, *, *, *>.isRugby: Boolean get() = this is RugbySport
