/*
 * Volleyball period status; each of five sets and overtime is tested by a function, not a
 * property.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

interface VolleyballPeriodStatus : PeriodStatus {
    fun isFirstSet(): Boolean
    fun isSecondSet(): Boolean
    fun isThirdSet(): Boolean
    fun isFourthSet(): Boolean
    fun isFifthSet(): Boolean
    fun isOvertime(): Boolean
}
