/*
 * A LinearLayout that inflates its own layout showing a player's name and their singles and
 * doubles win/loss text. The constructor forces the binding, so the children exist as soon as the
 * view is created. Each setter writes a plain string into one child, which is looked up on first
 * use.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.PlayerWinLossItemBinding

class PlayerWinLossItemView : LinearLayout {

    private val playerName: TextView by lazy { findPlayerNameView() }
    private val singleWinLoss: TextView by lazy { findSingleWinLossView() }
    private val doublesWinLoss: TextView by lazy { findDoublesWinLossView() }

    private val binding: PlayerWinLossItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        PlayerWinLossItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Delegates with no attributes, so views built in code and views inflated from XML share one
     * path.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reading the lazy binding inflates and attaches the layout now, even if no setter is ever
        // called.
        binding
    }

    public fun setDoublesWinLoss(doublesWinLoss: String) {
        this.doublesWinLoss.text = doublesWinLoss
    }

    public fun setSingleWinLoss(singleWinLoss: String) {
        this.singleWinLoss.text = singleWinLoss
    }

    public fun setPlayerName(playerName: String) {
        this.playerName.text = playerName
    }

    private fun findPlayerNameView() = binding.playerName
    private fun findSingleWinLossView() = binding.singleWinLoss
    private fun findDoublesWinLossView() = binding.doublesWinLoss
}
