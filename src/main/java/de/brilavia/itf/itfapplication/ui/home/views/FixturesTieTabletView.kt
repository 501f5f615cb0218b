/*
 * Variant of FixturesTieView backed by the FixturesTabTiesItemBinding layout: the overridden
 * getters return this binding's views, so the base class fills and sizes them exactly as it does
 * for the other variant.
 */
package de.brilavia.itf.itfapplication.ui.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.FixturesTabTiesItemBinding
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FixturesTieTabletView(context: Context) : FixturesTieView(context) {

    /**
     * Attached to this view as parent during inflation, which nests the tablet item layout inside
     * this vertical LinearLayout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FixturesTabTiesItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Inflate the layout right away
        binding
    }

    override fun getLocation(): TextView = binding.location

    override fun getHomeTeamLogo(): ImageView = binding.teamHomeImage

    override fun getHomeTeamName(): TextView = binding.teamHomeName

    override fun getAwayTeamLogo(): ImageView = binding.teamAwayImage

    override fun getAwayTeamName(): TextView = binding.teamAwayName

    override fun getVsText(): TextView = binding.vsText

    override fun getGroupInfo(): TextView = binding.groupInfo
}
