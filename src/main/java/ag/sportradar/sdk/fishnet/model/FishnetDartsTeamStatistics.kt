/*
 * Classifies a darts team statistic by matching its raw string key, unlike the player statistics,
 * which compare a PlayerStatType; FishnetTeamStatistics keeps the key and value.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.darts.DartsTeamStatistics

internal open class FishnetDartsTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(
    statKey,
    statisticsValue
), DartsTeamStatistics {

    /**
     * Matching is exact and case-sensitive and is done once at construction, so a key with any
     * other spelling leaves every flag false.
     */
    private val is180Thrown = statKey == "180s_thrown"
    override fun is180Thrown(): Boolean = is180Thrown

    private val is140PlusThrown = statKey == "140+_thrown"
    override fun is140PlusThrown(): Boolean = is140PlusThrown

    private val is100PlusThrown = statKey == "100+_thrown"
    override fun is100PlusThrown(): Boolean = is100PlusThrown

    private val isHighestCheckout = statKey == "highest_checkout"
    override fun isHighestCheckout(): Boolean = isHighestCheckout

    private val isCheckouts100Plus = statKey == "checkouts_100+"
    override fun isCheckouts100Plus(): Boolean = isCheckouts100Plus

    /**
     * The percentage flag is set by the bare key "checkouts", not by a key that names a
     * percentage.
     */
    private val isCheckoutsPercentage = statKey == "checkouts"
    override fun isCheckoutsPercentage(): Boolean = isCheckoutsPercentage

    private val isAllDartsAverage = statKey == "all_darts_average"
    override fun isAllDartsAverage(): Boolean = isAllDartsAverage
}
