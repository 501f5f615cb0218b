/*
 * Holds a match score as a winner, a result for each contester and a list of period scores.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.BaseScore
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.PeriodScore
import ag.sportradar.sdk.core.model.ScoreWithPeriods
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

internal open class FishnetScore<C : Contester, R, ST : PeriodStatus, SCORE : BaseScore<C, out R>>(
    override var winner: C?,
    vararg mappings: Pair<C, R>?
) : ScoreWithPeriods<C, R, ST, SCORE> {
    /**
     * Null pairs are dropped; for pairs (A,1), null, (B,2) the map is {A=1, B=2}, and a repeated
     * contester keeps its last value.
     */
    override var results: Map<C, R> = mapOf(*mappings.filterNotNull().toTypedArray())
    override var periodScores: List<PeriodScore<ST, SCORE>> = listOf()
}
