/*
 * Adds checks that tell which darts measure a player statistic is, such as 180s thrown, checkouts
 * of 100 or more, or the all-darts average.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A darts player statistic.
 */
interface DartsPlayerStatistics : PlayerStatistics {
    fun is180Thrown(): Boolean
    fun is140PlusThrown(): Boolean
    fun is100PlusThrown(): Boolean
    fun isHighestCheckout(): Boolean
    fun isCheckouts100Plus(): Boolean
    fun isCheckoutsPercentage(): Boolean
    fun isAllDartsAverage(): Boolean
}
