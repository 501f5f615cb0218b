/*
 * Speedway race status: both match and period status, plus four Boolean quarter flags; nothing
 * here makes the flags exclusive.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface SpeedwayRaceStatus : MatchStatus, PeriodStatus {
    val isFirstQuarter: Boolean
    val isSecondQuarter: Boolean
    val isThirdQuarter: Boolean
    val isFourthQuarter: Boolean
}
