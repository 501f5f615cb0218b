/*
 * Fixed result table for a race, with a mutable winner and each rider's finishing position built
 * once from pairs passed to the constructor.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import kotlin.Pair

/**
 * Constructor for [RaceScore] with pair varargs
 */
class FishnetMotorbikesRaceScore(override var winner: MotorbikesDriver?, vararg mappings: Pair<MotorbikesDriver, RacePosition>)
    : RaceScore<MotorbikesDriver> {

    /**
     * If the same rider appears in more than one pair, the later pair wins. With no pairs, the map
     * is empty. The map is not checked against winner.
     */
    override val results: Map<MotorbikesDriver, RacePosition> = mapOf(*mappings)
}
