package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

/**
 * Period of a sport played in two halves, with optional extra time and penalties.
 */
interface HalftimeBasedPeriodStatus : PeriodStatus {

    fun isFirstHalf(): Boolean

    fun isSecondHalf(): Boolean

    fun isExtraTime(): Boolean

    fun isFirstExtraTime(): Boolean

    fun isSecondExtraTime(): Boolean

    fun isPenalties(): Boolean
}
