/*
 * Read-only view of a tournament stage with its dates, identifiers, an optional tennis stage and
 * per-team lookups by team id.
 */
package ag.sportradar.sdk.sports.itf

import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import java.util.Calendar

interface ITFTournamentStage {
    fun getCarrierPositionForTeam(teamId: Long): Int?

    val endDate: Calendar

    fun getQualificationTypeForTeam(teamId: Long): String?

    val startDate: Calendar

    val tennisTournament: TennisTournamentStage?

    val tournamentIdentifier: String

    val tournamentName: String
}
