package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

/**
 * Match status of a sport played in two halves; adds the breaks between the periods.
 */
interface HalftimeBasedStatus : MatchStatus, HalftimeBasedPeriodStatus {

    fun isHalftime(): Boolean

    fun isWaitingExtraTime(): Boolean

    fun isExtraTimeHalftime(): Boolean

    fun isWaitingPenalties(): Boolean
}
