package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A badminton player statistic.
 */
interface BadmintonPlayerStatistics : PlayerStatistics
