package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Score type is fixed to TeamIntScoreWithPeriods, so every staged match reports integer scores per
 * period, with period status of type PS.
 */
interface StagedMatch<T : Team<*>, D : MatchDetails<*, T>, COV : DetailsCoverage, CS : MatchStatus, PS : PeriodStatus, out STG : TournamentStage, out TOR : TeamTournament<*, out T, *>>
    : Match<T, D, COV, CS, TeamIntScoreWithPeriods<T, out PS>> {
    /**
     * Narrows the inherited tournament to TOR; it can still be null.
     */
    override val tournament: TOR?
    /**
     * The distance between the home team and the away team.
     */
    val distanceBetweenTeams: Int?
    /**
     * Returns the stage for this match.
     * This response will always return a stage containing the actual stage information for the match.
     * @return The stage for this match.
     * @see [TournamentStage]
     */
    val stage: STG
}
