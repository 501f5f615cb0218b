/*
 * The single shared Formula One sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone

object FormulaOne : FormulaOneSport()
