package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A bandy player statistic.
 */
interface BandyPlayerStatistics : PlayerStatistics
