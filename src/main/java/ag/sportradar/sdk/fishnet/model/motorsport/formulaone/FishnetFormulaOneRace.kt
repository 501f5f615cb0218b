/*
 * Mutable race model whose fields all start at an empty or null value, so it can be filled in one
 * property at a time. Because the class is open, it can be subclassed.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.sports.model.motorsport.Circuit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.RaceWeatherInfo
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRace
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStatistics
import java.util.Calendar

open class FishnetFormulaOneRace : FormulaOneRace {

    override var id: Long = -1L
    override var name = ""
    override var circuit: Circuit? = null
    override var laps: FormulaOneRaceStatistics? = null
    override var lapsCompleted: FormulaOneRaceStatistics? = null
    override var status: MotorsportStatus? = null
    override var time: CountingContestTime? = null
    override var startTime: Calendar? = null
    override var weatherInfo: RaceWeatherInfo? = null
    override var type: MotorsportRaceType? = null

    /**
     * Per-driver results are held apart from winner, and nothing here keeps the two in step.
     */
    override var raceScores: RaceScore<FormulaOneDriver>? = null
    override var winner: FormulaOneDriver? = null

    /**
     * Defaults to an empty list rather than null, so callers can iterate without a null check.
     */
    override var competitors: List<FormulaOneDriver> = emptyList()
    /**
     * Declared nullable but starts as an empty map, so it is null only if set to null later.
     */
    override var driverStatistics: Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>? = emptyMap()
}
