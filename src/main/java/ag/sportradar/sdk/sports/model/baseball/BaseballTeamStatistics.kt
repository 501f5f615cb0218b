package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A baseball team statistic.
 */
interface BaseballTeamStatistics : TeamStatistics
