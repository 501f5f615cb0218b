/*
 * Shows the draw as tabs, one per usable round, and rebuilds them whenever a SetRoundsEvent
 * arrives. The subscriber fills rounds and tabTitles in step, installs a fresh pager adapter,
 * picks the tab style from the count, then posts SetRoundEvent with the rounds for the pages.
 * Pages whose view is created later get the same post from a child-fragment lifecycle callback,
 * registered in onCreate and removed in onDestroy. Colours follow the isDark argument and are
 * applied when the view is created.
 */
package de.brilavia.itf.itfapplication.ui.draws

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.SliderWithTabsLayoutBinding
import de.brilavia.itf.itfapplication.models.draws.Round
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusTabsFragment
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundEvent
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundsEvent
import de.brilavia.itf.itfapplication.ui.util.Constants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Phone draw sheet: one tab per round, each page a [DrawsRoundsFragment] showing the ties of the
 * round at its position. The "isDark" argument picks the dark tab colours.
 */
class DrawsTabsRoundsFragment : BaseEventBusTabsFragment() {

    /**
     * Inflated once on first use; without locking, it must be accessed only on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SliderWithTabsLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Missing arguments mean the light colours.
     */
    private val isDark: Boolean by lazy {
        arguments?.getBoolean(Constants.ARGUMENT_EXTRA_IS_DARK, false) ?: false
    }

    /**
     * rounds and tabTitles are parallel: index i in both describes tab i. Both are cleared and
     * refilled together by the subscriber.
     */
    private val rounds = mutableListOf<Round>()
    private val tabTitles = mutableListOf<String>()

    /**
     * These read from the binding, so the base class works on this layout's views.
     */
    override val errorTextTabs: TextView get() = binding.errorTextTabs
    override val slidingTabs: TabLayout get() = binding.slidingTabs
    override val viewPager: ViewPager2 get() = binding.viewpager

    /**
     * Round pages register with EventBus when their view is created, which can be after the
     * rounds arrived, so each new page gets the rounds then.
     */
    private val roundPageCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Runs for each fragment of the child manager whose view has just been created, which
        // includes pages the pager builds after the event arrived.
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            // Nothing is posted before any rounds have arrived; the subscriber's own post covers
            // pages that already exist then.
            if (f is DrawsRoundsFragment && rounds.isNotEmpty()) {
                // toList hands over a copy, so a later clear of rounds does not change what
                // subscribers received. The post reaches every registered subscriber, including
                // pages that already had the rounds.
                EventBus.getDefault().post(SetRoundEvent(rounds.toList()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view or page exists, so no page creation is missed. false limits
        // it to this child manager's own fragments, not fragments nested inside them.
        childFragmentManager.registerFragmentLifecycleCallbacks(roundPageCallbacks, false)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the callback never outlives this fragment.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(roundPageCallbacks)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = binding.root.context
        // The dark style uses a dark strip with light and white text; the light style uses a white
        // strip with gray and primary-coloured text. The indicator matches the selected text
        // colour in both.
        if (isDark) {
            slidingTabs.setBackgroundColor(ContextCompat.getColor(context, R.color.color_middle_dark))
            slidingTabs.setTabTextColors(
                ContextCompat.getColor(context, R.color.light_text),
                ContextCompat.getColor(context, R.color.white_text)
            )
            slidingTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.white_text))
        } else {
            slidingTabs.setBackgroundColor(ContextCompat.getColor(context, R.color.white_text))
            slidingTabs.setTabTextColors(
                ContextCompat.getColor(context, R.color.gray_text),
                ContextCompat.getColor(context, R.color.color_primary)
            )
            slidingTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_primary))
        }
        // Hidden until an event shows exactly one round.
        binding.singleTabTitle.visibility = View.GONE
        return binding.root
    }

    /**
     * Counted from tabTitles, which always has one entry per round.
     */
    override fun getTabsCount(): Int = tabTitles.size

    /**
     * Reads by index, so it only works for positions below the tab count.
     */
    override fun getTitle(position: Int): String = tabTitles[position]

    /**
     * The page receives only its position; it takes its round from the posted SetRoundEvent at
     * that index.
     */
    override fun createFragmentItem(position: Int): Fragment = DrawsRoundsFragment().apply {
        arguments = bundleOf(Constants.EXTRA_ARGUMENT_TAB_POSITION to position)
    }

    /**
     * One tab per round of every event, in order; with several events each title names its event,
     * e.g. "Play-offs - Round 1". Rounds without a tie list are left out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetRoundsEvent) {
        // Keeps only events with at least one round that has ties. This also makes
        // drawEvent.rounds non-null below, and an event with nothing to show does not count toward
        // the several-events case.
        val events = event.eventList.filter { drawEvent -> drawEvent.rounds.orEmpty().any { it.ties != null } }
        rounds.clear()
        tabTitles.clear()
        events.forEach { drawEvent ->
            val eventName = drawEvent.eventDesc ?: drawEvent.name
            drawEvent.rounds.filter { it.ties != null }.forEach { round ->
                rounds.add(round)
                val roundName = round.roundDesc.orEmpty()
                // With two events, of which only one has tied rounds, events.size is 1, so titles
                // are the plain round names.
                tabTitles.add(if (events.size > 1 && !eventName.isNullOrEmpty()) "$eventName - $roundName" else roundName)
            }
        }

        if (rounds.isEmpty()) {
            // The old tabs' data has already been cleared, and no new adapter is installed.
            showErrorMessage(R.string.general_error_no_data)
            return
        }

        // This fragment is both the host of the pages and the source of their count, titles and
        // fragments.
        val adapter = BaseTabsFragmentPagerAdapter(this, this)
        setViewPagerAdapterAndSetupTabsWithViewPager(adapter)
        // Keeps pages up to the item count on either side of the current one, so pages that have
        // been created are kept while swiping.
        viewPager.offscreenPageLimit = adapter.itemCount

        // This runs after the adapter setup, which made the tab strip visible, so a single round
        // shows its title text in place of the strip.
        if (rounds.size == 1) {
            slidingTabs.visibility = View.GONE
            binding.singleTabTitle.text = tabTitles[0]
            binding.singleTabTitle.visibility = View.VISIBLE
        } else {
            binding.singleTabTitle.visibility = View.GONE
            // Up to three tabs share the width evenly; more become a centred, scrollable strip.
            if (rounds.size <= 3) {
                slidingTabs.tabGravity = TabLayout.GRAVITY_FILL
                slidingTabs.tabMode = TabLayout.MODE_FIXED
            } else {
                slidingTabs.tabGravity = TabLayout.GRAVITY_CENTER
                slidingTabs.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }

        // Posted after the adapter is set, so pages that already exist get the new rounds; later
        // pages get them from the lifecycle callback.
        EventBus.getDefault().post(SetRoundEvent(rounds.toList()))
    }
}
