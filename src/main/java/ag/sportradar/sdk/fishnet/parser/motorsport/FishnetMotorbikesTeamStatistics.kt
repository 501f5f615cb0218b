package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeamStatistics

/**
 * Fishnet implementation of [MotorbikesTeamStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal class FishnetMotorbikesTeamStatistics(type: MotorsportStatMappedType,
                                               statisticsValue: StatisticsValue<out Any>)
    : FishnetMotorsportStatistics(type, statisticsValue), MotorbikesTeamStatistics
