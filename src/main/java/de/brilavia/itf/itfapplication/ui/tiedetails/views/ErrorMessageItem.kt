package de.brilavia.itf.itfapplication.ui.tiedetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.ItemErrorMessageBinding

/**
 * View that shows a label with a Error Messages
 */
class ErrorMessageItem(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    // Bindings
    private val binding: ItemErrorMessageBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflating with attachToRoot true adds the layout to this view, so no separate addView is
        // needed.
        ItemErrorMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val errorText: TextView by lazy { binding.errorText }

    /**
     * Reading binding forces the lazy inflation now instead of on the first setErrorMessage call.
     */
    init {
        // inflate the layout right away
        binding
    }

    /**
     * to set the error message(or any other) to the Label
     */
    fun setErrorMessage(message: String) {
        errorText.text = message
    }
}
