package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.CupRoster
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable

/**
 * Season details with ranking tables, live ranking tables and cup rosters.
 */
interface RankingSeasonDetails<C : Match<*, *, *, *, *>, T : Team<*>> : TeamSeasonDetails<C> {
    val rankingTables: List<RankingTable<T>>?
    val liveRankingTables: List<RankingTable<T>>?
    val cupRosters: List<CupRoster<out C, out T>>?
}
