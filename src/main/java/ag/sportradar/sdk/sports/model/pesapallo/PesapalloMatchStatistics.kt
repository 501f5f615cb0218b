/*
 * Adds a single Boolean check, declared as a function, to MatchStatistics.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface PesapalloMatchStatistics : MatchStatistics {
    fun isBallPossession(): Boolean
}
