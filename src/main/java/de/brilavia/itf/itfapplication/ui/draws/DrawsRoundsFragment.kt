/*
 * Shows one round of a draw, chosen by the "position" argument, whenever a SetRoundEvent arrives.
 * Each event clears the layout and adds one DoubleDrawsTieItemView for each pair of ties in that
 * round. It also builds a label that joins the round's distinct start-to-end date ranges.
 * requestData does nothing, so content arrives only through the event subscription.
 */
package de.brilavia.itf.itfapplication.ui.draws

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import de.brilavia.itf.itfapplication.databinding.FragmentDrawsRoundBinding
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusFragment
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundEvent
import de.brilavia.itf.itfapplication.ui.draws.views.DoubleDrawsTieItemView
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.formatOrElse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawsRoundsFragment : BaseEventBusFragment() {

    private val dateView: TextView by lazy { binding.date }
    private val roundsLayout: LinearLayout by lazy { binding.roundsLayout }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentDrawsRoundBinding.inflate(layoutInflater) }

    override fun requestData() {}

    private var position = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Defaults to 0; it must be a valid index into the event's rounds, because the handler
        // reads this[position] without a bounds check.
        position = arguments?.getInt("position", 0) ?: 0
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetRoundEvent) {
        // Cleared first so that a repeated event replaces the earlier ties instead of adding to
        // them.
        roundsLayout.removeAllViews()
        event.rounds.apply {
            if (isNotEmpty()) {
                val ties = this[position].ties
                val datesAdded = ArrayList<String>()
                // ties are shown in pairs, one view per two ties
                var index = 0
                // Five ties give three views: (0, 1), (2, 3) and (4, null).
                while (index < ties.size) {
                    val tie = ties[index]
                    roundsLayout.addView(DoubleDrawsTieItemView(roundsLayout.context).apply {
                        setTies(tie, ties.getOrNull(index + 1))
                        hideArrow()
                    })
                    index += 2
                }
                var date = ""
                ties.forEach { tie ->
                    try {
                        // The start and end dates are parsed with different formats; if either
                        // parse throws, the error is printed and that tie adds no range.
                        val startDate = Constants.DATE_FORMAT_DEFAULT_SHORT.parse(tie.startDate)
                        val endDate = Constants.DATE_FORMAT_DEFAULT_STARTING_DAY.parse(tie.endDate)
                        // Each range is "start - end", formatted without the year, with every dot
                        // removed.
                        var tmpDate = String.format("%s - %s", Constants.DATE_FORMAT_WITHOUT_YEAR.formatOrElse(startDate), Constants.DATE_FORMAT_WITHOUT_YEAR.formatOrElse(endDate)).replace(".", "")
                        // Repeated ranges are skipped; the second and later distinct ranges get a
                        // " / " prefix, so ranges A and B give "A / B".
                        if (!datesAdded.contains(tmpDate)) {
                            datesAdded.add(tmpDate)
                            if (datesAdded.size >= 2) {
                                tmpDate = " / $tmpDate"
                            }
                            date += tmpDate
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dateView.text = date
            }
        }
    }
}
