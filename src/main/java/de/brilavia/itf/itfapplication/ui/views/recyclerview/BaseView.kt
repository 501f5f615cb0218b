/*
 * A base custom View that sizes itself from the size a subclass asks for, plus padding, limited by
 * the parent's measure spec. Width and height are resolved the same way: EXACTLY takes the spec
 * size, while AT_MOST and UNSPECIFIED ask getDesiredWidth or getDesiredHeight. A desired size of 0
 * falls back to the spec size. After each size change the total and padded sizes are stored and
 * calculateDimensions is called, so subclasses lay out their drawing there.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class BaseView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    /**
     * Set only in onSizeChanged to the new width and height, padding included.
     */
    var totalWidth: Int = 0
    var totalHeight: Int = 0

    /**
     * Padded inner sizes from onSizeChanged; onMeasure uses same-named locals and does not write
     * these.
     */
    var widthP: Int = 0
    var heightP: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthResult = 0
        var heightResult = 0
        val computedWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val computedHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthP = computedWidth - paddingLeft - paddingRight
        val heightP = computedHeight - paddingTop - paddingBottom
        when (widthMode) {
            View.MeasureSpec.AT_MOST -> {
                // Example: a spec size of 300, padding of 10 and 10, and a desired width of 200
                // give min(220, 300) = 220. With allowBeyondParentWidth set it is max(220, 300) =
                // 300.
                val width = getDesiredWidth(widthP, heightP)
                if (width != 0) {
                    if (allowBeyondParentWidth()) {
                        widthResult = Math.max(width + paddingLeft + paddingRight, computedWidth)
                    } else {
                        widthResult = Math.min(width + paddingLeft + paddingRight, computedWidth)
                    }
                } else {
                    // A desired width of 0 means the subclass has no preference, so it takes the
                    // whole spec size.
                    widthResult = computedWidth
                }
            }
            View.MeasureSpec.EXACTLY -> {
                widthResult = computedWidth
            }
            View.MeasureSpec.UNSPECIFIED -> {
                val width = getDesiredWidth(widthP, heightP)
                if (width != 0) {
                    // No upper bound in this mode, so the desired width plus padding is used as
                    // is.
                    widthResult = width + paddingLeft + paddingRight
                } else {
                    widthResult = computedWidth
                }
            }
        }
        when (heightMode) {
            View.MeasureSpec.AT_MOST -> {
                // Same rules as for width: a desired height of 0 takes the spec size, otherwise
                // the padded value is clamped by min or max.
                val height = getDesiredHeight(widthP, heightP)
                if (height != 0) {
                    if (allowBeyondParentHeight()) {
                        heightResult = Math.max(height + paddingTop + paddingBottom, computedHeight)
                    } else {
                        heightResult = Math.min(height + paddingTop + paddingBottom, computedHeight)
                    }
                } else {
                    heightResult = computedHeight
                }
            }
            View.MeasureSpec.EXACTLY -> {
                heightResult = computedHeight
            }
            View.MeasureSpec.UNSPECIFIED -> {
                val height = getDesiredHeight(widthP, heightP)
                if (height != 0) {
                    heightResult = height + paddingTop + paddingBottom
                } else {
                    heightResult = computedHeight
                }
            }
        }
        setMeasuredDimension(widthResult, heightResult)
    }

    /**
     * Swaps the AT_MOST clamp from min to max for width, so the result is never below the spec
     * size.
     */
    open fun allowBeyondParentWidth() = false

    open fun allowBeyondParentHeight() = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.totalWidth = w
        this.totalHeight = h

        // width and height here already equal w and h, so these are the new sizes less padding.
        widthP = width - paddingLeft - paddingRight
        heightP = height - paddingTop - paddingBottom

        calculateDimensions()
    }

    abstract fun calculateDimensions()

    /**
     * Gets the padded spec sizes from onMeasure; returning 0 keeps the spec size in AT_MOST and
     * UNSPECIFIED.
     */
    open fun getDesiredHeight(width: Int, height: Int): Int {
        return 0
    }

    open fun getDesiredWidth(width: Int, height: Int): Int {
        return 0
    }
}
