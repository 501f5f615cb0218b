/*
 * Marks which of seven darts categories a player statistic belongs to by comparing the
 * PlayerStatType given to the constructor with fixed constants, while FishnetPlayerStatistics
 * keeps the key and value.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.darts.DartsPlayerStatistics

/**
 * [DartsPlayerStatistics] implementation for Fishnet.
 */
internal open class FishnetDartsPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), DartsPlayerStatistics {

    /**
     * Each flag is computed once at construction and cached, so a getter never re-checks the type,
     * and every getter returns false for any stat type outside these seven.
     */
    private val is180Thrown = statType == PlayerStatType.THROWN_180
    override fun is180Thrown(): Boolean = is180Thrown

    private val is140PlusThrown = statType == PlayerStatType.THROWN_140_PLUS
    override fun is140PlusThrown(): Boolean = is140PlusThrown

    private val is100PlusThrown = statType == PlayerStatType.THROWN_100_PLUS
    override fun is100PlusThrown(): Boolean = is100PlusThrown

    private val isHighestCheckout = statType == PlayerStatType.HIGHEST_CHECKOUT
    override fun isHighestCheckout(): Boolean = isHighestCheckout

    private val isCheckouts100Plus = statType == PlayerStatType.CHECKOUTS_100_PLUS
    override fun isCheckouts100Plus(): Boolean = isCheckouts100Plus

    private val isCheckoutsPercentage = statType == PlayerStatType.CHECKOUTS_PERCENTAGE
    override fun isCheckoutsPercentage(): Boolean = isCheckoutsPercentage

    private val isAllDartsAverage = statType == PlayerStatType.ALL_DARTS_AVERAGE
    override fun isAllDartsAverage(): Boolean = isAllDartsAverage
}
