/*
 * Displays one nominated player as a row: populateNominationItem fills the inflated binding's
 * views from a NominationPlayer and makes a tap on the row open PlayerInfoActivity. The full name
 * is built once and kept in playerName, so the tap passes the same name that is shown on screen.
 * The layout is inflated in init, so the views exist before any population call.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.ItemNominationsBinding
import de.brilavia.itf.itfapplication.models.tiedetails.NominationPlayer
import de.brilavia.itf.itfapplication.ui.players.PlayerInfoActivity
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.formatDate
import de.brilavia.itf.itfapplication.ui.util.loadHeadShotPictureToImageView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The view for a nomination
 */
class NominationsItem(context: Context) : RelativeLayout(context) {

    //region Private
    private val binding: ItemNominationsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemNominationsBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val circleImagePlayer: CircleImageView by lazy { binding.circleImagePlayer }
    private val textPlayerName: TextView by lazy { binding.textPlayerName }
    private val textDateBirth: TextView by lazy { binding.textDateBirth }
    private val textSinglesRanking: TextView by lazy { binding.textSinglesRanking }
    private val textDoublesRanking: TextView by lazy { binding.textDoublesRanking }
    private val view: RelativeLayout by lazy { binding.nominationItem }
    /**
     * Empty until populateNominationItem runs; openPlayerInfo reads it when the row is tapped.
     */
    private var playerName: String = ""
    //endregion

    init {
        // inflate the layout right away
        binding
    }

    /**
     * Function called on click to open the player info
     */
    private fun openPlayerInfo(nominationPlayer: NominationPlayer, v: View) {
        // Starts the player screen from this view's context, passing the id as an Int and the name
        // stored by the last population.
        context.startActivity(PlayerInfoActivity.goToIntent(context, nominationPlayer.playerId.toInt(),
            playerName))
    }

    /**
     * sets the given data to the ui
     */
    fun populateNominationItem(nominationPlayer: NominationPlayer) {
        playerName = nominationPlayer.firstname + " " + nominationPlayer.surname
        circleImagePlayer.loadHeadShotPictureToImageView(nominationPlayer.headshot)
        textPlayerName.text = playerName
        textDateBirth.text = formatDate(nominationPlayer.birthdate, Constants.DATE_FORMAT_FULL)
        textSinglesRanking.text = nominationPlayer.rankSingles
        textDoublesRanking.text = nominationPlayer.rankDoubles
        // Each call replaces the previous listener, so a reused item opens the most recently bound
        // player.
        view.setOnClickListener {
            openPlayerInfo(nominationPlayer, it)
        }
    }
}
