package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeamStatistics

/**
 * Fishnet implementation of [FormulaOneTeamStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal class FishnetFormulaOneTeamStatistics(type: MotorsportStatMappedType,
                                               statisticsValue: StatisticsValue<out Any>)
    : FishnetMotorsportStatistics(type, statisticsValue), FormulaOneTeamStatistics
