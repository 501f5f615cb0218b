/*
 * Wraps a race winner and a set of driver-to-position pairs as a RaceScore.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver

internal class FishnetNascarRaceScore(
    override var winner: NascarDriver?,
    vararg mappings: Pair<NascarDriver, RacePosition>
) : RaceScore<NascarDriver> {

    /**
     * mapOf keeps the last pair for a repeated driver, so (a to p1, a to p2) gives {a=p2}. Passing
     * no pairs gives an empty map.
     */
    override val results: Map<NascarDriver, RacePosition> = mapOf(*mappings)
}
