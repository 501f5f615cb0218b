/*
 * Shows a per-set momentum graph for a tennis match, with one tab per set above a horizontally
 * scrolling MomentumView. inflateContent wires names, flags, colours, typeface and listeners once;
 * onPropertiesLoaded stores the loaded point flow and calls refreshContent, which
 * onPropertyChanged also calls. refreshContent groups the point flow by period, rebuilds
 * periodGroups and tabs in matching order, draws the selected group and switches the panel between
 * EMPTY and READY. selectedPeriod, scrolledByUser and scrolledToEnd are shared by the tab and
 * scroll listeners and scheduleScroll, which uses them to decide whether to keep following the
 * newest live points.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentPanelMomentumBinding
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.ExtendedScrollView
import de.brilavia.itf.itfapplication.ui.views.MomentumView
import de.brilavia.itf.itfapplication.ui.views.TabData
import de.brilavia.itf.itfapplication.ui.views.TabsView

class MomentumPanel : MatchPanel() {
    private val momentumView: MomentumView get() = binding.momentumView
    private val tabsView: TabsView get() = binding.tabsView
    private val scrollView: ExtendedScrollView get() = binding.extendedScrollView
    private val homeName: TextView get() = binding.homeName
    private val awayName: TextView get() = binding.awayName
    private val homeCountryFlag: ImageView get() = binding.homeCountryFlag
    private val awayCountryFlag: ImageView get() = binding.awayCountryFlag

    /**
     * -1 means no set chosen yet; refreshContent then selects the last group.
     */
    private var selectedPeriod: Int = -1
    private var scrolledByUser: Boolean = false
    private var scrolledToEnd: Boolean = false

    private val tabs: ArrayList<TabData> = ArrayList()
    /**
     * One entry per period whose mapMomentumData result was non-null, in sorted period order; list
     * index equals tab index.
     */
    private val periodGroups: ArrayList<List<MomentumView.PeriodGroup>> = ArrayList()

    private var pointFlow: PointFlow<TennisTeam, TennisPointType>? = null

    /**
     * Assigned in inflateContent; the view getters above throw if used before that.
     */
    private lateinit var binding: FragmentPanelMomentumBinding

    private fun refreshContent() {
        // A paper score card, or a live or walkover match without a point flow, shows the
        // scoring-unavailable message unless the match ended normally; for example a live match
        // whose point flow has not loaded yet lands here.
        if ((match?.detailsCoverage?.paperScoreCard == true ||
                    pointFlow == null && (match?.live == true || match?.status?.isWalkover == true)) &&
            (match?.status?.isEnded == false ||
                    match?.status?.isEnded == true && match?.status?.isWalkover == true)
        ) {
            emptyViewMessage = if (matchNotPlayed) "" else getString(R.string.general_error_scoring_unavailable)
            changeState(PanelState.EMPTY)
            return
        }

        // Matches that are neither live nor ended have not started, so there is nothing to plot.
        if (match?.live != true && match?.status?.isEnded != true) {
            emptyViewMessage = if (matchNotPlayed) "" else getString(R.string.empty_view_no_stats_match_not_started)
            changeState(PanelState.EMPTY)
            return
        }

        if (pointFlow != null && !matchNotPlayed) {
            val map = getGroupsByPeriods(pointFlow)

            // Keys are sorted so sets appear in order; a null map leaves periods null and
            // periodGroups empty.
            val periods = if (map != null) ArrayList(map.keys) else null
            periods?.sort()

            periodGroups.clear()
            periods?.forEach { period ->
                val momentumData = mapMomentumData(match, pointFlow, map?.get(period))
                momentumData?.let { periodGroups.add(it) }
            }

            tabs.clear()
            // Tabs are labelled by 1-based position (general_set text plus the number), not by the
            // period key.
            for (index in 1..periodGroups.size) {
                tabs.add(
                    TabData(
                        String.format(
                            "%s %s",
                            getString(R.string.general_set),
                            index
                        ),
                        false,
                        true
                    )
                )
            }
            // Every built tab is then marked enabled.
            for (i in periodGroups.indices) {
                tabs[i].disabled = false
            }

            // First load shows the latest set, e.g. three groups gives selectedPeriod 2.
            if (selectedPeriod == -1) {
                selectedPeriod = periodGroups.size - 1
            }
            // Guards a stale selection, e.g. selectedPeriod 2 with only two groups leaves no tab
            // selected and the graph unchanged.
            if (periodGroups.size > selectedPeriod && selectedPeriod > -1) {
                tabs[selectedPeriod].selected = true
                // Display graph
                momentumView.updateWithNewData(periodGroups[selectedPeriod].toMutableList())
            }

            tabsView.tabs = tabs
            tabsView.refresh()

            // A null map shows general_error, an empty map shows the no-data message.
            if (map == null || map.isEmpty()) {
                emptyViewMessage = getString(R.string.general_error)

                if (matchNotPlayed) {
                    emptyViewMessage = ""
                } else if (map != null) {
                    emptyViewMessage = getString(R.string.general_error_no_data_zonal_event)
                }
                changeState(PanelState.EMPTY)
            } else {
                // Scroll is posted before switching to READY so it runs once the view is laid out.
                scheduleScroll()
                changeState(PanelState.READY)
            }
        } else {
            // Reached when no point flow has been loaded or the match was not played.
            emptyViewMessage = if (matchNotPlayed) "" else getString(R.string.general_error_no_data_zonal_event)
            changeState(PanelState.EMPTY)
        }
    }

    /**
     * Runs after layout; follows the live end only while viewing the current period and the user
     * has not scrolled away, otherwise resets to the start unless the user scrolled.
     */
    private fun scheduleScroll() {
        // Jump to the latest points of the live period unless the user scrolled away from them
        scrollView.post {
            if (match?.live == true && selectedPeriod == match?.currentPeriodIdx && (!scrolledByUser || scrolledToEnd)) {
                // The first child's width moves to the far right; the scroll view's own width is
                // the fallback when it has no child.
                scrollView.scrollTo(scrollView.getChildAt(0)?.width ?: scrollView.width, 0)
            } else if (!scrolledByUser) {
                scrollView.scrollTo(0, 0)
            }
        }
    }

    override fun propertiesToTrack(): Any? {
        // Requests details including the points flow that onPropertiesLoaded reads.
        return TennisMatchDetailsParams().includePointsFlow()
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentPanelMomentumBinding.inflate(inflater, container, true)

        if (matchNotPlayed) {
            emptyViewMessage = ""
        } else {
            emptyViewMessage = getString(R.string.general_error)
        }

        // Not-played matches stop here, so names, flags and listeners stay unset.
        if (matchNotPlayed) {
            changeState(PanelState.EMPTY)
            return
        }

        // Team names come from the fragment arguments and also select the flag picture.
        val homeTeamName: String? by lazy { arguments?.getString("home_team") }
        val awayTeamName: String? by lazy { arguments?.getString("away_team") }

        homeName.text = homeTeamName
        homeCountryFlag.loadFlagPictureToImageView(homeTeamName)
        awayName.text = awayTeamName
        awayCountryFlag.loadFlagPictureToImageView(awayTeamName)


        // One bold typeface is shared by the tabs and the momentum graph.
        val typefaceBold = Typeface.createFromAsset(activity?.assets, "fonts/Lato-Bold.ttf")

        activity?.let {
            tabsView.textColorSelected =
                ContextCompat.getColor(
                    it,
                    R.color.color_secondary
                )
            tabsView.textColorUnselected =
                ContextCompat.getColor(
                    it,
                    R.color.gray_button_text
                )
            tabsView.textColorDisabled =
                ContextCompat.getColor(
                    it,
                    R.color.gray_button_text
                )
        }

        tabsView.customTypeface = typefaceBold
        // Selecting a tab redraws that set and clears scrolledByUser so scheduleScroll applies its
        // automatic scroll again; a null index only rescrolls.
        tabsView.tabSelectedListener = {
            _: TabData?, index: Int? ->
                if (index != null) {
                    selectedPeriod = index
                    momentumView.updateWithNewData(periodGroups[index].toMutableList())
                }
                scrolledByUser = false
                scheduleScroll()
            }

        momentumView.customTypeface = typefaceBold

        activity?.let {
            momentumView.teamTextColor = ContextCompat.getColor(it, R.color.gray_text)
            momentumView.periodTextColor = ContextCompat.getColor(it, R.color.gray_text)
        }

        // Only user-driven scrolls update the flags; atEnd records whether they stopped at the
        // end, which keeps live following active.
        scrollView.onScrollViewListener = { _, scrolled, _, atEnd ->
            if (scrolled == true) {
                scrolledByUser = true
                scrolledToEnd = atEnd == true
            }
        }
    }

    override fun onPropertiesLoaded(properties: Array<out Enum<*>>?) {
        // isAdded avoids getString and view access while the fragment is detached.
        if (isAdded) {
            // The point flow is only replaced here; onPropertyChanged redraws with the last stored
            // flow.
            pointFlow = matchDetails?.pointsFlow
            refreshContent()
        }
    }

    override fun onPropertyChanged(changes: Map<TennisMatch, List<Event<TennisTeam>>>?) {
        if (isAdded) {
            refreshContent()
        }
    }
}
