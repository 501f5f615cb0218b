/*
 * Formula One driver that combines MotorsportDriver with TeamDriver, so its team is typed
 * FormulaOneTeam.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.TeamDriver

interface FormulaOneDriver : MotorsportDriver, TeamDriver<FormulaOneTeam>
