/*
 * Formula One team; it adds no members to MotorsportTeam.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeam

interface FormulaOneTeam : MotorsportTeam
