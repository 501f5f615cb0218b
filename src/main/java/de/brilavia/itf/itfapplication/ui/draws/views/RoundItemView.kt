/*
 * Displays one draw round as a line of dates and a line of description, each filled through its
 * own setter.
 */
package de.brilavia.itf.itfapplication.ui.draws.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.ItemDrawsRoundBinding
import kotlin.LazyThreadSafetyMode.NONE

class RoundItemView(context: Context) : LinearLayout(context) {

    private val binding by lazy(NONE) {
        ItemDrawsRoundBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val roundDates: TextView by lazy {
        binding.roundDates
    }

    private val roundDescr: TextView by lazy {
        binding.roundDescr
    }

    /**
     * Reading binding inflates and attaches the layout when the view is constructed, so the text
     * views exist before either setter runs.
     */
    init {
        binding
    }

    fun setRoundDates(roundDates: String) {
        this.roundDates.text = roundDates
    }

    fun setRoundDescr(roundDescr: String) {
        this.roundDescr.text = roundDescr
    }
}
