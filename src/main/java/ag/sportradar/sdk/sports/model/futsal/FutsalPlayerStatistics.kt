/*
 * Adds checks that tell whether a player statistic counts yellow, yellow-red or red cards.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface FutsalPlayerStatistics : PlayerStatistics {
    fun isYellowCards(): Boolean
    fun isYellowRedCards(): Boolean
    fun isRedCards(): Boolean
}
