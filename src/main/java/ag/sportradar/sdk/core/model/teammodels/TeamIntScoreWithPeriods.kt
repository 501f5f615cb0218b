package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.ScoreWithPeriods

/**
 * Integer match score of two teams, with one integer score per period. The period status is only
 * read, so ST is covariant and TeamIntScoreWithPeriods<T, PS> and <T, out PS> are the same type.
 */
interface TeamIntScoreWithPeriods<C : Team<*>, out ST : PeriodStatus> :
    ScoreWithPeriods<C, Int, @UnsafeVariance ST, TeamIntContestScore<C>> {
    val team1: Int?
    val team2: Int?
}
