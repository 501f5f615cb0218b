/*
 * Period status with five Boolean set flags; nothing here makes the flags mutually exclusive.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface TableTennisPeriodStatus : PeriodStatus {
    val isFirstSet: Boolean
    val isSecondSet: Boolean
    val isThirdSet: Boolean
    val isFourthSet: Boolean
    val isFifthSet: Boolean
}
