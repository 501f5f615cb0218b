package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A beach volley match statistic.
 */
interface BeachVolleyMatchStatistics : MatchStatistics
