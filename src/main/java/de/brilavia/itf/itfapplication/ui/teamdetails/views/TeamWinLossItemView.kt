/*
 * A LinearLayout, built from code through its single Context constructor, that shows one past tie:
 * division, round, win/loss, the opponent's country with its flag, and the score. The constructor
 * inflates the binding straight away. Each setter writes into one child, which is looked up from
 * the binding on first use and then kept.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.TeamWinLossItemBinding
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

class TeamWinLossItemView : LinearLayout {

    private val division: TextView by lazy { findDivision() }
    private val round: TextView by lazy { findRound() }
    private val winLoss: TextView by lazy { findWinLoss() }
    private val countryFlag: ImageView by lazy { findCountryFlag() }
    private val country: TextView by lazy { findCountry() }
    private val score: TextView by lazy { findScore() }

    private val binding: TeamWinLossItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        TeamWinLossItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        // Reading the lazy binding inflates and attaches the layout at construction, before any
        // setter runs.
        binding
    }

    public fun setDivision(division: String) {
        this.division.text = division
    }

    public fun setCountry(country: String) {
        this.country.text = country
    }

    public fun setScore(score: String) {
        this.score.text = score
    }

    public fun setWinLoss(winLoss: String) {
        this.winLoss.text = winLoss
    }

    /**
     * Takes a country code rather than an image; loadFlagPictureToImageView turns the code into
     * the picture.
     */
    fun setCountryFlag(countryCode: String) {
        countryFlag.loadFlagPictureToImageView(countryCode)
    }

    fun setRound(round: String) {
        this.round.text = round
    }

    private fun findWinLoss(): TextView = binding.winLoss

    private fun findRound(): TextView = binding.round

    private fun findCountryFlag(): ImageView = binding.countryFlag

    private fun findCountry(): TextView = binding.country

    private fun findDivision(): TextView = binding.division
    private fun findScore(): TextView = binding.score
}
