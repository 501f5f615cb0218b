/*
 * Motorbike race statistic built from a name and a value, with no mapped type and so no statType.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStatistics

/**
 * Fishnet implementation of [MotorbikesRaceStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal class FishnetMotorbikesRaceStatistics(override val name: String,
                                               statisticsValue: StatisticsValue<out Any>)
    : MotorbikesRaceStatistics {

    /**
     * Unchecked cast to the StatisticsValue<Any> type that the interface declares.
     */
    override val statisticsValue: StatisticsValue<Any> = statisticsValue as StatisticsValue<Any>

    /**
     * The unit is always Count, whatever the statistic.
     */
    override val valueUnit: ValueUnit = ValueUnit.Count

    override fun toString(): String {
        return name + ": " + statisticsValue
    }
}
