/*
 * Shows one team's past tie results and each player's singles and doubles records. The view is
 * inflated once and starts in the loading state. After the view exists, the fragment registers on
 * the default EventBus and receives the sticky SetTeamWinLossRecordEvent on the main thread. It
 * picks the record at the index passed in the "position" argument, builds one row per non-BYE
 * result and one per player, then reveals the content. Missing records or results switch the
 * loading container to an error message, and requestData does nothing, so rows come from the
 * event.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentPastResultsBinding
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.teamdetails.events.SetTeamWinLossRecordEvent
import de.brilavia.itf.itfapplication.ui.teamdetails.views.PlayerWinLossItemView
import de.brilavia.itf.itfapplication.ui.teamdetails.views.TeamWinLossItemView
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PastResultsFragment : BaseFragment() {
    /**
     * Read from the "position" argument in onCreateView; selects which entry of the event's record
     * list this page shows.
     */
    private var position: Int = -1
    /**
     * Built on first access from the fragment's layoutInflater, so every later view lookup and
     * onCreateView reuse the same root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentPastResultsBinding.inflate(layoutInflater) }
    private val winLossItemsLayout by lazy { binding.winLossItemsLayout }
    private val playersWinLossItemsLayout by lazy { binding.playersWinLossItemsLayout }
    private val frameParent by lazy { binding.frameParent }
    private val loadingContainer by lazy { binding.loadingContainer }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to -1 both when there is no arguments bundle and when the key is missing.
        position = this.arguments?.getInt("position", -1)?: -1
        // Hides the content frame before the view is returned, so nothing shows until an event
        // fills the lists.
        onShowProgress()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering after the view exists means a sticky event posted earlier is delivered right
        // away, when the row layouts can take children; onDestroyView unregisters so a destroyed
        // view is not updated.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        frameParent.visibility = View.VISIBLE
    }

    /**
     * Sticky delivery hands over the last posted event on registration; MAIN is needed because the
     * handler builds and adds views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetTeamWinLossRecordEvent) {
        // Clearing both layouts first keeps a repeated delivery from stacking duplicate rows.
        winLossItemsLayout.removeAllViews()
        playersWinLossItemsLayout.removeAllViews()
        if (!event.winLossRecords.isNullOrEmpty()) {
            val itemRecord = event.winLossRecords!![position]
            if (!(itemRecord.results == null || itemRecord.results.isEmpty())) {
                for (item in itemRecord.results!!) {
                    // BYE entries get no row at all.
                    if (item.score != "BYE") {
                        var round = item.eventRound

                        // play-off rounds only show their first word
                        if (round != null && round.isNotEmpty() && round.lowercase().startsWith("play-off")){
                            // For example "Play-off Round 1" becomes "Play-off".
                            val split = round.split(" ")
                            round = split[0]
                        }
                        val view = TeamWinLossItemView(winLossItemsLayout.context)
                        view.setDivision(item.eventDivision)
                        view.setRound(round ?:"")
                        view.setWinLoss(if (item.score != "BYE") item.resultCode else "")
                        view.setCountryFlag(item.side2NationCode)
                        view.setCountry(item.side2NationName)
                        view.setScore(item.score)
                        // Tapping a row opens the details screen for that result's tie.
                        view.setOnClickListener {
                            startActivity(
                                TieDetailsActivity.goToIntent(
                                    view.context,
                                    item.tieId
                                )
                            )
                        }
                        winLossItemsLayout.addView(view)
                    }
                }
                for (player in itemRecord.players!!) {
                    val view = PlayerWinLossItemView(winLossItemsLayout.context)
                    view.setPlayerName(player.playerGivenName + " " + player.playerFamilyName)
                    // A player with no singles matches shows " - " instead of "0 - 0"; 2 wins and
                    // 1 loss shows "2 - 1".
                    view.setSingleWinLoss(if (player.singlesWins == 0 && player.singlesLosses == 0) " - " else "${player.singlesWins} - ${player.singlesLosses}")
                    view.setDoublesWinLoss(if (player.doublesWins == 0 && player.doublesLosses == 0) " - " else "${player.doublesWins} - ${player.doublesLosses}")
                    playersWinLossItemsLayout.addView(view)
                }
                // The frame is revealed only after both lists are fully built.
                onHideProgress()
            } else {
                showErrorMessage()
            }
        } else {
            showErrorMessage()
        }
    }

    override fun requestData() {

    }

    /**
     * Logs the exception, then, unless the fragment is being removed, replaces the loading
     * indicator with the generic no-data message.
     */
    override fun showErrorMessage(errorCode: Int, exception: Throwable?) {
        exception?.printStackTrace()
        if (isRemoving) {
            return
        }
        loadingContainer.showErrorMessage(R.string.general_error_no_data)
    }

    /**
     * Counterpart of onHideProgress: shows the spinner and collapses the content frame.
     */
    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        frameParent.visibility = View.GONE
    }
}
