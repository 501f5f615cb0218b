package ag.sportradar.sdk.sports.model.statistics

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * Match statistic flags shared by the e-sports.
 */
interface ESportsStatistics : MatchStatistics {

    val isKills: Boolean

    val isKillAssists: Boolean

    val isDeaths: Boolean

    val isXP: Boolean

    val isLevel: Boolean
}
