/*
 * Squash match status: match and period status together, plus five Boolean set flags; nothing here
 * makes the flags exclusive.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface SquashMatchStatus : MatchStatus, PeriodStatus {
    val isFirstSet: Boolean
    val isSecondSet: Boolean
    val isThirdSet: Boolean
    val isFourthSet: Boolean
    val isFifthSet: Boolean
}
