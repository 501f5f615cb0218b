/*
 * Shows one country as a row with its flag drawn beside the name on a white or gray background.
 * The context and XML constructors inflate the row layout into this view, while the binding
 * constructor adopts a supplied binding without inflating it.
 */
package de.brilavia.itf.itfapplication.ui.livescores.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutNationsRowBinding
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

class CountryLayout : LinearLayout {
    /**
     * Only read inside setCountryData, so it must be set before that call to affect the
     * background.
     */
    var white: Boolean = false
    private lateinit var binding: LayoutNationsRowBinding
    /**
     * Resolved on first use, so a constructor must already have assigned binding by then.
     */
    private val background: LinearLayout by lazy { binding.background }
    private val title: TextView by lazy { binding.playerName }

    private fun setBinding(binding: LayoutNationsRowBinding) {
        this.binding = binding
    }

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()

    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initBinding()
    }

    constructor(context: Context, binding: LayoutNationsRowBinding) : super(context) {
        setBinding(binding)
    }

    private fun initBinding() {
        binding = LayoutNationsRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCountryData(code: String?, name: String?) {
        // The dimension comes back in pixels as a float and is truncated to an Int for the flag
        // size.
        title.loadFlagPictureToImageView(code, resources.getDimension(R.dimen.flag_image_size40).toInt(), "drawable_left")
        title.text = name
        background.setBackgroundResource(if (white) R.color.white_text else R.color.app_gray_background)
    }
}
