/*
 * Draws one short horizontal line per page and paints the line at the current page index with a
 * separate selected paint. Widths, stroke, colors and centering come from styled attributes, with
 * resource defaults, read once at construction. setLinePagerNumber and onSizeChanged both
 * recompute the cached start offset, step and vertical position, and onDraw only reads those
 * cached values. Of the page-change callbacks only onPageSelected acts: it stores the position and
 * redraws, while scroll callbacks are ignored.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import de.brilavia.itf.itfapplication.R
import kotlin.math.ceil
import kotlin.math.min

class LinePageIndicator constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {
    /**
     * true if the indicators are centered horizontally
     */
    private val centered: Boolean
    /**
     * the width of each indicator line
     */
    private val lineWidth: Float
    /**
     * the width of the gap between indicator lines
     */
    private val gapWidth: Float

    /**
     * Compared with each line index in onDraw; a value outside 0 until pageCount leaves every line
     * unselected.
     */
    private var currentPage = 0
    private var lineY = 0f
    /**
     * Distance from one line's start to the next, lineWidth + gapWidth; it stays 0 until
     * updatePositions runs with a non-zero count.
     */
    private var lineAdvance = 0f
    /**
     * X coordinate where the first line starts.
     */
    private var lineOffset = 0f

    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageCount = 0

    private fun updatePositions() {
        val count = pageCount
        // With no pages the cached values keep their previous contents, and onDraw draws nothing
        // anyway.
        if (count == 0) return
        lineAdvance = lineWidth + gapWidth
        // Total run without a trailing gap, e.g. 3 pages, lineWidth 12, gap 4: advance 16, length
        // 3*16-4 = 44.
        val lineLength = count * lineAdvance - gapWidth
        // Vertical centre of the area inside top and bottom padding.
        lineY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        lineOffset = paddingLeft.toFloat()
        if (centered) {
            // Shifts the run so its middle meets the content middle, e.g. width 100, no padding,
            // length 44: offset 50-22 = 28.
            lineOffset += (width - paddingLeft - paddingRight) / 2f - lineLength / 2f
        }
    }

    /**
     * EXACTLY takes the given size, AT_MOST caps the wanted height (vertical padding plus stroke
     * width) at the given size, any other mode uses the wanted height; the float is rounded up.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        val result = when (mode) {
            MeasureSpec.EXACTLY -> size.toFloat()
            MeasureSpec.AT_MOST -> min(
                paddingTop + paddingBottom + selectedPaint.strokeWidth,
                size.toFloat()
            )

            else -> paddingTop + paddingBottom + selectedPaint.strokeWidth
        }
        return ceil(result.toDouble()).toInt()
    }

    private fun measureWidth(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        val result = when (mode) {
            MeasureSpec.EXACTLY -> size.toFloat()
            MeasureSpec.AT_MOST -> min(
                paddingLeft + paddingRight + pageCount * lineWidth + (pageCount - 1).coerceAtLeast(0) * gapWidth,
                size.toFloat()
            )

            else -> paddingLeft + paddingRight + pageCount * lineWidth + (pageCount - 1).coerceAtLeast(0) * gapWidth
        }
        return ceil(result.toDouble()).toInt()
    }

    /**
     * @param strokeWidth the stroke width of each indicator line
     */
    private fun setStrokeWidth(strokeWidth: Float) {
        // Both paints share one width, so every line has the same thickness and measureHeight can
        // read it from selectedPaint alone.
        selectedPaint.strokeWidth = strokeWidth
        unselectedPaint.strokeWidth = strokeWidth
        invalidate()
    }

    init {


        val defaultSelectedColor = ContextCompat.getColor(
            context,
            R.color.default_line_indicator_selected_color
        )
        val defaultUnselectedColor = ContextCompat.getColor(
            context,
            R.color.default_line_indicator_unselected_color
        )
        val defaultLineWidth = resources.getDimension(R.dimen.default_line_indicator_line_width)
        val defaultGapWidth = resources.getDimension(R.dimen.default_line_indicator_gap_width)
        val defaultStrokeWidth = resources.getDimension(R.dimen.default_line_indicator_stroke_width)
        val defaultCentered = resources.getBoolean(R.bool.default_line_indicator_centered)

        // Retrieve styles attributes
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LinePageIndicator,
            R.attr.vpiLinePageIndicatorStyle, 0
        )
        // Each attribute falls back to its resource default when the layout or style does not set
        // it.
        centered = typedArray.getBoolean(R.styleable.LinePageIndicator_centered, defaultCentered)
        lineWidth = typedArray.getDimension(R.styleable.LinePageIndicator_lineWidth, defaultLineWidth)
        gapWidth = typedArray.getDimension(R.styleable.LinePageIndicator_gapWidth, defaultGapWidth)
        setStrokeWidth(typedArray.getDimension(R.styleable.LinePageIndicator_strokeWidth, defaultStrokeWidth))
        unselectedPaint.color =
            typedArray.getColor(R.styleable.LinePageIndicator_unselectedColor, defaultUnselectedColor)
        selectedPaint.color =
            typedArray.getColor(R.styleable.LinePageIndicator_selectedColor, defaultSelectedColor)

        val background = typedArray.getDrawable(R.styleable.LinePageIndicator_android_background)
        if (background != null) {
            setBackground(background)
        }
        // Recycled only after every value, including the background, has been read.
        typedArray.recycle()

    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn in the layout editor preview.
        if (isInEditMode) return
        for (i in 0..<pageCount) {
            // Line i spans lineOffset + i*lineAdvance plus lineWidth, e.g. offset 28, advance 16,
            // i = 2: from 60 to 72.
            val startX = lineOffset + i * lineAdvance
            canvas.drawLine(
                startX, lineY, startX + lineWidth,
                lineY, if (i == currentPage) selectedPaint else unselectedPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The offset and vertical position depend on width and height, so they are recomputed on
        // every size change.
        updatePositions()
    }

    /**
     * Stores the count, recomputes positions against the current size, and redraws.
     */
    fun setLinePagerNumber(totalNumber: Int) {
        pageCount = totalNumber
        updatePositions()
        invalidate()
    }
}
