/*
 * Sets up tennis as a sport, defaulting to id -1 and name "Tennis"; live coverage is always true,
 * and the isTennis extension recognizes this class and its subclasses.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.Sport

open class TennisSport(id: Long = -1, name: String = "Tennis") :
    Sport<TennisMatch, TennisTournamentStage, TennisTournament, TennisPlayer, TennisController>(
        id,
        name
    ) {
    override val hasLiveCoverage: Boolean = true
}
