/*
 * Shows tennis match statistics as tabs: one tab for the whole match, followed by one tab per set.
 * Each loaded or changed callback runs updateStatistics. That method first decides whether the
 * panel should stay empty. If not, it merges fresh values into cached per-team lists, turns each
 * tab's lists into StatData rows and fills the tabs view and the stats list. inflateContent must
 * run first, because it assigns binding, which every view getter reads.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatistics
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentPanelStatisticsBinding
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import de.brilavia.itf.itfapplication.ui.util.setViewsVisible
import de.brilavia.itf.itfapplication.ui.views.StatData
import de.brilavia.itf.itfapplication.ui.views.TabData

class StatisticsPanel : MatchPanel() {

    /**
     * Asks for both whole-match statistics and per-period statistics, so matchDetails carries both
     * maps when the callbacks fire.
     */
    override fun propertiesToTrack() = TennisMatchDetailsParams().includeStatistics().includePeriodStatistics()

    /**
     * Cached on the first update from the team1 entry of the statistics map. Later updates only
     * replace entries in place through mergeStatistics.
     */
    private var homeStatistics: MutableList<TennisMatchStatistics>? = null
    private var awayStatistics: MutableList<TennisMatchStatistics>? = null
    private val tabs get() = binding.tabsView
    private val homeCircleImage get() = binding.layoutPlayersData.circleImageHome
    private val homePlayerView1 get() = binding.layoutPlayersData.playerHome1
    private val homePlayerView2 get() = binding.layoutPlayersData.playerHome2
    private val awayCircleImage get() = binding.layoutPlayersData.circleImageAway
    private val awayPlayerView1 get() = binding.layoutPlayersData.playerAway1
    private val awayPlayerView2 get() = binding.layoutPlayersData.playerAway2
    private val statsList get() = binding.statsList

    /**
     * Holds one row list per tab, in tab order. Index 0 is the whole-match tab when it exists, and
     * the later entries are sets in ascending order.
     */
    private val periodItems = ArrayList<List<StatData>>()
    /**
     * Stays -1 until the first successful update picks a default. After that it keeps the user's
     * tab choice across updates.
     */
    private var selectedTabIndex = -1
    /**
     * Index i holds the cached home list for period key i + 1. Both period caches are only
     * appended to, never cleared.
     */
    private var homePeriodStatistics: MutableList<MutableList<TennisMatchStatistics>?> = mutableListOf()
    private val awayPeriodStatistics: MutableList<MutableList<TennisMatchStatistics>?> = mutableListOf()
    lateinit var binding: FragmentPanelStatisticsBinding

    /**
     * The isAdded guard matters because updateStatistics calls getString, which needs the fragment
     * attached.
     */
    override fun onPropertiesLoaded(ignored: Array<out Enum<*>>?) {
        if (isAdded) {
            updateStatistics(true)
        }
    }

    /**
     * Passes false so the existing list is updated instead of replaced.
     */
    override fun onPropertyChanged(data: Map<TennisMatch, List<Event<TennisTeam>>>?) {
        if (isAdded) {
            updateStatistics(false)
        }
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        // Passing true attaches the inflated layout directly to the container.
        binding = FragmentPanelStatisticsBinding.inflate(inflater, container, true)

        arguments?.let {
            surfaceClay = it.getBoolean("surface_clay", false)
        }

        // The lazy delegates read the arguments only when first accessed.
        val homeTeam by lazy { arguments?.getString("home_team") }
        val awayTeam by lazy { arguments?.getString("away_team") }
        val homePlayers by lazy { arguments?.getString("home_players") }
        val awayPlayers by lazy { arguments?.getString("away_players") }
        if (homePlayers != null && awayPlayers != null) {
            // Names are separated by semicolons, and trailing empty pieces are dropped. For
            // example, "A;B;" becomes [A, B].
            val homePlayersList = homePlayers.toString().split(";")
                .dropLastWhile { it.isEmpty() }
            homePlayerView1.text = homePlayersList[0]
            val awayPlayersList = awayPlayers.toString().split(";")
                .dropLastWhile { it.isEmpty() }
            awayPlayerView1.text = awayPlayersList[0]
            // The second name row is shown only when the home list has exactly two names. In that
            // case the away list's second name is read as well.
            if (homePlayersList.size == 2) {
                homePlayerView2.text = homePlayersList[1]
                awayPlayerView2.text = awayPlayersList[1]
                setViewsVisible(homePlayerView2, awayPlayerView2)
            } else {
                setViewsGone(homePlayerView2, awayPlayerView2)
            }
        }

        homeCircleImage.loadFlagPictureToImageView(homeTeam)
        awayCircleImage.loadFlagPictureToImageView(awayTeam)

        if (isAdded && activity != null) {
            val bold: Typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Lato-Bold.ttf")
            statsList.typeface = bold
            statsList.barBgColor = ContextCompat.getColor(requireActivity(), R.color.vote_unselected_border)
            statsList.primaryColor = ContextCompat.getColor(requireActivity(), R.color.color_statistics)
            statsList.barNonDominantColor = ContextCompat.getColor(requireActivity(), R.color.inactive_button)
            statsList.barTextColor = ContextCompat.getColor(requireActivity(), R.color.gray_text)
            statsList.verticalSpacing = 0
            statsList.setNestedScrollingEnabled(false)

            tabs.textColorSelected = ContextCompat.getColor(activity!!, R.color.color_secondary)
            tabs.textColorUnselected = ContextCompat.getColor(activity!!, R.color.gray_button_text)
            tabs.textColorDisabled = ContextCompat.getColor(activity!!, R.color.gray_button_text)
            tabs.customTypeface = bold

            // The tab index points straight into periodItems, because tabs and periodItems are
            // built in the same order.
            tabs.tabSelectedListener = { tabData, index ->
                if (index != null) {
                    selectedTabIndex = index
                    statsList.updateWithItems(periodItems[selectedTabIndex])
                }
            }
        }

        // A match that was not played shows the empty state with a blank message.
        if (matchNotPlayed) {
            emptyViewMessage = ""
            changeState(PanelState.EMPTY)
        }
    }

    /**
     * fillTabs is true on the first load, which calls setNewItems. Change events call
     * updateWithItems instead.
     */
    private fun updateStatistics(fillTabs: Boolean) {
        val statisticsMap = matchDetails?.statistics
        // Goes empty when a paper score card is used, or when the stats are empty and the match is
        // live or a walkover. Either way, the match must also be unfinished or an ended walkover.
        if ((match?.detailsCoverage?.paperScoreCard == true || statisticsMap?.isEmpty() == true && (match?.live == true || match?.status?.isWalkover == true))
            && (match?.status?.isEnded == false || match?.status?.isEnded == true && match?.status?.isWalkover == true)) {
            emptyViewMessage = if (matchNotPlayed) "" else getString(R.string.general_error_scoring_unavailable)
            changeState(PanelState.EMPTY)
            return
        }
        // Only live or ended matches go on. A match in any other status gets the not-started
        // message.
        if (match?.live == true || match?.status?.isEnded == true){

        } else {
            // No statistics available, not started
            emptyViewMessage = if (matchNotPlayed) "" else getString(R.string.empty_view_no_stats_match_not_started)
            changeState(PanelState.EMPTY)
            return
        }

        if (statisticsMap == null || statisticsMap.isEmpty() || matchNotPlayed) {
            emptyViewMessage = if (matchNotPlayed) "" else getString(R.string.general_error_no_data_zonal_event)
            changeState(PanelState.EMPTY)
            return
        }

        val tabsData = ArrayList<TabData>()

        periodItems.clear()

        if (homeStatistics == null) {
            // The cast keeps the list instance returned by the map, so later set calls write into
            // that list.
            homeStatistics = (statisticsMap[match?.team1] as MutableList<TennisMatchStatistics>?)
        }
        if (awayStatistics == null) {
            awayStatistics = (statisticsMap[match?.team2] as MutableList<TennisMatchStatistics>?)
        }

        val homeStats: List<TennisMatchStatistics>? = (statisticsMap[match?.team1])
        val awayStats: List<TennisMatchStatistics>? = (statisticsMap[match?.team2])

        // Copies each incoming entry over the cached entry with the same name. Names not already
        // in the cache are ignored.
        mergeStatistics(homeStats, awayStats, true)

        val mainStats = createStatisticsItems(homeStatistics, awayStatistics)
        // A match tab is added only when createStatisticsItems returns a non-null list. This keeps
        // tabsData and periodItems the same length.
        mainStats?.let {
            periodItems.add(it)
            tabsData.add(TabData(getString(R.string.general_match), false, false))
        }

        val periodStatistics = matchDetails?.periodStatistics
        if (periodStatistics != null) {
            // Keys are handled in ascending order. A key gets a new cache slot only when key - 1
            // is past the current size. With keys 1, 2 and 3, slots 0, 1 and 2 are appended in
            // turn and merged at key - 1.
            periodStatistics.mapKeys { it.key }.keys.sortedBy { it }.forEach {
                matchDetails?.periodStatistics?.get(it)?.let { statistics ->
                    if (homePeriodStatistics.isEmpty() || it - 1 >= homePeriodStatistics.size) {
                        homePeriodStatistics.add(statistics[match?.team1] as MutableList<TennisMatchStatistics>?)
                    }
                    if (awayPeriodStatistics.isEmpty() || it - 1 >= awayPeriodStatistics.size) {
                        awayPeriodStatistics.add(statistics[match?.team2] as MutableList<TennisMatchStatistics>?)
                    }

                    val homePeriodStats = (statistics[match?.team1])
                    val awayPeriodStats = (statistics[match?.team2])

                    mergeStatistics(homePeriodStats, awayPeriodStats, false, it - 1)
                }
            }

            // The home indices are also used for the away list, because both caches are appended
            // in the same iterations.
            for (i in homePeriodStatistics.indices) {
                val periodStats = createStatisticsItems(homePeriodStatistics[i], awayPeriodStatistics[i])
                periodStats?.let {
                    periodItems.add(it)
                    tabsData.add(TabData("${getString(R.string.general_set)} ${i + 1}", false, false))
                }
            }
        }

        // The first default is the match tab (0) for an ended match, and otherwise the last tab.
        // For example, a match tab plus two sets gives index 2.
        if (selectedTabIndex == -1 && match?.status?.isEnded == true) { selectedTabIndex = 0 }
        else if (selectedTabIndex == -1) { selectedTabIndex = periodItems.size - 1 }

        // The bounds check skips selection when there are no items, such as when the index is
        // still -1 after no tabs were built.
        if (periodItems.size > selectedTabIndex && selectedTabIndex > -1) {
            tabsData[selectedTabIndex].selected = true
            if(fillTabs)    statsList.setNewItems(periodItems[selectedTabIndex])
            else    statsList.updateWithItems(periodItems[selectedTabIndex])
            }

        tabs.tabs = tabsData
        tabs.refresh()

        changeState(PanelState.READY)
    }

    /**
     * When main is true it works on the whole-match caches. When main is false it works on the
     * period caches at periodIndex. Matching is by name, and the first cached entry with an equal
     * name is replaced.
     */
    private fun mergeStatistics(
        homeStats: List<TennisMatchStatistics>?,
        awayStats: List<TennisMatchStatistics>?,
        main: Boolean,
        periodIndex: Int = 0
    ) {
        // If the target cache is null, index stays null and nothing is written.
        homeStats?.forEach {
            val index =
                if (main) homeStatistics?.withIndex()?.firstOrNull { stat ->  it.name == stat.value.name }?.index
                else homePeriodStatistics[periodIndex]?.withIndex()?.firstOrNull { stat ->  it.name == stat.value.name }?.index
            if (index != null) {
                if(main) homeStatistics?.set(index, it)
                else homePeriodStatistics[periodIndex]?.set(index, it)
            }
        }

        // Applies the same name-based replacement to the away side.
        awayStats?.forEach {
            val index =
                if (main) awayStatistics?.withIndex()?.firstOrNull { stat ->  it.name == stat.value.name }?.index
                else awayPeriodStatistics[periodIndex]?.withIndex()?.firstOrNull { stat ->  it.name == stat.value.name }?.index
            if (index != null) {
                if(main) awayStatistics?.set(index, it)
                else awayPeriodStatistics[periodIndex]?.set(index, it)
            }
        }
    }
}
