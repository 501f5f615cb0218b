/*
 * Binds the generic race to Formula One drivers and driver statistics, and adds the circuit part
 * typed by FormulaOneRaceStatistics.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceWithCircut

interface FormulaOneRace :
    MotorsportRace<FormulaOneDriver, FormulaOneDriverStatistics>,
    MotorsportRaceWithCircut<FormulaOneRaceStatistics>
