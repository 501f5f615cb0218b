/*
 * Details of a Formula One race stage: its practice sessions, qualifying sessions and main race,
 * each held as a FormulaOneRace.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeamRaceStageDetails

interface FormulaOneRaceStageDetails : MotorsportTeamRaceStageDetails<FormulaOneDriver, FormulaOneDriverStatistics, FormulaOneTeam, FormulaOneTeamStatistics> {
    /**
     * Each list is nullable as a whole, apart from being empty.
     */
    val practices: List<FormulaOneRace>?

    val qualifications: List<FormulaOneRace>?

    val race: FormulaOneRace?
}
