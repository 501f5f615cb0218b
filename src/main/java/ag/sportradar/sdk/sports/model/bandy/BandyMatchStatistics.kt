package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A bandy match statistic.
 */
interface BandyMatchStatistics : MatchStatistics
