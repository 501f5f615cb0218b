/*
 * Binds the generic sport model to soccer types, with default id -1 and name "Soccer", and reports
 * live coverage.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.Sport

open class SoccerSport(
    id: Long = -1,
    name: String = "Soccer"
) : Sport<SoccerMatch, SoccerStage, SoccerTournament, SoccerPlayer, SoccerController>(id, name) {

    override val hasLiveCoverage: Boolean = true
}
