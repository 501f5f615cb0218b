package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.BaseScore

/**
 * Integer score of two teams; either side may be unknown.
 */
interface TeamIntContestScore<T : Team<*>> : BaseScore<T, Int> {
    val team1: Int?
    val team2: Int?
}
