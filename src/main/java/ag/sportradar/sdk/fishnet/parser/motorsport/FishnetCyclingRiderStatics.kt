/*
 * Wraps one cycling rider statistic: its value, plus the type, name and unit taken from a
 * CyclingStatMappedType at construction. Each flag compares the fixed statType with one distinct
 * constant, so at most one flag is true and none changes after construction.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics
import ag.sportradar.sdk.sports.model.cycling.CyclingStatType

/**
 * Fishnet implementation of [CyclingRiderStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal class FishnetCyclingRiderStatics(mappedType: CyclingStatMappedType,
                                          statisticsValue: StatisticsValue<out Any>)
    : CyclingRiderStatistics {

    /**
     * Unchecked cast so the value can be exposed as StatisticsValue<Any>, the type the interface
     * declares.
     */
    override val statisticsValue: StatisticsValue<Any> = statisticsValue as StatisticsValue<Any>
    override val statType: CyclingStatType = mappedType.type
    override val name: String = mappedType.statName
    override val valueUnit: ValueUnit = mappedType.valueUnit

    /**
     * Flags are computed once from statType; a type outside these eight leaves every flag false.
     */
    private val isSprint = statType == CyclingStatType.Sprint
    private val isSprintRanking = statType == CyclingStatType.SprintRanking
    private val isClimber = statType == CyclingStatType.Climber
    private val isClimberRanking = statType == CyclingStatType.ClimberRanking
    private val isTime = statType == CyclingStatType.Time
    private val isTimeRanking = statType == CyclingStatType.TimeRanking
    private val isYoungRider = statType == CyclingStatType.YoungRider
    private val isYoungRiderRanking = statType == CyclingStatType.YoungRiderRanking

    override fun isClimber(): Boolean {
        return isClimber
    }

    override fun isClimberRanking(): Boolean {
        return isClimberRanking
    }

    override fun isSprint(): Boolean {
        return isSprint
    }

    override fun isSprintRanking(): Boolean {
        return isSprintRanking
    }

    override fun isTime(): Boolean {
        return isTime
    }

    override fun isTimeRanking(): Boolean {
        return isTimeRanking
    }

    override fun isYoungRider(): Boolean {
        return isYoungRider
    }

    override fun isYoungRiderRanking(): Boolean {
        return isYoungRiderRanking
    }

    /**
     * Renders as "name: value", using the value's own toString.
     */
    override fun toString(): String {
        return name + ": " + statisticsValue
    }
}
