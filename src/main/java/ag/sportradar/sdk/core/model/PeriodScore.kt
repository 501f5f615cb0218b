/*
 * Pairs a period status with the score recorded for that period.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

data class PeriodScore<ST : PeriodStatus, SCORE : BaseScore<*, *>>(
        val type: ST,
        val score: SCORE,
)
