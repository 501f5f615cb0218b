/*
 * Futsal player statistic that passes key, type and value to the shared player-statistics base and
 * sorts the type into one of three card kinds.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerStatistics

open class FishnetFutsalPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), FutsalPlayerStatistics {
    /**
     * Each flag is set once from statType, so at most one of the three is true, and a type such as
     * GOALS leaves all three false.
     */
    private val isYellowCards = statType == PlayerStatType.YELLOW_CARDS
    private val isYellowRedCards = statType == PlayerStatType.YELLOW_RED_CARDS
    private val isRedCards = statType == PlayerStatType.RED_CARDS

    override fun isRedCards() = isRedCards
    override fun isYellowCards() = isYellowCards
    override fun isYellowRedCards() = isYellowRedCards
}
