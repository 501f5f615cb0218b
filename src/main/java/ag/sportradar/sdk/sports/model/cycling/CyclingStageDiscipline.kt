/*
 * Describes a stage discipline: a contest with a name and optional dates. Race stages point to it
 * as their parent discipline.
 */
package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.ContestWithDetails
import ag.sportradar.sdk.core.model.DetailsCoverage
import java.util.Calendar

interface CyclingStageDiscipline :
    ContestWithDetails<CyclingRider, CyclingStageDisciplineDetails, DetailsCoverage, CyclingStatus, CyclingRaceScore> {
    /**
     * Narrows the inherited competition to CyclingSeason.
     */
    override val competition: CyclingSeason
    val endDate: Calendar?
    val name: String
    val startDate: Calendar?
}
