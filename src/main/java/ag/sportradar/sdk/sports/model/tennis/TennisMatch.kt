/*
 * Describes a staged tennis match with serving, exposing court, set format, tie-break, break-time
 * and game-opportunity data as read-only properties.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.ServiceMatch
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import kotlin.Pair

interface TennisMatch: StagedMatch<TennisTeam, TennisMatchDetails, TennisDetailsCoverage, TennisMatchStatus, TennisPeriodStatus, TennisTournamentStage, TennisTournament>, ServiceMatch<TennisTeam> {

    fun isSuperTieBreakPeriod(period: Int): Boolean

    val courtName: String?

    val bestOfSets: Int?

    val numberOfSets: Int?

    fun isBreakTimeInProgress(): Boolean

    val breakTime: BreakTime?

    val supportsTieBreaks: Boolean?

    val tieBreakScores: List<Pair<TennisPeriodStatus, TennisGameScore>>?

    val gameOpportunityTeam: TennisTeam?

    val gameOpportunityCount: Int

    /**
     * gameOpportunityCount is declared separately; this interface does not require it to equal the
     * size of this list.
     */
    val gameOpportunities: List<TennisGameOpportunity>

    val lastGameOpportunity: TennisGameOpportunity?

}
