package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

/**
 * An American football period, four of them plus overtime.
 */
interface AmericanFootballPeriodStatus : PeriodStatus {
    fun isFirstPeriod(): Boolean
    fun isSecondPeriod(): Boolean
    fun isThirdPeriod(): Boolean
    fun isFourthPeriod(): Boolean
    fun isOvertime(): Boolean
}
