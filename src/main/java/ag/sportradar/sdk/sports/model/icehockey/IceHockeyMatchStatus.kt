/*
 * Combines MatchStatus and PeriodStatus for ice hockey and adds fourteen Boolean checks for
 * periods, overtime, penalties and breaks.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface IceHockeyMatchStatus : MatchStatus, PeriodStatus {
    val isFirstPeriod: Boolean
    val isSecondPeriod: Boolean
    val isThirdPeriod: Boolean
    val isWaitingOvertime: Boolean
    val isOvertime: Boolean
    val isWaitingPenalties: Boolean
    val isPenalties: Boolean
    val isAfterExtraTime: Boolean
    val isAfterPenalties: Boolean
    /**
     * isBreak sits beside four numbered break flags, and the interface states no link between
     * them.
     */
    val isBreak: Boolean
    val isFirstBreak: Boolean
    val isSecondBreak: Boolean
    val isThirdBreak: Boolean
    val isFourthBreak: Boolean
}
