/*
 * Open, mutable CyclingRace implementation that callers fill in after construction. Every property
 * starts unset: nullable references are null, name is empty, competitors is an empty list and id
 * is -1L. Because the class is open, subclasses can extend it.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.sports.model.cycling.CyclingEndpointLocations
import ag.sportradar.sdk.sports.model.cycling.CyclingRace
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceClassification
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingStatus

import java.util.Calendar

open class FishnetCyclingRace : CyclingRace {
    override var classification: CyclingRaceClassification? = null
    override var parentStage: CyclingRaceStage? = null
    override var startAndFinish: CyclingEndpointLocations? = null
    override var startTime: Calendar? = null
    override var status: CyclingStatus? = null
    override var time: CountingContestTime? = null
    override var winner: CyclingRider? = null
    override var name: String = ""
    /**
     * Reassigning replaces the whole list; the default from emptyList() is read-only, so callers
     * cannot add riders to it in place.
     */
    override var competitors: List<CyclingRider> = emptyList()
    override var id: Long = -1L
}
