package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * One team's row in a ranking table; the team is always present, its statistics and promotion
 * status may not be.
 */
interface RankingTableItem<T : Team<*>> {
    val team: T

    /**
     * List of statistics for given team represented in column format
     */
    val statistics: List<RankingTableStatistics>?

    /**
     * Promotion or relegation object
     */
    val promotionRelegation: PromotionRelegation?
}
