/*
 * Declares what a cycling stage discipline's details hold: its race stages, its riders, the
 * discipline score, and each rider's list of statistics.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ModelDetails

interface CyclingStageDisciplineDetails : ModelDetails {
    /**
     * Declared non-null, unlike the other three getters.
     */
    val raceStages: List<CyclingRaceStage>

    val competitors: List<CyclingRider>?

    val disciplineScores: CyclingRaceScore?

    val competitorStatistics: Map<CyclingRider, List<CyclingRiderStatistics>>?
}
