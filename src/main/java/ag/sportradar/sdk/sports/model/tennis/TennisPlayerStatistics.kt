package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A tennis player's statistic, such as matches won or lost on a surface.
 */
interface TennisPlayerStatistics : PlayerStatistics {

    val isMatchesWon: Boolean

    val isMatchesWonPercent: Boolean

    val isMatchesLost: Boolean

    val isMatchesLostPercent: Boolean
}
