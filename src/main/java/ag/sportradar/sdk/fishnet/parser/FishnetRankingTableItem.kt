/*
 * Holds one mutable ranking-table row that is filled in after construction. team must be set
 * before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.statistics.PromotionRelegation
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTableItem

class FishnetRankingTableItem<T : Team<*>> : RankingTableItem<T> {
    override lateinit var team: T
    override var promotionRelegation: PromotionRelegation? = null
    override var statistics: List<FishnetRankingTableStatistics>? = null
}
