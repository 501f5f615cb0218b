package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

/**
 * Status of one set of a [TennisMatch].
 */
interface TennisPeriodStatus : PeriodStatus {

    val isFirstSet: Boolean

    val isSecondSet: Boolean

    val isThirdSet: Boolean

    val isFourthSet: Boolean

    val isFifthSet: Boolean
}
