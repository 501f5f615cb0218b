package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.Statistics

/**
 * One statistic of a team in a match or a match period.
 */
interface MatchStatistics : Statistics {
    val statType: MatchStatType
}
