package de.brilavia.itf.itfapplication.ui.tiedetails.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import de.brilavia.itf.itfapplication.databinding.ItemNominationsCaptainBinding

/**
 * The view shown for the captain in the nominations tab
 */
class NominationsItemCaptain(context: Context) : RelativeLayout(context) {

    // Bindings
    private val binding: ItemNominationsCaptainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemNominationsCaptainBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Forces the lazy binding so the layout exists before setCaptainName is called.
     */
    init {
        // inflate the layout right away
        binding
    }

    /**
     * To invoke from the outside to set the captains name
     */
    fun setCaptainName(captainName: String) {
        binding.textCaptainName.text = captainName
    }
}
