/*
 * A LinearLayout that inflates a single title text into itself and shows the general error text
 * until setTitle replaces it.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ViewPanelEmptyBinding

import kotlin.LazyThreadSafetyMode

/**
 * Used for displaying status on panels that the panel is empty
 */
class PanelEmptyView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Inflated once on first access and attached directly to this view.
     */
    private val binding: ViewPanelEmptyBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = LayoutInflater.from(this.context)
        ViewPanelEmptyBinding.inflate(inflater, this, true)
    }
    private val txtTitle: TextView by lazy { binding.emptyTextTitle }

    init {
        // Inflates the layout into this view
        binding
        setNoDataMode()
    }

    /**
     * Restores the default general error text after a custom title.
     */
    fun setNoDataMode() {
        txtTitle.text = resources.getString(R.string.general_error)
    }

    fun setTitle(newTitle: String) {
        txtTitle.text = newTitle
    }
}
