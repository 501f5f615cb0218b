/*
 * Mutable holder for a single motorbike race, filled in field by field after it is created. It
 * gathers the race's status, timing, weather, circuit, riders, winner, scores, per-rider
 * statistics and lap figures. Collections start empty and the other references start as null, so
 * every field can be read before it is set. The class is open, so subclasses can extend it.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.sports.model.motorsport.Circuit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.RaceWeatherInfo
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRace
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStatistics
import java.util.Calendar

@Suppress("UNCHECKED_CAST")
open class FishnetMotorbikesRace : MotorbikesRace {
    /**
     * -1 marks a race whose id has not been assigned yet.
     */
    override var id: Long = -1
    override var name: String = ""
    override var status: MotorsportStatus? = null
    override var type: MotorsportRaceType? = null
    override var startTime: Calendar? = null
    override var time: CountingContestTime? = null
    override var weatherInfo: RaceWeatherInfo? = null
    override var circuit: Circuit? = null
    /**
     * Starts as an empty list rather than null, so callers can loop over it without a null check.
     */
    override var competitors: List<MotorbikesDriver> = emptyList()
    /**
     * Holds its own reference, separate from raceScores, and the class does not keep the two
     * winner fields in step.
     */
    override var winner: MotorbikesDriver? = null
    override var raceScores: RaceScore<MotorbikesDriver>? = null
    /**
     * The type allows null but the default is an empty map, so readers must handle both null and
     * an empty map. Each rider maps to a list of statistics entries.
     */
    override var driverStatistics: Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>? = emptyMap()
    /**
     * Like lapsCompleted below, this stays null until assigned, and the two are set independently
     * of each other.
     */
    override var laps: MotorbikesRaceStatistics? = null
    override var lapsCompleted: MotorbikesRaceStatistics? = null
}
