/*
 * A RelativeLayout that inflates a text-and-checkbox layout into itself and styles it from XML
 * attributes: the text, the checkbox position, all caps and the text colour. The checked state is
 * just the isChecked flag plus a background drawable swapped on the checkbox view. No click
 * handling is set up here, so callers toggle the state through setChecked, selectCheckBox or
 * deselectCheckBox. init reads the attributes, forces the binding to inflate, then runs
 * applyStyle.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.CheckboxItemBinding
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP

class CheckboxItem(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var text: String? = null
    private var checkBoxIsRight: Boolean = false
    private var textCaps: Boolean = true
    private var checkBoxTextColor: ColorStateList? = null
    /**
     * These lazies and bindingLazy are declared above init, so they are initialised before init
     * runs. Moving them below init would leave them null when init uses them.
     */
    private val tvTextLazy: Lazy<TextView> = lazy { findTvText(this) }
    private val checkBoxLazy: Lazy<View> = lazy { findCheckBox(this) }
    /**
     * attachToRoot is true, so the inflated views become children of this layout. The lazy uses no
     * synchronisation.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        CheckboxItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        // The attributes are read inside try so that recycle still runs if a lookup throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CheckboxItem, 0, 0)
        try {
            text = attributes.getString(R.styleable.CheckboxItem_text)
            checkBoxIsRight =
                attributes.getBoolean(R.styleable.CheckboxItem_checkBoxIsRight, false)
            textCaps = attributes.getBoolean(R.styleable.CheckboxItem_textCaps, true)
            checkBoxTextColor =
                attributes.getColorStateList(R.styleable.CheckboxItem_checkBoxTextColor)
        } finally {
            attributes.recycle()
        }
        // Reading binding here inflates the layout, so the child views exist before applyStyle
        // looks them up.
        binding
        applyStyle()
    }

    private val binding: CheckboxItemBinding
        get() = bindingLazy.value

    private val checkBox: View
        get() = checkBoxLazy.value

    private val tvText: TextView
        get() = tvTextLazy.value

    /**
     * Setting this flag directly does not change the drawable. Only selectCheckBox and
     * deselectCheckBox swap the background.
     */
    var isChecked: Boolean = false

    companion object {
        private fun findTvText(item: CheckboxItem) = item.binding.tvText
        private fun findCheckBox(item: CheckboxItem) = item.binding.checkbox
    }

    private fun applyStyle() {
        tvText.isAllCaps = textCaps
        // If the text attribute is missing, the label is empty.
        tvText.text = text ?: ""

        checkBoxTextColor?.let {
            tvText.setTextColor(it)
        }

        // LinkMovementMethod makes links in the text respond to taps, and the links are drawn in
        // the primary colour.
        tvText.movementMethod = LinkMovementMethod.getInstance()
        tvText.setLinkTextColor(ContextCompat.getColor(context, R.color.color_primary))

        // When the flag is set, the checkbox is pinned to the parent's start edge and the text
        // goes to its right with a margin of 10 passed through applyDimensionToDP. Both sets of
        // layout params are assigned back so the new rules take effect.
        if (checkBoxIsRight) {
            (checkBox.layoutParams as LayoutParams).apply {
                addRule(ALIGN_PARENT_START)
                removeRule(ALIGN_PARENT_END)
                rightMargin = 0
            }.also { checkBox.layoutParams = it }

            (tvText.layoutParams as LayoutParams).apply {
                addRule(RIGHT_OF, checkBox.id)
                removeRule(ALIGN_PARENT_START)
                leftMargin = applyDimensionToDP(context, 10)
            }.also { tvText.layoutParams = it }
        }
    }

    fun deselectCheckBox() {
        isChecked = false
        checkBox.setBackgroundResource(R.drawable.checkbox)
    }

    fun selectCheckBox() {
        isChecked = true
        checkBox.setBackgroundResource(R.drawable.checkbox_selected)
    }

    fun setText(text: String) {
        tvText.text = text
    }

    /**
     * Flips the flag, then calls the matching method, which sets the flag to the same value again
     * and swaps the drawable.
     */
    fun setChecked() {
        isChecked = !isChecked
        if (isChecked) selectCheckBox() else deselectCheckBox()
    }
}
