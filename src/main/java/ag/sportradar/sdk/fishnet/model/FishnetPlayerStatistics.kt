package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * Fishnet implementation of the [PlayerStatistics] interface. Represents a single statistic describing player's performance.
 * @property valueUnit Unit in which the value is expressed.
 * @property isActive true if the statistic type is [PlayerStatType.ACTIVE].
 * @property isStarted true if the statistic type is [PlayerStatType.STARTED].
 * @property isNumberOfPlayedMatches true if the statistic type is [PlayerStatType.NUMBER_OF_PLAYED_MATCHES].
 * @property isMinutesPlayed true if the statistic type is [PlayerStatType.MINUTES_PLAYED].
 * @property statType Type of statistics.
 */
open class FishnetPlayerStatistics(
    statKey: String,
    override val statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) : PlayerStatistics {

    override val name: String = statKey

    /**
     * Widens the out-projection to match the interface; generics are erased, so this cast does no
     * runtime check.
     */
    override val statisticsValue: StatisticsValue<Any> = statisticsValue as StatisticsValue<Any>

    /**
     * statType never changes, so each flag is fixed once computed.
     */
    private val activeValue: Boolean by lazy {
        statType == PlayerStatType.ACTIVE
    }

    private val startedValue: Boolean by lazy {
        statType == PlayerStatType.STARTED
    }

    private val numberOfPlayedMatchesValue: Boolean by lazy {
        statType == PlayerStatType.NUMBER_OF_PLAYED_MATCHES
    }

    private val minutesPlayedValue: Boolean by lazy {
        statType == PlayerStatType.MINUTES_PLAYED
    }

    /**
     * Lazy, so the open resolveValueUnit runs on first access rather than during construction,
     * after any subclass has finished initialising its own state.
     */
    override val valueUnit by lazy {
        resolveValueUnit()
    }

    override fun isActive(): Boolean {
        return activeValue
    }

    override fun isMinutesPlayed(): Boolean {
        return minutesPlayedValue
    }

    override fun isNumberOfPlayedMatches(): Boolean {
        return numberOfPlayedMatchesValue
    }

    override fun isStarted(): Boolean {
        return startedValue
    }

    protected open fun resolveValueUnit(): ValueUnit {
        // LAST_EVENT is checked first, so it is always a Date whatever the value's class; other
        // types get Count for Int values, Factor for Double values, Other otherwise.
        return when (statType) {
            PlayerStatType.LAST_EVENT -> ValueUnit.Date
            else -> when (statisticsValue) {
                is IntStatisticsValue -> ValueUnit.Count
                is DoubleStatisticsValue -> ValueUnit.Factor
                else -> ValueUnit.Other
            }
        }
    }

    override fun toString(): String {
        return "$name: $statisticsValue"
    }
}
