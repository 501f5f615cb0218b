/*
 * Declares the contract for a motorsport race stage: a detailed contest whose contestants are
 * drivers, scored with a race score and tied to a motorsport season.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.ContestWithDetails
import ag.sportradar.sdk.core.model.DetailsCoverage
import java.util.Calendar

interface MotorsportRaceStage<D : MotorsportDriver, MD : MotorsportRaceStageDetails<*, *>> :
        ContestWithDetails<D, MD, DetailsCoverage, MotorsportStatus, RaceScore<D>> {
    
    /**
     * Narrows the inherited competition to a motorsport season.
     */
    override val competition: MotorsportSeason<*, *>
    
    val name: String
    
    val uId: Long
    
    val startDate: Calendar?
    
    val endDate: Calendar?
    
    var stageRaces: List<MotorsportRace<*, *>>?
    
    val winner: D?
}
