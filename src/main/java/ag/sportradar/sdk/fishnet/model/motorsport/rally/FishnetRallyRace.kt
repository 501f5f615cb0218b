/*
 * Mutable rally race model whose references start null, with an id of -1 and an empty name, and
 * are filled in after construction.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRace
import java.util.Calendar

class FishnetRallyRace : RallyRace {
    override var raceScores: RaceScore<RallyDriver>? = null
    override var startTime: Calendar? = null
    override var status: MotorsportStatus? = null
    override var time: CountingContestTime? = null
    override var type: MotorsportRaceType? = null
    override var winner: RallyDriver? = null
    override var id: Long = -1
    override var name: String = ""
    /**
     * Defaults to an empty list, so a race with no assigned drivers reports no competitors rather
     * than failing.
     */
    override var competitors: List<RallyDriver> = emptyList()
    /**
     * Declared nullable but starts as an empty map, so readers get no entries rather than null
     * until null is assigned.
     */
    override var driverStatistics: Map<RallyDriver, List<RallyDriverStatistics>>? = emptyMap()
}
