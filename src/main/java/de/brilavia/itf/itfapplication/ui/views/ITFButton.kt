/*
 * A button built from four text views: a left icon, a right icon, a plain title and a bold title.
 * Construction reads the ITFButton styleable attributes into fields and inflates the layout into
 * this view. applyAttributes then picks one of four arrangements from rightIcon and isBold,
 * showing one icon view and one title view and hiding the other two. The public setters write to
 * both views of a pair, so they work whichever arrangement is showing.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItfButtonBinding
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import de.brilavia.itf.itfapplication.ui.util.setViewsVisible

class ITFButton (context: Context, attrs: AttributeSet? = null): RelativeLayout(context, attrs)  {

    /**
     * These are looked up through binding, which is only assigned in init, so touching any of them
     * before the inflate would fail.
     */
    private val boldTitleView: TextView by lazy { resolveBoldTitle(this) }
    private val ttfIconLeftView: TextView by lazy { resolveTtfIconLeft(this) }
    private val btnTitleView: TextView by lazy { resolveBtnTitle(this) }
    private val ttfIconRightView: TextView by lazy { resolveTtfIconRight(this) }

    private val binding: ItfButtonBinding

    private var textColor: ColorStateList? = null
    private var textSize: Int = 0

    private var isBold: Boolean = true
    private var ttfIcon: String? = null
    private var buttonText: String? = null
    private var showIcon: Boolean = true

    private var rightIcon = false
    private var centered = false

    private var leftIconParentStart = false
    private var capsText = true

    init {
        // Missing attributes fall back to defaults: bold, caps and icon are on, while right icon,
        // centering and parent-start are off.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ITFButton, 0, 0).apply {
            try {
                ttfIcon = getString(R.styleable.ITFButton_ttfIcon)
                buttonText = getString(R.styleable.ITFButton_buttonText)
                rightIcon = getBoolean(R.styleable.ITFButton_rightIcon, false)
                isBold = getBoolean(R.styleable.ITFButton_isBold, true)
                centered = getBoolean(R.styleable.ITFButton_isCentered, false)
                capsText = getBoolean(R.styleable.ITFButton_capsText, true)
                showIcon = getBoolean(R.styleable.ITFButton_showIcon, true)
                leftIconParentStart = getBoolean(R.styleable.ITFButton_leftIconParentStart, false)
                textColor = getColorStateList(R.styleable.ITFButton_textColor)
                textSize = getDimensionPixelSize(R.styleable.ITFButton_textSize, 0)
            } finally {
                // The finally block makes sure the TypedArray is recycled even if reading an
                // attribute throws.
                recycle()
            }
        }
        binding = ItfButtonBinding.inflate(LayoutInflater.from(context), this)
        applyAttributes()
    }

    private fun applyTitleRightLayout() {
        ttfIcon?.let { ttfIconRightView.text = it }
        buttonText?.let { btnTitleView.text = it }

        // The params object is edited in place and set back afterwards so the view lays out with
        // the new rules.
        val btnParams = btnTitleView.layoutParams as LayoutParams
        // When centered, the title fills the height, gets a start margin and spans from the parent
        // start to the right icon, with its text centered.
        if(centered) {
            btnParams.height = LayoutParams.MATCH_PARENT
            btnParams.marginStart = applyDimensionToDP(context, 10)
            btnParams.addRule(ALIGN_PARENT_START)
            btnParams.addRule(CENTER_HORIZONTAL)
            // R.id.ttf_icon_right is the id behind ttfIconRightView, so the title ends where the
            // right icon starts.
            btnParams.addRule(START_OF, R.id.ttf_icon_right)
            btnTitleView.gravity = Gravity.CENTER
        } else {
            btnParams.addRule(ALIGN_PARENT_START)
            btnParams.addRule(START_OF, R.id.ttf_icon_right)
        }
        btnTitleView.layoutParams = btnParams
        setViewsGone(ttfIconLeftView, boldTitleView)
        setViewsVisible(ttfIconRightView, btnTitleView)
    }

    private fun applyTitleLeftLayout() {
        ttfIcon?.let { ttfIconLeftView.text = it }
        buttonText?.let { btnTitleView.text = it }
        setViewsGone(ttfIconRightView, boldTitleView)
        setViewsVisible(ttfIconLeftView, btnTitleView)
        val btnParams = btnTitleView.layoutParams as LayoutParams

        // The title is centered and no longer pinned to the parent start, so the left icon can be
        // placed relative to it.
        btnParams.addRule(CENTER_HORIZONTAL)
        btnParams.removeRule(ALIGN_PARENT_START)
        btnTitleView.layoutParams = btnParams

        val iconParams = ttfIconLeftView.layoutParams as LayoutParams
        // Either pins the icon to the parent start with start padding, dropping its tie to the
        // title, or places it directly before the centered title.
        if(leftIconParentStart) {
            iconParams.removeRule(START_OF)
            iconParams.addRule(ALIGN_PARENT_START)
            ttfIconLeftView.setPadding(applyDimensionToDP(context, 15),0,0,0)
        } else {
            iconParams.addRule(START_OF, btnTitleView.id)
        }
        ttfIconLeftView.layoutParams = iconParams
    }

    private fun applyBoldRightLayout() {
        ttfIcon?.let {
            ttfIconRightView.text = it
        }
        buttonText?.let {
            boldTitleView.text = it
        }
        setViewsVisible(ttfIconRightView, boldTitleView)
        setViewsGone(ttfIconLeftView, btnTitleView)
    }

    private fun applyBoldLeftLayout() {
        ttfIcon?.let {
            ttfIconLeftView.text = it
        }
        buttonText?.let {
            boldTitleView.text = it
        }
        setViewsGone(ttfIconRightView, btnTitleView)
        setViewsVisible(ttfIconLeftView, boldTitleView)
    }

    private fun applyAttributes() {
        textColor?.let {
            setTextColor(it)
        }

        // 0 is the default when textSize is missing and leaves the layout's sizes. The value is in
        // pixels, hence COMPLEX_UNIT_PX. The icon views keep their own size.
        if (textSize > 0)  {
            btnTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            boldTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        btnTitleView.isAllCaps = capsText
        boldTitleView.isAllCaps = capsText

        // rightIcon picks the icon side and isBold picks the title view. For example, rightIcon
        // true and isBold false gives applyTitleRightLayout.
        if(rightIcon) {
            if(isBold) applyBoldRightLayout() else applyTitleRightLayout()
        } else {
            if(isBold) applyBoldLeftLayout() else applyTitleLeftLayout()
        }

        // Runs after the layout choice so it overrides the icon that layout just made visible.
        if(!showIcon) setViewsGone(ttfIconRightView, ttfIconLeftView)

    }
    /**
     * INVISIBLE keeps the icon's space, so views placed relative to it stay where they are.
     */
    fun hideRightIcon() {
        ttfIconRightView.visibility = View.INVISIBLE
    }

    /**
     * Sets both title views so the text shows in whichever one the layout made visible.
     */
    fun setBtnTitle(@StringRes resId: Int) {
        boldTitleView.setText(resId)
        btnTitleView.setText(resId)
    }

    /**
     * The string resource becomes the icon's text and is set on both sides.
     */
    fun setButtonIcon(@StringRes resId: Int) {
        ttfIconLeftView.setText(resId)
        ttfIconRightView.setText(resId)
    }

    /**
     * Also called from applyAttributes when the textColor attribute is present.
     */
    fun setTextColor(textColor: ColorStateList) {
        ttfIconLeftView.setTextColor(textColor)
        ttfIconRightView.setTextColor(textColor)
        btnTitleView.setTextColor(textColor)
        boldTitleView.setTextColor(textColor)
    }

    fun setBtnTitle(title: String) {
        boldTitleView.text = title
        btnTitleView.text = title
    }

    companion object {
        private fun resolveBtnTitle(view: ITFButton): TextView {
            return view.binding.buttonText
        }

        private fun resolveBoldTitle(view: ITFButton): TextView {
            return view.binding.buttonBoldText
        }

        private fun resolveTtfIconLeft(view: ITFButton): TextView {
            return view.binding.ttfIconLeft
        }

        private fun resolveTtfIconRight(view: ITFButton): TextView {
            return view.binding.ttfIconRight
        }
    }
}
