/*
 * Declares what a cycling race stage's details hold: its riders, teams and races, the stage score,
 * and each rider's list of statistics.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ModelDetails

interface CyclingRaceStageDetails : ModelDetails {
    /**
     * Nullable here, while teams and races are declared non-null.
     */
    val competitors: List<CyclingRider>?

    val teams: List<CyclingTeam>

    val races: List<CyclingRace>

    /**
     * Nullable, like the statistics map below it.
     */
    val stageScores: CyclingRaceScore?

    val competitorStatistics: Map<CyclingRider, List<CyclingRiderStatistics>>?
}
