package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.Statistics

/**
 * One statistic of a team over a season.
 */
interface TeamStatistics : Statistics {
    val statType: MatchStatType
}
