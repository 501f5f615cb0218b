package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchStatistics

/**
 * Fishnet WaterPolo specific statistics
 *
 * @property statType Statistic type
 * @property name Statistic name
 * @property statisticsValue Statistic value
 * @property valueUnit Statistic unit
 */
class FishnetWaterPoloMatchStatistics (statType: MatchStatType,
                                       name: String,
                                       statisticsValue: StatisticsValue<out Any>,
                                       valueUnit: ValueUnit)
    : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), WaterPoloMatchStatistics
