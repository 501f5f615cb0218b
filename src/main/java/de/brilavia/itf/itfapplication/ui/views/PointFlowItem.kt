/*
 * Holds one point of a point flow: whether it was won, its PeriodPointType and whether a delimiter
 * follows it. resolveDimensions must run before drawOnCanvas, and paint (plus paintDelimiter when
 * showDelimiter is true) must be assigned, or the non-null assertions throw. Won points get a
 * larger dot: height 48 gives radius 8 when won and 6 otherwise.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.graphics.Canvas
import android.graphics.Paint

data class PointFlowItem(
        val win: Boolean,
        val type: PeriodPointType,
        val showDelimiter: Boolean
) {

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    private var delimiterX = 0f
    private var delimiterTop = 0f
    private var delimiterBottom = 0f

    var paint: Paint? = null
    var paintDelimiter: Paint? = null

    fun drawOnCanvas(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, paint!!)

        if (showDelimiter) {
            canvas.drawLine(delimiterX, delimiterTop, delimiterX, delimiterBottom, paintDelimiter!!)
        }
    }

    fun resolveDimensions(x: Float, y: Float, itemWidth: Int, itemHeight: Int) {
        centerX = x
        centerY = y
        radius = itemHeight / if (win) 6f else 8f

        delimiterX = x + itemWidth / 2
        delimiterTop = y - itemHeight / 2
        delimiterBottom = y + itemHeight / 2
    }
}
