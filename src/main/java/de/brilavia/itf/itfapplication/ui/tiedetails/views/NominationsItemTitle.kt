/*
 * Shows a team's title row: setTeam puts the team name and a country flag, sized from the
 * flag_image_size40 dimension, on the same teamName view.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemNominationsTitleBinding
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

/**
 * Title name of the team
 */
class NominationsItemTitle(context: Context) : RelativeLayout(context) {

    // Binding
    private val binding: ItemNominationsTitleBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemNominationsTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // inflate the layout right away
        binding
    }

    /**
     * To invoke from outside
     */
    fun setTeam(countryCode: String?, name: String?) {
        // The flag is loaded onto the name view itself, and getDimension's pixel value is
        // truncated to an Int.
        binding.teamName.loadFlagPictureToImageView(countryCode, context.resources.getDimension(R.dimen.flag_image_size40).toInt())
        binding.teamName.text = name
    }
}
