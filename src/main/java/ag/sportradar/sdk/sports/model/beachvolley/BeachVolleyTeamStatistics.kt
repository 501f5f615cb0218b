package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A beach volley team statistic.
 */
interface BeachVolleyTeamStatistics : TeamStatistics
