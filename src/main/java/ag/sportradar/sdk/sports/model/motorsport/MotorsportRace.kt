/*
 * One race, typed by its driver and driver-statistics types, giving competitors, results, status
 * and timing.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.SportRadarModel
import java.util.Calendar

interface MotorsportRace<D : MotorsportDriver, DS : MotorsportDriverStatistics> : SportRadarModel {
    val competitors: List<D>

    /**
     * Maps each driver of type D to that driver's statistics list; the whole map is nullable.
     */
    val driverStatistics: Map<D, List<DS>>?

    val name: String

    val raceScores: RaceScore<D>?

    val startTime: Calendar?

    val status: MotorsportStatus?

    val time: CountingContestTime?

    val type: MotorsportRaceType?

    val winner: D?
}
