/*
 * Flags telling which tennis statistic a match statistic holds, from aces and serves to winners
 * and errors, plus serve speeds per player.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface TennisMatchStatistics : TennisStatistics, MatchStatistics {
    val isAces: Boolean

    val isAverageFirstServe: Boolean

    val isAverageSecondServe: Boolean

    val isBackhandWinners: Boolean

    val isBreakPointsWon: Boolean

    val isDoubleFaults: Boolean

    val isFastestFirstServe: Boolean

    val isFastestSecondServe: Boolean

    val isFirstServePointsWon: Boolean

    val isFirstServeSuccessful: Boolean

    val isForcedErrors: Boolean

    val isForehandWinners: Boolean

    val isGamesWon: Boolean

    val isMaxGamesInRow: Boolean

    val isMaxPointsInRow: Boolean

    val isNetPointsWon: Boolean

    val isPointsWon: Boolean

    val isReceiverPointsWon: Boolean

    val isSecondServePointsWon: Boolean

    val isSecondServeSuccessful: Boolean

    val isServiceGamesWon: Boolean

    val isServicePointsWon: Boolean

    val isTiebreaksWon: Boolean

    val isTotalWinners: Boolean

    val isUnforcedErrors: Boolean

    /**
     * Keyed by a string for each player; the map is nullable, and its values are general Numbers,
     * so callers choose the numeric type when reading them.
     */
    val serveSpeedByPlayers: Map<String, Number>?
}
