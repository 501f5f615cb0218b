/*
 * Adds break flags to the shared match and period status: one general flag and one for each of
 * four numbered breaks. Unlike field hockey, it declares no period flags.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface FloorballMatchStatus : MatchStatus, PeriodStatus {
    val isBreak: Boolean
    val isFirstBreak: Boolean
    val isSecondBreak: Boolean
    val isThirdBreak: Boolean
    val isFourthBreak: Boolean
}
