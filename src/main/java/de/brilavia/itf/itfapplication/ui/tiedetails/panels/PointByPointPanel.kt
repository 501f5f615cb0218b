/*
 * Shows a tennis match's point flow as one tab per set, with a list of that set's points below the
 * tabs. inflateContent sets up the tabs and list, unless the match was not played. The load and
 * change callbacks both call refreshPanel, which first builds or merges flowHelper from
 * matchDetails.pointsFlow. It then turns flowHelper into per-set lists with getPBPData and either
 * shows an empty state or fills the tabs and adapter. One reused placeholder group is appended
 * while a live match is between groups, and it is removed again before the next merge.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.core.model.PointFlowItem
import ag.sportradar.sdk.sports.model.tennis.TennisDoublesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentPanelPointByPointBinding
import de.brilavia.itf.itfapplication.ui.tiedetails.adapters.PointByPointAdapter
import de.brilavia.itf.itfapplication.ui.tiedetails.dataClass.PointFlowHelperClass
import de.brilavia.itf.itfapplication.ui.tiedetails.dataClass.PointFlowHelperGroupClass
import de.brilavia.itf.itfapplication.ui.util.getLastEvent
import de.brilavia.itf.itfapplication.ui.views.TabData
import de.brilavia.itf.itfapplication.ui.views.TabsView

import java.util.Collections

class PointByPointPanel : MatchPanel() {

    /**
     * Read from binding on each access, so access must come after inflateContent has set binding.
     */
    private val recyclerView: RecyclerView get() = findRecyclerView(this)
    private val tabsView: TabsView get() = findTabsView(this)
    /**
     * Read once from the fragment arguments on first access; null when the key is absent.
     */
    private val homeTeam by lazy { arguments?.getString("home_team") }
    private val awayTeam by lazy { arguments?.getString("away_team") }

    private lateinit var adapter: PointByPointAdapter
    /**
     * One list per set, and the list index equals the tab index; refreshPanel refills it and
     * reverses each list in place.
     */
    private val pointFlowSets = mutableListOf<List<PointFlowData>>()
    private lateinit var binding: FragmentPanelPointByPointBinding

    /**
     * -1 means nothing is chosen yet, so refreshPanel picks the last set; after that, the choice
     * survives later refreshes.
     */
    private var selectedTab = -1

    /**
     * Stays null until the first refresh; refreshPanel uses this to pick a full load or an
     * incremental update.
     */
    private var flowHelper: PointFlowHelperClass? = null
    /**
     * A single instance serves as the placeholder for the next group; startNewGroup overwrites its
     * fields, and because it is the same object, groups.remove(pointFlowGroup) can find it.
     */
    private val pointFlowGroup by lazy {
        PointFlowHelperGroupClass(null, null, 0, 0, null, null, null, match?.currentPeriodIdx)
    }

    /**
     * Does nothing while flowHelper or its groups list is null.
     */
    private fun startNewGroup(team: TennisTeam?) {
        pointFlowGroup.periodIndex = match?.currentPeriodIdx
        pointFlowGroup.groupStartingTeam = team
        flowHelper?.groups?.add(pointFlowGroup)
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentPanelPointByPointBinding.inflate(inflater, container, true)

        // For an unplayed match the message is blank, and the tabs and list are left unconfigured.
        emptyViewMessage =
            if (matchNotPlayed) {
                ""
            } else {
                getString(R.string.general_error)
            }

        if (matchNotPlayed) {
            changeState(PanelState.EMPTY)
            return
        }

        with(tabsView) {
            // Colours and font are applied only when the panel is attached to an activity, but the
            // listener is set either way.
            activity?.let {
                val boldFont = Typeface.createFromAsset(it.assets, "fonts/Lato-Bold.ttf")
                textColorSelected = ContextCompat.getColor(it, R.color.color_secondary)
                textColorUnselected = ContextCompat.getColor(it, R.color.gray_button_text)
                textColorDisabled = ContextCompat.getColor(it, R.color.gray_button_text)
                customTypeface = boldFont
            }
            tabSelectedListener = { tabData, index -> onTabSelected(tabData, index) }
        }

        recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun findTabsView(panel: PointByPointPanel): TabsView = panel.binding.tabsView

    /**
     * A null index keeps the previous selection; adapter must already be set, which refreshPanel
     * does before it assigns any tabs.
     */
    private fun onTabSelected(tabData: TabData, index: Int?) {
        index?.let { selectedTab = it }

        adapter.setData(pointFlowSets[selectedTab])
        adapter.notifyDataSetChanged()
    }

    private fun findRecyclerView(panel: PointByPointPanel): RecyclerView = panel.binding.listPointByPoint

    override fun onPropertyChanged(properties: Map<TennisMatch, List<Event<TennisTeam>>>?) {
        if (isAdded) {
            // false makes refreshPanel call adapter.updateData rather than setData.
            refreshPanel(false)
        }
    }

    override fun onPropertiesLoaded(prerequisites: Array<out Enum<*>>?) {
        if (isAdded) {
            // true makes refreshPanel fill the adapter with setData.
            refreshPanel(true)
        }
    }

    override fun propertiesToTrack(): Any? = TennisMatchDetailsParams().includePointsFlow()

    /**
     * The raw flow must be merged into flowHelper before getPBPData reads it; the three empty
     * checks then run in order, and the first match decides the message.
     */
    private fun refreshPanel(needToFillData: Boolean) {
        if (flowHelper == null) {
            loadPointFlow(matchDetails?.pointsFlow)
        } else {
            updatePointFlow(matchDetails?.pointsFlow, getLastEvent(matchDetails))
        }

        val flow = getPBPData(match, flowHelper, resources)

        // Scoring is unavailable for paper score cards or when no points exist for a live/walkover match
        if ((match?.detailsCoverage?.paperScoreCard == true || flow == null
                    || (flow.isEmpty() && (match?.live == true || match?.status?.isWalkover == true)))
            && (match?.status?.isEnded == false
                    || (match?.status?.isEnded == true && match?.status?.isWalkover == true))) {
            // Example: a walkover that has ended with no points shows the scoring-unavailable
            // text, while a paper score card on an ended non-walkover match falls through.
            emptyViewMessage =
                if (matchNotPlayed) {
                    ""
                } else {
                    getString(R.string.general_error_scoring_unavailable)
                }

            changeState(PanelState.EMPTY)
            return
        }

        // Reached by matches that are neither live nor ended, such as ones not yet started.
        if (match?.live != true && match?.status?.isEnded != true) {
            emptyViewMessage =
                if (matchNotPlayed) {
                    ""
                } else {
                    getString(R.string.empty_view_no_stats_match_not_started)
                }
            changeState(PanelState.EMPTY)
            return
        }

        // Catches remaining cases with no set data, such as an ended match that has an empty flow.
        if ((flow == null || flow.isEmpty()) || matchNotPlayed) {
            emptyViewMessage =
                if (matchNotPlayed) {
                    ""
                } else {
                    getString(R.string.general_error_no_data_zonal_event)
                }
            changeState(PanelState.EMPTY)
            return
        }

        val tabs = mutableListOf<TabData>()
        pointFlowSets.clear()
        pointFlowSets.addAll(flow)

        for (i in 0 until pointFlowSets.size) {
            tabs.add(TabData("${getString(R.string.general_set)} ${i + 1}", false, false))
            // Reverses the set's list in place, so the adapter shows the points in the opposite
            // order to what getPBPData returned.
            Collections.reverse(pointFlowSets[i])
        }

        // If no tab selected yet, select the last tab
        if (selectedTab == -1) {
            // Example: three sets give index 2, which is the "Set 3" tab.
            selectedTab = pointFlowSets.size - 1
        }

        // Get selected tab index and tick on view
        if (selectedTab > -1 && pointFlowSets.size > selectedTab) {
            // Marks the tab only when the stored index still falls within the current sets.
            tabs[selectedTab].selected = true
        }

        // A new adapter is made on every refresh, and the doubles layout is chosen from team1's
        // type.
        adapter = PointByPointAdapter(match?.team1 is TennisDoublesTeam, homeTeam.toString(), awayTeam.toString())
        recyclerView.adapter = adapter

        if (needToFillData) {
            adapter.setData(pointFlowSets[selectedTab])
        } else {
            adapter.updateData(pointFlowSets[selectedTab])
        }

        tabsView.tabs = tabs
        tabsView.refresh()

        changeState(PanelState.READY)
    }

    private fun loadPointFlow(flowRaw: PointFlow<TennisTeam, TennisPointType>?) {
        // Copies the groups and each point list into mutable collections, so updatePointFlow can
        // later append to them.
        val groups: MutableList<PointFlowGroup<TennisTeam>>? = flowRaw?.groups?.toMutableList()
        val keys = flowRaw?.pointItems?.keys?.toMutableList()
        val valueList = mutableListOf<MutableList<PointFlowItem<TennisTeam, TennisPointType>>>()
        flowRaw?.pointItems?.values?.toMutableList()?.forEach { valueList.add(it.toMutableList()) }
        // zip pairs the i-th key with the i-th copied list, rebuilding the map with mutable
        // values.
        val pointItems: MutableMap<PointFlowGroup<TennisTeam>, MutableList<PointFlowItem<TennisTeam, TennisPointType>>>? = keys?.zip(valueList)?.toMap()?.toMutableMap()

        flowHelper = PointFlowHelperClass(
            groups = groups,
            periodIndex = matchDetails?.pointsFlow?.periodIndex,
            pointItems = pointItems
        )

        // A finished last group on a live match means the next game has not appeared yet; the
        // other team starts it. Example: last group started by team1 gives a placeholder for
        // team2.
        val group = flowHelper?.groups?.takeIf { it.isNotEmpty() }?.last()
        if (group?.active == false) {
            if (match?.live == true) {
                val team = if (group.groupStartingTeam == match?.team1) {
                    match?.team2
                } else {
                    match?.team1
                }
                startNewGroup(team)
            }
        }
    }

    private fun updatePointFlow(flowRaw: PointFlow<TennisTeam, TennisPointType>?, event: Event<*>?) {

        // Only deltas with exactly one pointItems entry are merged; any other shape leaves
        // flowHelper unchanged.
        if (flowRaw != null) {
            if (flowRaw.pointItems.size == 1) {
                // remove the pending placeholder group
                flowHelper?.groups?.remove(pointFlowGroup)

                // An existing group is matched by the name of the delta's first group.
                val i = flowHelper?.groups?.withIndex()?.find { (_, value) ->
                    flowRaw.groups[0].name == value.name
                }

                // Check whether the group already exists
                if (i != null) {

                    // should be update of existing group content
                    flowRaw.pointItems.forEach { (group, pointItems) ->
                        if (pointItems.isNotEmpty()) {
                            // Only the first point of the delta list is appended to the stored
                            // list for that group.
                            flowHelper?.pointItems?.get(group)?.add(pointItems[0])
                        }

                        // replace the matching group with the updated one
                        if (flowRaw.groups.isNotEmpty()) {
                            // Puts the delta's group object at the found position, so changed
                            // fields such as active take effect.
                            flowHelper?.groups?.set(i.index, flowRaw.groups[0])
                        }
                    }
                } else {

                    // It's a new group
                    flowHelper?.groups?.add(flowRaw.groups[0])
                    flowRaw.pointItems.forEach { (group, items) ->
                        if (items.isNotEmpty()) {
                            // Stores a mutable copy, so later updates can append to it.
                            flowHelper?.pointItems?.put(group, items.toMutableList())
                        } else {
                            flowHelper?.pointItems?.put(group, mutableListOf())
                        }
                    }
                }

                // Start new group if needed
                if (flowRaw.groups.last().active == false) {
                    if (match?.live == true) {
                        // No placeholder is added when the latest event ended the match or started
                        // a period.
                        if (event?.type != EventType.MATCH_ENDED && event?.type != EventType.PERIOD_STARTED) {
                            val team = if (flowRaw.groups.last().groupStartingTeam == match?.team1) {
                                match?.team2
                            } else {
                                match?.team1
                            }
                            startNewGroup(team)
                        }
                    }
                }
            }
        }
    }
}
