package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A baseball match statistic.
 */
interface BaseballMatchStatistics : MatchStatistics
