/*
 * Shows a team's past results as one tab per win/loss record, each tab titled with that record's
 * year. The tabs are built only when a SetTeamWinLossEvent arrives: the handler refills two
 * parallel lists, installs a new BaseTabsFragmentPagerAdapter and reposts the records as a sticky
 * event for the pages. Each page is a PastResultsFragment that is told only its tab position. The
 * layout binding is inflated lazily, returned from onCreateView, and is the source of the tab
 * strip and the pager.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import de.brilavia.itf.itfapplication.databinding.FragmentTabPastResultsBinding
import de.brilavia.itf.itfapplication.models.teamdetails.RecentResult
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusTabsFragment
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.teamdetails.events.SetTeamWinLossEvent
import de.brilavia.itf.itfapplication.ui.teamdetails.events.SetTeamWinLossRecordEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamPastResultFragment : BaseEventBusTabsFragment() {
    /**
     * Kept index-aligned with tabTitles: tab i shows the record at index i, while getTabsCount
     * counts only the titles.
     */
    private val winLossRecords = mutableListOf<RecentResult>()
    private val tabTitles = mutableListOf<String>()

    override val slidingTabs: TabLayout by lazy { findSlidingTabs() }
    override val viewPager: ViewPager2 by lazy { findViewPager() }
    private val errorText: TextView? by lazy { findErrorText() }
    /**
     * Not synchronized, so it must be first read on the main thread; that happens in onCreateView
     * or through the lazy slidingTabs and viewPager.
     */
    private val binding: FragmentTabPastResultsBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentTabPastResultsBinding.inflate(layoutInflater)
    }

    private fun TeamPastResultFragment.findViewPager(): ViewPager2 = binding.viewpager

    private fun TeamPastResultFragment.findErrorText(): TextView? = null

    private fun TeamPastResultFragment.findSlidingTabs(): TabLayout = binding.slidingTabs

    override val errorTextTabs: TextView? get() = errorText

    override fun getTabsCount(): Int = tabTitles.size

    override fun getTitle(i: Int): String = tabTitles[i]

    /**
     * The page gets only its index; the matching record is at the same index in the list sent by
     * the sticky event.
     */
    override fun createFragmentItem(i: Int): Fragment = PastResultsFragment().apply {
        arguments = bundleOf(
            "position" to i
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Runs on the main thread whatever thread posted, because it rebuilds views; each event
     * replaces every existing tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetTeamWinLossEvent) {
        // Both lists are cleared together so titles stay index-aligned with records; a null list
        // leaves no tabs and the current adapter is told that its data changed.
        winLossRecords.clear()
        tabTitles.clear()
        if (event.winLossRecords == null) viewPager.adapter?.notifyDataSetChanged()
        event.winLossRecords?.let {
            winLossRecords.addAll(it)
            winLossRecords.forEach { winLossRecordsEntry ->
                tabTitles.add("${winLossRecordsEntry.year}")
            }
            val pagerAdapter = BaseTabsFragmentPagerAdapter(this, this)
            setViewPagerAdapterAndSetupTabsWithViewPager(pagerAdapter)
            // Set above the page count so that no page is dropped while swiping; for example, 4
            // records give a limit of 5.
            viewPager.offscreenPageLimit = pagerAdapter.itemCount + 1
            // Sticky, as the pages are only created at the next layout and take it when they register.
            EventBus.getDefault().postSticky(SetTeamWinLossRecordEvent(winLossRecords))
            // More than three tabs scroll and are centred, so 4 years scroll; up to three tabs
            // share the full width.
            if (pagerAdapter.itemCount > 3) {
                slidingTabs.tabGravity = TabLayout.GRAVITY_CENTER
                slidingTabs.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                slidingTabs.tabGravity = TabLayout.GRAVITY_FILL
                slidingTabs.tabMode = TabLayout.MODE_FIXED
            }
        }
    }
}
