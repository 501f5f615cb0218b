/*
 * The same thirteen Boolean checks as RugbyMatchStatistics, as functions; RugbyTeamStatistics uses
 * properties for the same names.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface RugbyPlayerStatistics : PlayerStatistics {
    fun isTries(): Boolean
    fun isConversions(): Boolean
    fun isPenaltyGoals(): Boolean
    fun isDropGoals(): Boolean
    fun isPossession(): Boolean
    fun isPenaltiesConceded(): Boolean
    fun isLineouts(): Boolean
    fun isScrums(): Boolean
    fun isPenaltyTries(): Boolean
    fun isTurnovers(): Boolean
    fun isYellowCards(): Boolean
    fun isYellowRedCards(): Boolean
    fun isRedCards(): Boolean
}
