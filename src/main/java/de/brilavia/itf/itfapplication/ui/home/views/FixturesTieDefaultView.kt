/*
 * Variant of FixturesTieView backed by the TiesItemBinding layout: it inflates that layout into
 * itself and hands each bound view to the base class through the overridden getters, so the shared
 * fill and sizing code works on this layout.
 */
package de.brilavia.itf.itfapplication.ui.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.TiesItemBinding
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FixturesTieDefaultView(context: Context) : FixturesTieView(context) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views become
     * children of this LinearLayout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TiesItemBinding.inflate(LayoutInflater.from(context), this, true)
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
