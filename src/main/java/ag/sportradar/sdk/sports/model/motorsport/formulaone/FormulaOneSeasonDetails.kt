/*
 * Team-aware season details fixed to Formula One drivers, race stages, driver statistics, teams
 * and team statistics.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeamSeasonDetails

interface FormulaOneSeasonDetails : MotorsportTeamSeasonDetails<
    FormulaOneDriver,
    FormulaOneRaceStage,
    FormulaOneDriverStatistics,
    FormulaOneTeam,
    FormulaOneTeamStatistics>
