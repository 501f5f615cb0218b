/*
 * One cycling race: its riders, winner, status, timing, classification and the stage it belongs
 * to.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.SportRadarModel
import java.util.Calendar

interface CyclingRace : SportRadarModel {
    /**
     * Nullable, unlike competitors, which is a non-null list that may be empty.
     */
    val winner: CyclingRider?

    val competitors: List<CyclingRider>

    val status: CyclingStatus?

    val startAndFinish: CyclingEndpointLocations?

    val time: CountingContestTime?

    val classification: CyclingRaceClassification?

    val name: String

    /**
     * A java.util.Calendar, so it carries its own time zone.
     */
    val startTime: Calendar?

    val parentStage: CyclingRaceStage?
}
