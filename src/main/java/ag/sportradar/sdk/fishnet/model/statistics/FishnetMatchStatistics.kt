/*
 * Base for the sport-specific match statistics: it holds the type, display name, value and unit,
 * and defines equality on type and value.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

abstract class FishnetMatchStatistics(
    override val statType: MatchStatType,
    override val name: String,
    @Suppress("UNCHECKED_CAST")
    statisticsValue: StatisticsValue<*>,
    override val valueUnit: ValueUnit,
) : MatchStatistics {

    /**
     * This is an unchecked cast from StatisticsValue<*>; because generics are erased, nothing is
     * checked here at runtime.
     */
    override val statisticsValue = statisticsValue as StatisticsValue<Any>

    override fun equals(other: Any?): Boolean {
        // Name and valueUnit are ignored, so instances of different subclasses, even from
        // different sports, are equal when type and value match.
        val o = other as? FishnetMatchStatistics
        return o != null && o.statisticsValue == statisticsValue && o.statType == statType
    }

    /**
     * Sums the same two fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return statType.hashCode() + statisticsValue.hashCode()
    }

    override fun toString() = "$name: $statisticsValue"
}
