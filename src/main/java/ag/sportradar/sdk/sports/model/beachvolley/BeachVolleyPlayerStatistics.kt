package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A beach volley player statistic.
 */
interface BeachVolleyPlayerStatistics : PlayerStatistics
