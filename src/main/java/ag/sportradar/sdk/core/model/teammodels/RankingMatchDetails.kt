package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable

/**
 * Match details of a sport that keeps a live ranking table.
 */
interface RankingMatchDetails<S : MatchStatistics, C : Team<*>> : MatchDetails<S, C> {
    val liveRankingTable: RankingTable<C>?
    val staff: MatchStaff?
}
