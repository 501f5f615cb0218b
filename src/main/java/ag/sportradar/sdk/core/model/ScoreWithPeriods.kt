/*
 * A score that also lists period scores built from a status ST and a SCORE.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface ScoreWithPeriods<C : Contester, R, ST : PeriodStatus, SCORE : BaseScore<C, out R>> : BaseScore<C, R> {
    val periodScores: List<PeriodScore<ST, SCORE>>
}
