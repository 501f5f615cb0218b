package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

/**
 * A baseball period: one of the nine innings or extra innings.
 */
interface BaseballPeriodStatus : PeriodStatus {
    val isFirstInning: Boolean
    val isSecondInning: Boolean
    val isThirdInning: Boolean
    val isFourthInning: Boolean
    val isFifthInning: Boolean
    val isSixthInning: Boolean
    val isSeventhInning: Boolean
    val isEighthInning: Boolean
    val isNinthInning: Boolean
    val isOvertime: Boolean
}
