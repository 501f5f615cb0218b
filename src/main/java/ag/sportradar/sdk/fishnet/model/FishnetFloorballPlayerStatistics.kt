/*
 * Floorball player statistic that hands key, type and value to the shared player-statistics base
 * and adds checks for goals and assists.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerStatistics

open class FishnetFloorballPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), FloorballPlayerStatistics {
    /**
     * Both flags are fixed once from statType, so a GOALS entry reports isGoals true and isAssists
     * false, and any other type reports false for both.
     */
    private val isGoals = statType == PlayerStatType.GOALS
    private val isAssists = statType == PlayerStatType.ASSISTS

    override fun isAssists() = isAssists
    override fun isGoals() = isGoals
}
