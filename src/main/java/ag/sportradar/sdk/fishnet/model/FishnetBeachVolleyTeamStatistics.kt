/*
 * Beach volley team statistic that passes key and value to FishnetTeamStatistics and adds no key
 * checks.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeamStatistics

open class FishnetBeachVolleyTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), BeachVolleyTeamStatistics
