/*
 * Wraps one keyed statistic and derives its unit and match stat type from the key and the runtime
 * type of the value, each computed on first access and then cached by lazy.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics
import ag.sportradar.sdk.fishnet.mapping.StatisticsMapping

open class FishnetTeamStatistics(
    protected val statKey: String,
    override val statisticsValue: StatisticsValue<Any>
) : TeamStatistics {

    override val name: String = statKey

    override val valueUnit: ValueUnit by lazy {
        resolveValueUnit()
    }

    override val statType: MatchStatType by lazy {
        StatisticsMapping.parseStatType(statKey)
    }

    /**
     * The key check comes first, so "lastevent" reports Date even when its value is an
     * IntStatisticsValue; any value type not listed falls to Other, and subclasses may override to
     * add cases.
     */
    protected open fun resolveValueUnit(): ValueUnit = when {
        statKey == "lastevent" -> ValueUnit.Date
        statisticsValue is IntStatisticsValue -> ValueUnit.Count
        statisticsValue is DoubleStatisticsValue -> ValueUnit.Factor
        else -> ValueUnit.Other
    }

    override fun toString() = "$name: $statisticsValue"
}
