/*
 * Holds the parsed details of one Formula One stage as a data class implementing
 * StageDetailsWrapper, so equality and copies cover every field.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.StageDetailsWrapper
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRace
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeamStatistics

/**
 * It keeps a single race where the motorbike variant keeps a list. The session lists and teams are
 * var and can be replaced, while the statistics, drivers and winner are fixed at construction, and
 * every field may be null.
 */
internal data class FormulaOneStageDetailsWrapper(
    var practices: MutableList<FormulaOneRace>?,
    var qualifications: MutableList<FormulaOneRace>?,
    var race: FormulaOneRace?,
    var teams: List<FormulaOneTeam>?,
    override val driverStats: Map<Contester, List<FormulaOneDriverStatistics>>?,
    val teamStats: Map<FormulaOneTeam, List<FormulaOneTeamStatistics>>?,
    override val drivers: List<MotorsportDriver>?,
    override val winner: FormulaOneDriver?
) : StageDetailsWrapper
