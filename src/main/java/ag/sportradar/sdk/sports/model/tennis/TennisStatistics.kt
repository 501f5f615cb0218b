package ag.sportradar.sdk.sports.model.tennis

/**
 * Statistic flags shared by tennis statistics.
 */
interface TennisStatistics {

    val isMatchesWon: Boolean
}
