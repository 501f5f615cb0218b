/*
 * Adds checks that tell which darts measure a team statistic is. They are the same seven checks
 * the darts player statistic declares.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A darts team statistic.
 */
interface DartsTeamStatistics : TeamStatistics {
    fun is180Thrown(): Boolean
    fun is140PlusThrown(): Boolean
    fun is100PlusThrown(): Boolean
    fun isHighestCheckout(): Boolean
    fun isCheckouts100Plus(): Boolean
    fun isCheckoutsPercentage(): Boolean
    fun isAllDartsAverage(): Boolean
}
