package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A basketball match statistic.
 */
interface BasketballMatchStatistics : MatchStatistics
