package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

/**
 * Status of a [TennisMatch]; a set status also serves as the [TennisPeriodStatus] of that set.
 */
interface TennisMatchStatus : MatchStatus, TennisPeriodStatus {

    val isWalkoverPlayer1: Boolean

    val isWalkoverPlayer2: Boolean

    val isWalkover: Boolean

    val isRetired: Boolean
}
