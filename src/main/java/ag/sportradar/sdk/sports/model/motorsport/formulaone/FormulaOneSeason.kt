/*
 * Formula One season with a FormulaOneDriver winner and FormulaOneSeasonDetails as its details.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason

interface FormulaOneSeason : MotorsportSeason<FormulaOneDriver, FormulaOneSeasonDetails>
