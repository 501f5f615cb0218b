package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A badminton team statistic.
 */
interface BadmintonTeamStatistics : TeamStatistics
