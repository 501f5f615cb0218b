/*
 * A volleyball match statistic with Boolean tests for its kind, such as aces, service errors,
 * timeouts or points won.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface VolleyballMatchStatistics : MatchStatistics {
    val isAces: Boolean
    val isMaxPointsInRow: Boolean
    val isPointsWon: Boolean
    val isServicePointsWon: Boolean
    val isServiceErrors: Boolean
    val isTimeouts: Boolean
    val isReceiverPointsWon: Boolean
}
