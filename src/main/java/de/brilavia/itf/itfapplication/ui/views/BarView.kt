/*
 * Draws a horizontal bar with three parts: a background, a filled bar from the left edge to
 * startFraction of the width, and a marker rectangle to endFraction. setNewFraction stores both
 * fractions, then either animates the right edges over 500 ms or moves them straight to their
 * targets. The animator reaches setBarValue through the property name "barValue", and each frame
 * invalidates the view. onSizeChanged rebuilds the rectangles for the new size, and mirrored flips
 * the drawing horizontally.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import de.brilavia.itf.itfapplication.ui.util.withColor

class BarView(context: Context) : View(context) {

    var mirrored = false

    private var endFraction = 0f
    /**
     * Starting at -1 means the first animated call sees a change for any non-negative start
     * fraction. Before any call, the start rectangle has a negative right edge, so the bar is
     * empty.
     */
    private var startFraction = -1f
    private val fullRect = Rect()
    private val startRect = Rect()
    private val endRect = Rect()

    private val backgroundPaint = Paint().withColor(Color.WHITE)
    private val barPaint = Paint().withColor(Color.BLACK)
    private val markerPaint = Paint().withColor(Color.GRAY)

    /**
     * ObjectAnimator finds setBarValue by its name. Renaming that method stops the animation from
     * moving the bars.
     */
    private val animator = ObjectAnimator.ofFloat(this, "barValue", 0f, 1f).apply {
        duration = 500L
        addUpdateListener { invalidate() }
    }

    fun setColors(backgroundColor: Int, barColor: Int, markerColor: Int) {
        backgroundPaint.color = backgroundColor
        setColors(barColor, markerColor)
    }

    fun setColors(barColor: Int, markerColor: Int) {
        barPaint.color = barColor
        markerPaint.color = markerColor
    }

    fun setNewFraction(startFraction: Float, endFraction: Float, animated: Boolean) {
        if (animator.isRunning) {
            animator.cancel()
        }
        // When both fractions are unchanged, or animation is off, the else branch applies the
        // values at once.
        if (animated && (this.startFraction != startFraction || this.endFraction != endFraction)) {
            this.startFraction = startFraction
            this.endFraction = endFraction
            animator.start()
        } else {
            this.startFraction = startFraction
            this.endFraction = endFraction
            // A value of 1 puts each rectangle's right edge straight on its target.
            setBarValue(1f)
            invalidate()
        }
    }

    // Invoked by the animator through the "barValue" property name.
    fun setBarValue(value: Float) {
        startRect.interpolateBetween((width * startFraction).toInt(), value)
        endRect.interpolateBetween((width * endFraction).toInt(), value)
    }

    /**
     * Keeps left, top and bottom, and moves right toward end by the given fraction of the
     * remaining gap. Example: right 100, end 300, fraction 0.25 gives 300 - 200 * 0.75 = 150.
     * Because right is overwritten on each frame, later frames start from the edge that has
     * already moved, so the motion slows as it nears the target and still lands on end at fraction
     * 1.
     */
    fun Rect.interpolateBetween(end: Int, fraction: Float) = set(left, top, (end - (end - right) * (1 - fraction)).toInt(), bottom)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mirrored) {
            // Scaling x by -1 about the centre mirrors everything drawn. The second, identical
            // scale after drawing undoes it for later drawing on the canvas.
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        canvas.drawRect(fullRect, backgroundPaint)
        canvas.drawRect(startRect, barPaint)
        // A negative endFraction hides the marker.
        if (endFraction >= 0) {
            canvas.drawRect(endRect, markerPaint)
        }
        if (mirrored) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fullRect.set(0, 0, width, height)
        // The rectangles are rebuilt at the stored fractions for the new width.
        startRect.set(0, 0, (width * startFraction).toInt(), height)
        endRect.set(0, 0, (width * endFraction).toInt(), height)
    }
}
