/*
 * Bundles nullable per-set scores, a set count and a score string.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

data class SetData(val setScores: List<Int?>, val setCount: Int, val score: String)
