package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.ServiceMatch
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import kotlin.Pair

/**
 * Tennis match that carries both staged-period scoring and serving-side information.
 */
interface TennisMatch: StagedMatch<TennisTeam, TennisMatchDetails, TennisDetailsCoverage, TennisMatchStatus, TennisPeriodStatus, TennisTournamentStage, TennisTournament>, ServiceMatch<TennisTeam> {

    /**
     * Takes a period number and reports whether that period is played as a super tie-break.
     */
    fun isSuperTieBreakPeriod(period: Int): Boolean

    fun getCourtName(): String?

    fun getBestOfSets(): Int?

    fun getNumberOfSets(): Int?

    fun isBreakTimeInProgress(): Boolean

    fun getBreakTime(): BreakTime?

    fun getSupportsTieBreaks(): Boolean?

    fun getTieBreakScores() : List<Pair<TennisPeriodStatus, TennisGameScore>>?

    fun getGameOpportunityTeam(): TennisTeam?

    fun getGameOpportunityCount(): Int

    /**
     * Returns a list, never null, while the team and last-opportunity getters may return null.
     */
    fun getGameOpportunities(): List<TennisGameOpportunity>

    fun getLastGameOpportunity(): TennisGameOpportunity?

}
