/*
 * Holds a statistic's title, two side labels, two values and per-side colors, which default to
 * white.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.graphics.Color

data class StatData(
    val title: String,
    val leftText: String,
    val rightText: String,
    val leftValue: Float,
    val rightValue: Float,
    val leftColor: Int = Color.WHITE,
    val rightColor: Int = Color.WHITE
)
