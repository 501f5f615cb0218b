/*
 * Adds properties that tell whether a player statistic counts goals or assists.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface FieldHockeyPlayerStatistics : PlayerStatistics {
    val isGoals: Boolean
    val isAssists: Boolean
}
