/*
 * Field hockey player statistic that adds goal and assist flags to the key, type and value held by
 * FishnetPlayerStatistics.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerStatistics

internal open class FishnetFieldHockeyPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), FieldHockeyPlayerStatistics {
    /**
     * Both flags are identity checks computed once; a statistic of any other type has both set to
     * false.
     */
    override val isGoals: Boolean = statType === PlayerStatType.GOALS
    override val isAssists: Boolean = statType === PlayerStatType.ASSISTS
}
