/*
 * Statistics type that FormulaOneRace uses for its laps and completed laps.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.Statistics

interface FormulaOneRaceStatistics : Statistics
