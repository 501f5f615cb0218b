/*
 * Describes one cycling race stage: a detailed contest with its own dates, name, route endpoints
 * and winner, linked to a parent discipline.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.ContestWithDetails
import ag.sportradar.sdk.core.model.DetailsCoverage
import java.util.Calendar

interface CyclingRaceStage :
    ContestWithDetails<CyclingRider, CyclingRaceStageDetails, DetailsCoverage, CyclingStatus, CyclingRaceScore> {
    val endDate: Calendar?
    val name: String
    val parentDiscipline: CyclingStageDiscipline
    /**
     * Nullable, unlike parentDiscipline, so a stage may have no known season.
     */
    val parentSeason: CyclingSeason?
    val startAndFinish: CyclingEndpointLocations?
    val startDate: Calendar?
    val winner: CyclingRider?
}
