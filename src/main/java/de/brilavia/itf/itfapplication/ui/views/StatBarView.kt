/*
 * Draws a two-sided comparison bar with three text labels over it. A mirrored left BarView and a
 * plain right BarView sit side by side in a horizontal container at the bottom of this vertical
 * layout. onDraw paints the left, center and right texts directly on the canvas, at baselines that
 * calculateDimensions recomputes after each layout or size change. setTexts either swaps the texts
 * at once or stages them as pending texts. It then runs the fade-out animator, whose end handler
 * copies the pending texts in and starts the fade-in. updateFractions picks bar colors and hands
 * each bar its new fraction.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Keep

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.forText
import de.brilavia.itf.itfapplication.ui.util.getTextHeight
import de.brilavia.itf.itfapplication.ui.util.sp

class StatBarView : LinearLayout {

    /**
     * Stored so that init(), which runs at the end of each constructor, can read the StatBarView
     * styled attributes.
     */
    val attrs: AttributeSet?
    val tabMode: Boolean

    /**
     * Applied to the bar container's horizontal margins only by setBarSidePadding, and only in tab
     * mode.
     */
    private var barSidePadding: Int = context.dip(100f)
    private val leftBar = BarView(context).apply { mirrored = true }
    private val rightBar = BarView(context)

    var centerText = ""
        private set
    private var leftText = ""
    private var rightText = ""

    private var centerTextY: Float = 0f
    private var sideTextY: Float = 0f

    private val textSidePadding: Float = context.dip(10f).toFloat()
    private val barGap: Int = context.dip(3f)

    /**
     * Texts staged by an animated setTexts call, copied into the visible texts when the fade-out
     * ends.
     */
    private var pendingLeftText = ""
    private var pendingRightText = ""
    private var pendingCenterText = ""

    var textColor = Color.DKGRAY
        set(value) {
            field = value
            textPaintCenter.color = value
            textPaintLeft.color = value
            textPaintRight.color = value
        }

    var colorValuePrimary = Color.BLACK
    var colorValueSecondary = Color.GRAY
    var barBackgroundColor = Color.WHITE

    var nonDominantColor = Color.GRAY
    var markNonDominantSide = true

    val fadeDuration = 150L
    /**
     * The ObjectAnimator finds setTextAlpha through the name "textAlpha". Each frame invalidates
     * the view so onDraw repaints with the new paint alpha.
     */
    val animatorFadeIn = ObjectAnimator.ofFloat(this, "textAlpha", 0.0f, 1.0f).apply {
        duration = fadeDuration
        addUpdateListener {
            invalidate()
        }
    }
    val animatorFadeOut = ObjectAnimator.ofFloat(this, "textAlpha", 1.0f, 0.0f).apply {
        duration = fadeDuration
        addUpdateListener {
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            // At this point the changed texts are fully transparent, so swapping them in here is
            // invisible before the fade-in starts.
            override fun onAnimationEnd(animation: Animator) {
                leftText = pendingLeftText
                centerText = pendingCenterText
                rightText = pendingRightText
                animatorFadeIn.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * setTexts resets these on each animated call, so only texts whose value changed fade while
     * the unchanged ones stay opaque.
     */
    var animateCenterText = true;
    var animateLeftText = true;
    var animateRightText = true;

    val textPaintCenter = Paint().forText(context.sp(11f), textColor)
    val textPaintLeft = Paint().forText(context.sp(10f), textColor, Paint.Align.LEFT)
    val textPaintRight = Paint().forText(context.sp(10f), textColor, Paint.Align.RIGHT)

    /**
     * With the parent's weightSum of 2, the weight of 0.8 gives the bars 40% of the view's height,
     * and the parent's bottom gravity puts them at the bottom.
     */
    val barContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            0.8f
        )
        // Each bar gets half the gap as a margin toward the other. Integer division makes a barGap
        // of 3 px give 1 px per side.
        leftBar.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f).apply {
            setMargins(0, 0, barGap / 2, 0)
        }
        rightBar.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f).apply {
            setMargins(barGap / 2, 0, 0, 0)
        }
        addView(leftBar)
        addView(rightBar)
    }

    var customTypeface: Typeface? = null
        set(value) {
            if (value != null) {
                textPaintCenter.typeface = value
                textPaintLeft.typeface = value
                textPaintRight.typeface = value
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        this.tabMode = false
        this.attrs = attrs
        init()
    }

    constructor(context: Context, attrs: AttributeSet? = null, tabMode: Boolean = false) : super(context, attrs) {
        this.tabMode = tabMode
        this.attrs = attrs
        init()
    }


    fun calculateDimensions() {
        // Text-height example: with a height of 100 and a text height of 12, the center baseline
        // is 56. The side baseline is also 56, or 106 in tab mode.
        centerTextY = height * 0.5f + textPaintCenter.getTextHeight() / 2f
        sideTextY = height * (if (tabMode) 1f else 0.5f) + textPaintCenter.getTextHeight() / 2f
    }

    fun init() {

        attrs.let {

            // The attribute values default to the current property values, and the typed array is
            // recycled even if reading fails.
            val a = context.obtainStyledAttributes(attrs, R.styleable.StatBarView, 0, 0)

            try {
                textColor = a.getColor(R.styleable.StatBarView_barTextColor, textColor)
                barBackgroundColor = a.getColor(R.styleable.StatBarView_barBackgroundColor, barBackgroundColor)
                colorValuePrimary = a.getColor(R.styleable.StatBarView_barPrimaryValueColor, colorValuePrimary)
                colorValueSecondary = a.getColor(R.styleable.StatBarView_barSecondaryValueColor, colorValueSecondary)

            } finally {
                a.recycle()
            }
        }

        // bgColor still holds TRANSPARENT here. Setting a background also makes this ViewGroup
        // call onDraw.
        setBackgroundColor(bgColor)

        // Arrangement
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        // Child weights are measured against 2, so the weighted children need not fill the whole
        // height.
        weightSum = 2f

        addView(barContainer)


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The left text starts at textSidePadding, the right text ends at width minus that
        // padding, and the center text is centered on the middle of the view.
        canvas.drawText(leftText, textSidePadding, sideTextY, textPaintLeft)
        canvas.drawText(centerText, width / 2f, centerTextY, textPaintCenter)
        canvas.drawText(rightText, width - textSidePadding, sideTextY, textPaintRight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Baselines depend on height, so they are recomputed after both layout and size changes.
        calculateDimensions()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateDimensions()
    }

    var bgColor = Color.TRANSPARENT

    fun getBarSidePadding() = barSidePadding

    fun setBarSidePadding(newPadding: Int) {
        barSidePadding = newPadding
        // Outside tab mode, the value is only stored.
        if (tabMode) {
            val lp = barContainer.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(newPadding, 0, newPadding, 0)
            barContainer.layoutParams = lp
        }
    }

    /**
     * Alpha is called by animatorFadeIn and animatorFadeOut through the name "textAlpha". It
     * affects only the paints whose animate flag is set. For example, 0.5 gives an alpha of 127.
     */
    @Keep
    fun setTextAlpha(alpha: Float) {

        if (animateLeftText) {
            textPaintLeft.alpha = (255 * alpha).toInt()
        }
        if (animateRightText) {
            textPaintRight.alpha = (255 * alpha).toInt()
        }
        if (animateCenterText) {
            textPaintCenter.alpha = (255 * alpha).toInt()
        }
    }

    /**
     * Sets the three texts; when animating, the changed texts fade out and back in with the new values.
     */
    fun setTexts(
        left: String,
        center: String,
        right: String,
        animate: Boolean = false
    ) {

        // The texts fade only when both side texts are already non-blank and a side text changes.
        // A change to the center text alone is applied immediately.
        if (animate && leftText.isNotBlank() && rightText.isNotBlank() &&
            (left != leftText || right != rightText)) {
            animateCenterText = center != centerText
            animateLeftText = left != leftText
            animateRightText = right != rightText

            // Cancels any fade that is still running so that the new fade-out starts from a known
            // state.
            if (animatorFadeOut.isRunning) animatorFadeOut.cancel()
            if (animatorFadeIn.isRunning) animatorFadeIn.cancel()

            // The paints are reset to opaque so that the fade-out always starts from full
            // visibility, even after a cancelled fade.
            textPaintLeft.alpha = 255
            textPaintCenter.alpha = 255
            textPaintRight.alpha = 255

            pendingLeftText = left
            pendingCenterText = center
            pendingRightText = right

            animatorFadeOut.start()
            invalidate()
        } else {
            leftText = left
            centerText = center
            rightText = right

            invalidate()
        }


    }

    fun updateFractions(
        leftFraction: Float,
        rightFraction: Float,
        leftColor: Int,
        rightColor: Int,
        animate: Boolean) {
        // The caller chooses each bar's value color, and both bars share the secondary color.
        setBackgroundColor(bgColor)

        leftBar.setColors(barBackgroundColor, leftColor, colorValueSecondary)
        rightBar.setColors(barBackgroundColor, rightColor, colorValueSecondary)
        leftBar.setNewFraction(leftFraction, 0f, animate)
        rightBar.setNewFraction(rightFraction, 0f, animate)
    }

    fun updateFractions(
        leftFraction: Float,
        rightFraction: Float,
        animate: Boolean,
        fractionLeftStart: Float = 0f,
        fractionRightStart: Float = 0f
    ) {
        setBackgroundColor(bgColor)

        if (markNonDominantSide) {
            // Dominance example: with fractions of 0.6 and 0.4, the left bar gets the primary and
            // secondary colors and the right bar is drawn in nonDominantColor. With equal
            // fractions, both bars are drawn in that color.
            if (leftFraction > rightFraction) {
                leftBar.setColors(barBackgroundColor, colorValuePrimary, colorValueSecondary)
                rightBar.setColors(barBackgroundColor, nonDominantColor, nonDominantColor)
            } else if (rightFraction > leftFraction) {
                leftBar.setColors(barBackgroundColor, nonDominantColor, nonDominantColor)
                rightBar.setColors(barBackgroundColor, colorValuePrimary, colorValueSecondary)
            } else {
                leftBar.setColors(barBackgroundColor, nonDominantColor, nonDominantColor)
                rightBar.setColors(barBackgroundColor, nonDominantColor, nonDominantColor)
            }
        } else {
            leftBar.setColors(barBackgroundColor, colorValuePrimary, colorValueSecondary)
            rightBar.setColors(barBackgroundColor, colorValuePrimary, colorValueSecondary)
        }

        // The start fractions default to 0 and are passed to each bar together with the animate
        // flag.
        leftBar.setNewFraction(leftFraction, fractionLeftStart, animate)
        rightBar.setNewFraction(rightFraction, fractionRightStart, animate)
    }

}
