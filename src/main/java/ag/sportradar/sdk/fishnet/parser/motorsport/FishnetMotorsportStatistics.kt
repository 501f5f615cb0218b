/*
 * Base class for the motorsport statistics here: it holds the value and takes the type, name and
 * unit from a MotorsportStatMappedType. The position, points and victories flags start from
 * statType, but each has a setter, so after a call they may disagree with statType and more than
 * one can be true.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics

/**
 * Fishnet implementation of [MotorsportStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal abstract class FishnetMotorsportStatistics(private val mappedType: MotorsportStatMappedType,
                                                    statisticsValue: StatisticsValue<out Any>)
    : MotorsportStatistics {

    /**
     * Unchecked cast to the StatisticsValue<Any> type that the interface declares.
     */
    override val statisticsValue: StatisticsValue<Any> = statisticsValue as StatisticsValue<Any>
    override val statType: MotorsportStatType = mappedType.type
    @Deprecated("type is deprecated", ReplaceWith("statType"))
    override val type: MotorsportStatType = statType
    override val name: String = mappedType.statName
    override val valueUnit: ValueUnit = mappedType.valueUnit

    /**
     * Declared var and seeded from statType so setPosition can change it later.
     */
    private var isPosition = statType == MotorsportStatType.Position
    private var isPoints = statType == MotorsportStatType.Points
    private var isVictories = statType == MotorsportStatType.Victories

    override fun isPoints(): Boolean {
        return isPoints
    }

    override fun isPosition(): Boolean {
        return isPosition
    }

    override fun isVictories(): Boolean {
        return isVictories
    }

    /**
     * Overrides only the flag; statType, name and unit stay as mapped.
     */
    fun setPoints(isPoints: Boolean) {
        this.isPoints = isPoints
    }

    fun setPosition(isPosition: Boolean) {
        this.isPosition = isPosition
    }

    fun setVictories(isVictories: Boolean) {
        this.isVictories = isVictories
    }

    /**
     * Renders as "name: value", for example "Points: 25" when the value prints as 25.
     */
    override fun toString(): String {
        return name + ": " + statisticsValue
    }
}
