/*
 * Draws one short horizontal line per pager page, with the selected page's line in its own paint.
 * As a ViewPager.OnPageChangeListener it reacts only to onPageSelected, while setLinePagerNumber
 * sets the page count. updateLayout turns size, padding, page count and gap into cached geometry
 * (startX, lineStep, lineY, drawnLineWidth) that onDraw reads, so it has to run after every size
 * or count change. Measuring asks for the unclamped lineWidth per page, and the selected page
 * survives recreation through SavedState.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import de.brilavia.itf.itfapplication.R

import kotlin.jvm.JvmField
import kotlin.math.ceil
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class PageIndicatorLine(context: Context, attrs: AttributeSet? = null) : View(context, attrs, R.attr.vpiLinePageIndicatorStyle),
    ViewPager.OnPageChangeListener {

    private var selectedPage = 0
    private var pageCount = 0
    /**
     * Distance from one line's start to the next: drawn width plus gap.
     */
    private var lineStep = 0f
    private var lineY = 0f
    private var startX = 0f
    private val defaultStyleAttr = R.attr.vpiLinePageIndicatorStyle
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centered = true
    private var lineWidth = 0f
    private var drawnLineWidth = 0f
    private var gapWidth = 0f

    init {
        val defaultSelectedColor = ContextCompat.getColor(context, R.color.default_line_indicator_selected_color)
        val defaultUnselectedColor = ContextCompat.getColor(context, R.color.default_line_indicator_unselected_color)
        val defaultLineWidth = resources.getDimension(R.dimen.default_line_indicator_line_width)
        val defaultGapWidth = resources.getDimension(R.dimen.default_line_indicator_gap_width)
        val defaultStrokeWidth = resources.getDimension(R.dimen.default_line_indicator_stroke_width)
        val defaultCentered = resources.getBoolean(R.bool.default_line_indicator_centered)

        // Each attribute falls back to the resource default when neither the layout nor the style
        // referenced by vpiLinePageIndicatorStyle sets it; the TypedArray is recycled once read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LinePageIndicator, defaultStyleAttr, 0)
        centered = a.getBoolean(R.styleable.LinePageIndicator_centered, defaultCentered)
        lineWidth = a.getDimension(R.styleable.LinePageIndicator_lineWidth, defaultLineWidth)
        gapWidth = a.getDimension(R.styleable.LinePageIndicator_gapWidth, defaultGapWidth)
        setStrokeWidth(a.getDimension(R.styleable.LinePageIndicator_strokeWidth, defaultStrokeWidth))
        unselectedPaint.color = a.getColor(R.styleable.LinePageIndicator_unselectedColor, defaultUnselectedColor)
        selectedPaint.color = a.getColor(R.styleable.LinePageIndicator_selectedColor, defaultSelectedColor)

        // The background is replaced only when this attribute is present.
        a.getDrawable(R.styleable.LinePageIndicator_android_background)?.let {
            background = it
        }

        a.recycle()
    }

    private fun updateLayout() {
        // Skips work until there are pages and the view has a width; the cached geometry then
        // keeps its earlier values, and onDraw draws nothing with zero pages.
        if (pageCount == 0 || width == 0) {
            return
        }

        // Example: width 100, no padding, 4 pages, gap 4: (100 - 3*4) / 4 = 22 per line. If
        // lineWidth is 30 the drawn width becomes 22, the step is 26, and the total is 4*26 - 4 = 100.
        var availableWidth = (width - paddingLeft - paddingRight).toFloat()
        var totalWidth = availableWidth
        availableWidth -= (pageCount - 1) * gapWidth
        availableWidth /= pageCount.toFloat()
        // The clamped value is kept apart from lineWidth, which measureWidth still reads.
        drawnLineWidth = if (lineWidth > availableWidth) availableWidth else lineWidth
        lineStep = drawnLineWidth + gapWidth
        totalWidth = (pageCount * lineStep) - gapWidth
        // Vertical center of the padded area, e.g. height 10 with 2 top and 2 bottom padding gives
        // 2 + 6/2 = 5.
        lineY = paddingTop + (height - paddingTop - paddingBottom) / 2.0f
        startX = paddingLeft.toFloat()

        // Moves the row into the middle of the free space: width 100, 4 pages, gap 4 and lineWidth
        // 10 give a step of 14, a total of 4*14 - 4 = 52, and startX = 50 - 26 = 24.
        if (centered) {
            startX += (width - paddingLeft - paddingRight) / 2.0f - totalWidth / 2.0f
        }
    }

    /**
     * Both paints share one stroke width, which measureHeight also reads.
     */
    fun setStrokeWidth(width: Float) {
        selectedPaint.strokeWidth = width
        unselectedPaint.strokeWidth = width
        invalidate()
    }

    private fun measureHeight(measureSpec: Int): Int {
        var result: Float
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        // EXACTLY takes the given size; otherwise the height is the stroke plus vertical padding,
        // capped under AT_MOST and uncapped under UNSPECIFIED, then rounded up, e.g. stroke 3.5
        // with no padding gives 4.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize.toFloat()
        } else {
            result = selectedPaint.strokeWidth + paddingTop.toFloat() + paddingBottom.toFloat()

            if (specMode == MeasureSpec.AT_MOST) {
                result = min(result, specSize.toFloat())
            }
        }

        return ceil(result).toInt()
    }

    private fun measureWidth(measureSpec: Int): Int {
        var result: Float
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize.toFloat()
        } else {
            // Asks for every line at full lineWidth plus the gaps between them, e.g. 4 pages,
            // lineWidth 30, gap 4 and no padding give 132; with zero pages the gap count is held
            // at 0 instead of -1.
            result = (paddingLeft.toFloat() + paddingRight.toFloat() + pageCount * lineWidth + (pageCount - 1).coerceAtLeast(0) * gapWidth)

            if (specMode == MeasureSpec.AT_MOST) {
                result = min(result, specSize.toFloat())
            }
        }

        return ceil(result).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) {
            return
        }

        // Line i runs from startX + i*lineStep for drawnLineWidth pixels along lineY.
        for (i in 0 until pageCount) {
            val startXIteration = startX + i * lineStep
            val startYIteration = lineY
            val stopXIteration = startXIteration + drawnLineWidth
            val stopYIteration = lineY
            canvas.drawLine(startXIteration, startYIteration, stopXIteration, stopYIteration, if (i == selectedPage)
                selectedPaint
            else
                unselectedPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = measureWidth(widthMeasureSpec)
        val measuredHeight = measureHeight(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Only the highlighted index changes, so a redraw is enough and no geometry is recomputed.
     */
    override fun onPageSelected(position: Int) {
        selectedPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Expects the SavedState produced by onSaveInstanceState; the parent state is restored first,
     * then the page index.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        selectedPage = savedState.savedPage
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val savedState = SavedState(superState)
        savedState.savedPage = selectedPage
        return savedState
    }

    /**
     * Geometry depends on width, height and padding, so it is rebuilt on every size change.
     */
    override fun onSizeChanged(
            w: Int,
            h: Int,
            oldw: Int,
            oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    fun setLinePagerNumber(pageCount: Int) {
        this.pageCount = pageCount
        updateLayout()
        invalidate()
    }

    /**
     * Stores the selected page after the parent View state; the Parcel constructor reads it back
     * in the same order writeToParcel wrote it.
     */
    internal class SavedState : BaseSavedState {
        var savedPage = 0

        constructor(superState: Parcelable) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            savedPage = `in`.readInt()
        }

        override fun writeToParcel(
                out: Parcel,
                flags: Int
        ) {
            super.writeToParcel(out, flags)
            out.writeInt(savedPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
