/*
 * Draws a row of starCount stars scaled to the available width and fills each one up to the
 * fractional rating, painting the rest of the star in the empty color. The sizing hooks override
 * BaseView: calculateDimensions lays out one square RectF per star, and both onDraw and the touch
 * handler rely on it, so it must run before either uses starRects. A touch inside a star reports
 * its 1-based index to the listener and, when interactionEnabled is true, also sets the rating and
 * redraws.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.withColorFill
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseView
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class StarsRatingView(context: Context, attrs: AttributeSet? = null) : BaseView(context, attrs) {


    private var starCount = 5

    private var starWidth = 0f

    private var starSpacing: Int = context.dip(2f)

    private val fillPaint = Paint().withColorFill(Color.YELLOW)
    private val emptyPaint = Paint().withColorFill(Color.GRAY)

    private val starPath = Path()

    private val partialPath = Path()

    private val starBounds = RectF()
    private val starRects = mutableListOf<RectF>()

    var rating = 0f

    var interactionEnabled = false;

    var onStarSelectedListener: StarSelectedListener? = null

    init {
        setOnTouchListener { v, event -> handleTouch(v, event) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleTouch(v: View, event: MotionEvent): Boolean {

        // Only the first star containing the point acts. The handler returns false in every case,
        // so the event is never consumed, and it runs for every event type it receives, not only
        // taps.
        starRects.forEachIndexed { index, rectF ->
            if (rectF.contains(event.x, event.y)) {
                if (interactionEnabled)
                    updateRating(index + 1f)

                // The listener is notified even when interactionEnabled is false, so a read-only
                // view still reports which star was hit.
                onStarSelectedListener?.onStarSelected(index + 1)
                return false
            }
        }

        return false
    }

    fun setColors(fillColor: Int, emptyColor: Int) {
        fillPaint.color = fillColor
        emptyPaint.color = emptyColor
    }

    override fun calculateDimensions() {
        // Spacing between stars is subtracted first and the rest is split evenly: widthP 100,
        // spacing 2 and 5 stars give 100 - 8 = 92, so starWidth is 18.4.
        val widthSub = widthP - (starCount!! - 1) * starSpacing
        starWidth = widthSub / starCount!!.toFloat();

        starRects.clear()

        starBounds.set(0f, 0f, starWidth, starWidth)
        // Shifts the first square to the left padding and centers it vertically; each later square
        // moves right by starWidth plus spacing.
        starBounds.offset(paddingLeft.toFloat(), totalHeight / 2f - starWidth / 2f)

        for (star in 1..starCount!!) {
            starRects.add(RectF(starBounds))
            starBounds.offset(starWidth + starSpacing, 0f)
        }

    }

    override fun getDesiredWidth(forSize: Int, availableHeight: Int): Int {
        val count = starCount!!
        // Each star is as wide as the available height: a height of 20 with 5 stars and spacing 2
        // asks for 100 + 8 = 108.
        return (availableHeight * count) + (starSpacing * (count - 1))
    }

    override fun getDesiredHeight(availableWidth: Int, forHeight: Int): Int {
        // This is the inverse of getDesiredWidth: the star width for the given width becomes the
        // height, truncated to an Int.
        val widthSub = availableWidth - (starCount!! - 1) * starSpacing
        return (widthSub / starCount!!.toFloat()).toInt();
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (star in 1..starCount) {
            // Each star's fill fraction is rating + 1 - star, clamped to 0..1; for a rating of
            // 3.4, stars 1-3 get 1, star 4 gets 0.4 and star 5 gets 0.
            drawStar(canvas, starRects[star - 1], min(max(rating + 1f - star, 0f), 1f))
        }

    }

    private fun drawStar(canvas: Canvas?, rect: RectF, progress: Float) {

        // The five points are joined in star order, so the path crosses itself to form the
        // outline.
        starPath.reset()
        starPath.moveTo(rect.left + rect.width() * 0.5f, rect.top)
        starPath.lineTo(rect.left + rect.width() * 0.85f, rect.top + rect.height())
        starPath.lineTo(rect.left, rect.top + rect.height() * 0.376f)
        starPath.lineTo(rect.left + rect.width(), rect.top + rect.height() * 0.376f)
        starPath.lineTo(rect.left + rect.width() * 0.15f, rect.top + rect.height())
        starPath.close()

        // The whole star is painted in the fill color first, and the unfilled part is then painted
        // over it.
        canvas?.drawPath(starPath, fillPaint)


        partialPath.reset()
        partialPath.addRect(
            rect.left,
            rect.top,
            rect.left + rect.width() * progress,
            rect.top + rect.height(),
            Path.Direction.CCW
        )
        // REVERSE_DIFFERENCE leaves the star minus the rectangle, which is the part to the right
        // of the progress edge; with progress 0 the rectangle has no width and the whole star is
        // painted in the empty color.
        partialPath.op(starPath, Path.Op.REVERSE_DIFFERENCE)

        partialPath.close()

        canvas?.drawPath(partialPath, emptyPaint)

    }

    /**
     * Setting the rating property directly does not redraw; this method invalidates the view so
     * onDraw runs with the new value.
     */
    fun updateRating(rating: Float) {
        this.rating = rating
        invalidate()
    }

    fun updateRating(rating: Int) = updateRating(rating.toFloat())
}
