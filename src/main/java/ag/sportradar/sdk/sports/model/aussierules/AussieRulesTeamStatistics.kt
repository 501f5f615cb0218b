package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A Aussie rules team statistic.
 */
interface AussieRulesTeamStatistics : TeamStatistics
