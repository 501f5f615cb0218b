/*
 * Water polo match status, also usable as a period status, with Boolean tests for four quarters,
 * halftime, after penalties, a general break and four numbered breaks.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface WaterPoloMatchStatus : MatchStatus, PeriodStatus {
    val isFirstQuarter: Boolean
    val isSecondQuarter: Boolean
    val isThirdQuarter: Boolean
    val isFourthQuarter: Boolean
    val isHalftime: Boolean
    val isAfterPenalties: Boolean
    val isBreak: Boolean
    val isFirstBreak: Boolean
    val isSecondBreak: Boolean
    val isThirdBreak: Boolean
    val isFourthBreak: Boolean
}
