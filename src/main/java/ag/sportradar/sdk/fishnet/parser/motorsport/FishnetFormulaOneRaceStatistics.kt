/*
 * Race-level Formula One statistic built from a name and a value rather than a mapped type, so it
 * carries no statType.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStatistics

/**
 * Fishnet implementation of [FormulaOneRaceStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal class FishnetFormulaOneRaceStatistics(override val name: String,
                                               statisticsValue: StatisticsValue<out Any>)
    : FormulaOneRaceStatistics {

    /**
     * Unchecked cast that exposes the value under the interface's StatisticsValue<Any> type.
     */
    override val statisticsValue: StatisticsValue<Any> = statisticsValue as StatisticsValue<Any>

    /**
     * The unit is always Count, whatever the name.
     */
    override val valueUnit: ValueUnit = ValueUnit.Count

    override fun toString(): String {
        return name + ": " + statisticsValue
    }
}
