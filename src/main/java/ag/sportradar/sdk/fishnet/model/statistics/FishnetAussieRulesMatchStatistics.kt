/*
 * Adapts one Australian rules match statistic: the four constructor values go straight to
 * FishnetMatchStatistics, and the class adds only the AussieRulesMatchStatistics type, with no
 * flags or overrides of its own.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchStatistics

class FishnetAussieRulesMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<out Any>,
    valueUnit: ValueUnit
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), AussieRulesMatchStatistics
