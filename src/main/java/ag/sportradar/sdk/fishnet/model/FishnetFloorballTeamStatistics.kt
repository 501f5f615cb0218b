/*
 * Floorball team statistic whose key and value go straight to the shared team-statistics base,
 * with no checks of its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.floorball.FloorballTeamStatistics

open class FishnetFloorballTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetTeamStatistics(statKey, statisticsValue), FloorballTeamStatistics
