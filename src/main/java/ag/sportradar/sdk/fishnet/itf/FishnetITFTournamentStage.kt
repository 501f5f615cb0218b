/*
 * Holds a tournament stage's dates and names for ITFTournamentStage; both per-team lookups read
 * one shared map from team id to a pair of carrier position and qualification type.
 */
package ag.sportradar.sdk.fishnet.itf

import ag.sportradar.sdk.sports.itf.ITFTournamentStage
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import kotlin.Pair
import java.util.Calendar

class FishnetITFTournamentStage : ITFTournamentStage {

    override lateinit var startDate: Calendar
    override lateinit var endDate: Calendar
    override var tournamentName: String = ""
    override var tournamentIdentifier: String = ""
    override var tennisTournament: TennisTournamentStage? = null

    var teamCarrierPositionQualificationMap: Map<Long, Pair<Int?, String?>>? = null

    /**
     * Yields null when the map is unset, the team id is absent, or the first half of that team's
     * pair is null.
     */
    override fun getCarrierPositionForTeam(teamId: Long): Int? {
        return teamCarrierPositionQualificationMap?.get(teamId)?.first
    }

    override fun getQualificationTypeForTeam(teamId: Long): String? {
        return teamCarrierPositionQualificationMap?.get(teamId)?.second
    }
}
