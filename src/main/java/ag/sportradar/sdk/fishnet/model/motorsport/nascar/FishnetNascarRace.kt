/*
 * Holds one NASCAR race as a mutable NascarRace with no logic of its own. Callers set its scores,
 * timing, status, drivers and per-driver statistics through the properties.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRace
import java.util.Calendar

internal class FishnetNascarRace : NascarRace {

    override var raceScores: RaceScore<NascarDriver>? = null
    override var type: MotorsportRaceType? = null
    override var startTime: Calendar? = null
    override var time: CountingContestTime? = null
    override var status: MotorsportStatus? = null
    override var id: Long = -1
    override var name: String = ""
    /**
     * competitors starts as an empty list and winner as null, so a fresh race reports no drivers
     * and no winner.
     */
    override var competitors: List<NascarDriver> = emptyList()
    override var winner: NascarDriver? = null
    /**
     * The type allows null, but the default is an empty map, so readers get empty statistics
     * rather than null unless null is assigned.
     */
    override var driverStatistics: Map<NascarDriver, List<NascarDriverStatistics>>? = emptyMap()
}
