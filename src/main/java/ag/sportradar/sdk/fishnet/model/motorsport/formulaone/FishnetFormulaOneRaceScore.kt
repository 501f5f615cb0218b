/*
 * Builds a race score from a winner and driver-to-position pairs.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone

import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.RaceScore
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver

class FishnetFormulaOneRaceScore(override var winner: FormulaOneDriver?, vararg mappings: Pair<FormulaOneDriver, RacePosition>) : RaceScore<FormulaOneDriver> {

    /**
     * mapOf keeps insertion order. A driver given twice keeps the later position, and passing no
     * pairs gives an empty map.
     */
    override val results = mapOf(*mappings)
}
