/*
 * Adds an extension that is true only for FormulaOneSport instances or their subclasses.
 */
@file:JvmName("FormulaOneSportKt")

package ag.sportradar.sdk.sports.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isFormulaOne() = this is FormulaOneSport
