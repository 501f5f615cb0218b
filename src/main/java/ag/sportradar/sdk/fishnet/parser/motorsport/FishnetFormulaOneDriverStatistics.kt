/*
 * Adds the Formula One flags to the shared driver flags. Each flag compares the inherited statType
 * once at construction, and unlike the base class's settable flags these are read-only.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatType
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics

/**
 * Fishnet implementation of [FormulaOneDriverStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal class FishnetFormulaOneDriverStatistics(mappedType: MotorsportStatMappedType,
                                                 statisticsValue: StatisticsValue<out Any>)
    : FishnetMotorsportDriverStatistics(mappedType, statisticsValue), FormulaOneDriverStatistics {

    /**
     * FastestLapTime and FastestLaps are separate types, so at most one of these two is true for a
     * given statistic.
     */
    private val isFastestLapTime = statType == MotorsportStatType.FastestLapTime
    private val isLaps = statType == MotorsportStatType.Laps
    /**
     * CarNumber is the Formula One counterpart of the motorbikes BikeNumber flag.
     */
    private val isCarNumber = statType == MotorsportStatType.CarNumber
    private val isStatus = statType == MotorsportStatType.Status
    private val isRacesWithPoints = statType == MotorsportStatType.RacesWithPoints
    private val isPolePositions = statType == MotorsportStatType.PolePositions
    private val isPodiums = statType == MotorsportStatType.Podiums
    private val isFastestLaps = statType == MotorsportStatType.FastestLaps
    /**
     * Matches only the single combined VictoryPoleAndFastestLap type, not the Victories,
     * PolePositions or FastestLaps flags.
     */
    private val isVictoryPoleAndFastestLap = statType == MotorsportStatType.VictoryPoleAndFastestLap
    private val isPitStopCount = statType == MotorsportStatType.PitStopCount
    private val isGrid = statType == MotorsportStatType.Grid

    /**
     * Each getter returns the value fixed at construction, which stays in step with statType.
     */
    override fun isCarNumber(): Boolean {
        return isCarNumber
    }

    override fun isFastestLapTime(): Boolean {
        return isFastestLapTime
    }

    override fun isFastestLaps(): Boolean {
        return isFastestLaps
    }

    override fun isGrid(): Boolean {
        return isGrid
    }

    override fun isLaps(): Boolean {
        return isLaps
    }

    override fun isPitStopCount(): Boolean {
        return isPitStopCount
    }

    override fun isPodiums(): Boolean {
        return isPodiums
    }

    override fun isPolePositions(): Boolean {
        return isPolePositions
    }

    override fun isRacesWithPoints(): Boolean {
        return isRacesWithPoints
    }

    override fun isStatus(): Boolean {
        return isStatus
    }

    override fun isVictoryPoleAndFastestLap(): Boolean {
        return isVictoryPoleAndFastestLap
    }
}
