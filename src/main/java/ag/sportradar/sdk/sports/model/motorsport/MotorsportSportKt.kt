/*
 * Tells whether a sport is one of four motorsport kinds.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.formulaone.isFormulaOne
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.isMotorbikes
import ag.sportradar.sdk.sports.model.motorsport.nascar.isNascar
import ag.sportradar.sdk.sports.model.motorsport.rally.isRally

fun Sport<*, *, *, *, *>.isOneOfMotosports(): Boolean {
    // isFormulaOne is tried first, then isMotorbikes, isRally and isNascar, and later checks are
    // skipped once one returns true.
    return isFormulaOne() || isMotorbikes() || isRally() || isNascar()
}
