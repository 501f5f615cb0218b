/*
 * Wraps a Spinner and an icon view from SpinnerLayoutBinding, inflated into this RelativeLayout,
 * and passes selection, adapter, listener and enabled state straight through to the inner Spinner.
 * Child views are reached through lazies that read the binding, and init reads the binding so that
 * inflation happens at construction.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.databinding.SpinnerLayoutBinding

class SpinnerItem(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * These are kept as Lazy objects and delegated to further down; each one reads the binding on
     * first use.
     */
    private val spinnerLazy = lazy { binding.findSpinner() }
    private val iconLazy = lazy { binding.findIcon() }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SpinnerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val spinner by spinnerLazy
    private val icon by iconLazy

    init {
        binding
    }

    /**
     * Colors are resource IDs resolved through ContextCompat; a backgroundColor of -1, the
     * default, leaves the icon background unchanged.
     */
    fun setIconColor(@ColorRes textColor: Int, @ColorRes backgroundColor: Int = -1) {
        icon.setTextColor(ContextCompat.getColor(context, textColor))

        if (backgroundColor != -1)
            icon.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }


    val selectedItemPosition get() = spinner.selectedItemPosition

    var onItemSelectedListener: AdapterView.OnItemSelectedListener?
        get() = spinner.onItemSelectedListener
        set(listener) {
            spinner.setOnItemSelectedListener(listener)
        }

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    /**
     * Turns both flags off together; enableSpinner turns both back on.
     */
    fun disableSpinner() {
        spinner.isEnabled = false
        spinner.isClickable = false
    }

    fun enableSpinner() {
        spinner.isEnabled = true
        spinner.isClickable = true
    }

    val count get() = spinner.count

    fun setAdapter(adapter: ArrayAdapter<*>) {
        spinner.adapter = adapter
    }

    private fun SpinnerLayoutBinding.findIcon() = ttfIcon

    private fun SpinnerLayoutBinding.findSpinner(): Spinner = spinner

}
