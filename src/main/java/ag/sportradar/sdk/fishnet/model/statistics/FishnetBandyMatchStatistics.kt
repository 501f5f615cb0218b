/*
 * Adapts one bandy match statistic by handing all four constructor values to
 * FishnetMatchStatistics and adding the BandyMatchStatistics type; it declares no members of its
 * own.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.bandy.BandyMatchStatistics

class FishnetBandyMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<out Any>,
    valueUnit: ValueUnit
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), BandyMatchStatistics
