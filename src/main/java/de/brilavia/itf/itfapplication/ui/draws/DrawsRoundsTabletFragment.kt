/*
 * Builds the tablet draw sheet from each SetRoundsEvent it receives while its view exists: it
 * gathers the usable rounds of all events, adds one header cell and one column per round into two
 * horizontal rows, and rebuilds both rows from scratch on every event. A column stacks one view
 * for each pair of ties, all with equal weight, so the cells in each column share its height. The
 * constructor argument chosen in newInstance decides whether headers show round dates.
 */
package de.brilavia.itf.itfapplication.ui.draws

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentDrawsRoundsTabletBinding
import de.brilavia.itf.itfapplication.models.draws.Round
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusFragment
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundsEvent
import de.brilavia.itf.itfapplication.ui.draws.views.DoubleDrawsTieItemView
import de.brilavia.itf.itfapplication.ui.draws.views.RoundItemView
import de.brilavia.itf.itfapplication.ui.util.createStartEndDateString
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tablet draw sheet: every round side by side as a column, with a header row naming the rounds.
 * Each column holds the round's ties in pairs; the arrows lead to the next column.
 */
class DrawsRoundsTabletFragment : BaseEventBusFragment() {

    companion object {
        private const val ARG_SHOW_SCHEDULE = "show_rounds_and_schedule_tabs"

        /**
         * With [showRoundsAndScheduleTabs] the header gives each round's dates under its name.
         */
        fun newInstance(showRoundsAndScheduleTabs: Boolean): DrawsRoundsTabletFragment =
            DrawsRoundsTabletFragment().apply {
                // The flag travels in the arguments, so it is still there when the system
                // recreates the fragment.
                arguments = bundleOf(ARG_SHOW_SCHEDULE to showRoundsAndScheduleTabs)
            }
    }

    /**
     * Inflated once, on first access, without a parent; NONE means no locking, so the binding must
     * only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentDrawsRoundsTabletBinding.inflate(layoutInflater)
    }

    private val roundsHeader: LinearLayout by lazy { binding.layoutRoundsHeader }
    private val roundsLayout: LinearLayout by lazy { binding.layoutRounds }

    /**
     * Falls back to false when no arguments were set, so headers then show names only.
     */
    private val showSchedule: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_SCHEDULE, false) ?: false
    }

    /**
     * There is nothing to request; the data arrives through the EventBus subscriber below.
     */
    override fun requestData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Horizontal rows place the header cells, and likewise the columns, side by side.
        roundsHeader.orientation = LinearLayout.HORIZONTAL
        roundsLayout.orientation = LinearLayout.HORIZONTAL
        return binding.root
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. The fragment is only
     * registered while its view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetRoundsEvent) {
        // Clearing first means a repeated event replaces the columns instead of adding more.
        roundsHeader.removeAllViews()
        roundsLayout.removeAllViews()
        // Rounds from all events go into one list, with a null round list treated as empty and
        // rounds without ties left out. For example, events with 3 and 2 rounds, one of them with
        // null ties, give 4 columns.
        val rounds = event.eventList.flatMap { it.rounds.orEmpty() }.filter { it.ties != null }
        if (rounds.isEmpty()) {
            // Both rows stay empty in this case, since they were cleared above.
            showErrorMessage(R.string.general_error_no_data)
            return
        }
        rounds.forEachIndexed { index, round ->
            roundsHeader.addView(createHeader(round), columnParams())
            // Only the final column is built with isLast true, so it alone has no arrows.
            roundsLayout.addView(createColumn(round, isLast = index == rounds.size - 1), columnParams())
        }
    }

    /**
     * Zero width with weight 1 splits the row equally among all rounds. Header cells and columns
     * use the same params, so each header sits above its column.
     */
    private fun columnParams() =
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

    private fun createHeader(round: Round): View = RoundItemView(roundsHeader.context).apply {
        setRoundDescr(round.roundDesc.orEmpty())
        // Without the schedule flag, an empty string is set instead of the dates.
        setRoundDates(if (showSchedule) createStartEndDateString(round.roundStartDate, round.roundEndDate) else "")
    }

    /**
     * Ties come in pairs, one view per two ties, centred so that each pair faces the tie it leads
     * to in the next column. The last column has no arrows.
     */
    private fun createColumn(round: Round, isLast: Boolean): View {
        // Centering vertically keeps the stacked pair views in the middle of the column's height.
        val column = LinearLayout(roundsLayout.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
        }
        // Never null here, because the subscriber keeps only rounds that have ties.
        val ties = round.ties
        var index = 0
        // Steps by two ties per view. With 5 ties the views hold (0,1), (2,3) and (4,none):
        // getOrNull gives null for the missing partner instead of throwing.
        while (index < ties.size) {
            column.addView(DoubleDrawsTieItemView(column.context).apply {
                setTies(ties[index], ties.getOrNull(index + 1))
                if (isLast) hideArrow()
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            index += 2
        }
        return column
    }
}
