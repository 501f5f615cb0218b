/*
 * Defines Formula One as a Sport whose type arguments bind its race stage, season, driver and
 * controller types. It defaults to id 40 and the name shown.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Object representing the sport of Formula One racing.
 */
open class FormulaOneSport(
        id: Long = 40,
        name: String = "Formula One"
) : Sport<FormulaOneRaceStage, TournamentStage, FormulaOneSeason, FormulaOneDriver, FormulaOneController>(id, name) {
    /**
     * Fixed for every instance and not taken from the constructor.
     */
    override val hasLiveCoverage: Boolean = true
}
