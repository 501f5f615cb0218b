/*
 * Holds a race winner and a rider-to-position map built once from the vararg pairs passed to the
 * constructor.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingRacePosition
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceScore
import ag.sportradar.sdk.sports.model.cycling.CyclingRider

class FishnetCyclingRaceScore(
    override var winner: CyclingRider?,
    vararg mappings: Pair<CyclingRider, CyclingRacePosition>
) : CyclingRaceScore {
    /**
     * With duplicate riders, mapOf keeps the last pair; with no pairs, the map is empty rather
     * than null.
     */
    override var results: Map<CyclingRider, CyclingRacePosition>? = mapOf(*mappings)
}
