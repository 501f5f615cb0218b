/*
 * Rally race score that pairs a winner with a driver-to-position map built once from the given
 * pairs.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver

class FishnetRallyRaceScore(
    override var winner: RallyDriver?,
    vararg mappings: Pair<RallyDriver, RacePosition>
) : RaceScore<RallyDriver> {
    /**
     * If a driver appears in two pairs, the later pair's position is kept.
     */
    override val results: Map<RallyDriver, RacePosition> = mapOf(*mappings)
}
