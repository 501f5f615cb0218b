package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.CustomEventConstructingContest
import ag.sportradar.sdk.sports.model.motorsport.Circuit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage

/**
 * A single Formula One Grand Prix weekend.
 */
interface FormulaOneRaceStage : MotorsportRaceStage<FormulaOneDriver, FormulaOneRaceStageDetails>, CustomEventConstructingContest {
    /**
     * Circuit for this race stage.
     */
    val circuit: Circuit?

    /**
     * The competition (season) that this stage is part of.
     */
    override val competition: FormulaOneSeason

    /**
     * The practice racing events for this stage.
     */
    val practices: List<FormulaOneRace>?

    /**
     * The qualifications for this stage.
     */
    val qualifications: List<FormulaOneRace>?

    /**
     * The races for this stage.
     */
    val races: List<FormulaOneRace>?
}
