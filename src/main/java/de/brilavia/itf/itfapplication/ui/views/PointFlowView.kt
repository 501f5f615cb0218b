/*
 * Paints a horizontal row of PointFlowItems, laid out from the right edge toward the left.
 * setItems copies the list, gives each item its paints and recomputes positions; the paints are
 * stored in the item objects themselves. Only won points are colored by PeriodPointType, while
 * lost points and types missing from paintsByType use the translucent gray defaultPaint.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.forStroke
import de.brilavia.itf.itfapplication.ui.util.withAlpha
import de.brilavia.itf.itfapplication.ui.util.withColor
import de.brilavia.itf.itfapplication.ui.util.withColorId
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseView

class PointFlowView(
        context: Context,
        attrs: AttributeSet? = null
) : BaseView(context, attrs) {

    private val items = mutableListOf<PointFlowItem>()

    private val defaultPaint = Paint().withColor(Color.GRAY).withAlpha(100)
    private val delimiterPaint = Paint().forStroke(Color.GRAY, context.dip(0.5f))
    private val itemWidth = context.dip(30f)
    private val paintsByType = mapOf(
            PeriodPointType.NORMAL to Paint().withColor(Color.GRAY),
            PeriodPointType.BREAK_POINT to Paint().withColorId(R.color.break_point, context),
            PeriodPointType.ACE to Paint().withColorId(R.color.ace_point, context),
            PeriodPointType.DOUBLE_FAULT to Paint().withColorId(R.color.double_fault_point, context)
    )

    override fun calculateDimensions() {
        // The first item is centered half an item inside the right padding and each next one sits
        // one itemWidth further left, e.g. width 300, no padding and itemWidth 30 give centers
        // 285, 255, 225.
        var centerX = width - paddingRight - itemWidth / 2f
        val centerY = heightP / 2f

        items.forEach {
            it.resolveDimensions(centerX, centerY, itemWidth, heightP)
            centerX -= itemWidth.toFloat()
        }
    }

    /**
     * Item count times itemWidth, without padding.
     */
    override fun getDesiredWidth(width: Int, height: Int) = (items.size * itemWidth)

    override fun onDraw(canvas: Canvas) {
        items.forEach { it.drawOnCanvas(canvas) }
    }

    override fun allowBeyondParentWidth() = true

    fun setItems(newItems: List<PointFlowItem>) {
        items.clear()
        items.addAll(newItems)

        items.forEach {
            it.paintDelimiter = delimiterPaint
            it.paint = if (!it.win)
                defaultPaint
            else
                paintsByType[it.type] ?: defaultPaint
        }

        requestLayout()
        calculateDimensions()
    }
}
