/*
 * Shows a tie's rubbers as tabs in a ViewPager2 or, when no rubber has a match yet, the tie
 * details with the team nominations. Everything is driven by a SetRubbersEvent received on the
 * main thread: it clears earlier nominations, rebuilds the tab titles and the adapter, recolors
 * the tabs on each page change and picks the initial tab, then reposts the tie as a sticky
 * SetRubberEvent. currentPage, tabTitles and pageChangeCallback persist across events, so a later
 * update keeps the tab the user was on and replaces the page listener rather than adding another.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentRubbersTabsBinding
import de.brilavia.itf.itfapplication.models.tiedetails.Rubber
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusTabsFragment
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout
import de.brilavia.itf.itfapplication.ui.tiedetails.MatchTypeValuesKt.getMatchStatusValue
import de.brilavia.itf.itfapplication.ui.tiedetails.events.SetRubberEvent
import de.brilavia.itf.itfapplication.ui.tiedetails.events.SetRubbersEvent
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RubbersTabsFragment : BaseEventBusTabsFragment() {

    /**
     * -1 means no page has been selected yet; once onPageSelected sets it, later events restore
     * this page instead of running the automatic tab choice.
     */
    private var currentPage: Int = -1
    private var tabTitles: MutableList<String> = mutableListOf()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentRubbersTabsBinding.inflate(layoutInflater)
    }

    private val detailsLayout by lazy {
        binding.layoutDetails
    }

    private val nominationsColumn1 by lazy {
        binding.nominationsColumn1
    }

    private val nominationsColumn2 by lazy {
        binding.nominationsColumn2
    }

    private val nominationsLayout by lazy {
        binding.nominationsLayout
    }


    /**
     * Returning true marks every touch as handled, so any tab this is attached to cannot be
     * tapped.
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Walks the tab views inside the TabLayout's first child and styles each tab's TextViews by
     * rubber state. The default is light text in the regular font. A rubber without a match gets
     * the upcoming color, and touches on its tab are blocked. A live rubber gets white text. The
     * selected index gets bold white, which overrides the others. Tab i is matched to rubbers[i],
     * so the list must be in tab order with at least as many entries as there are tabs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun updateTabColors(rubbers: List<Rubber>, selectedIndex: Int) {
        val tabStrip: ViewGroup = slidingTabs.getChildAt(0) as ViewGroup
        var color: Int
        var font: Typeface
        for (i in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(i) as ViewGroup
            val numChildren = tab.childCount
            color = ContextCompat.getColor(nominationsLayout.context, R.color.light_text)
            font = Typeface.createFromAsset(nominationsLayout.context.assets, "fonts/Lato-Regular.ttf")

            // gray tabs for upcoming matches
            if (rubbers[i].match == null) {
                color = ContextCompat.getColor(nominationsLayout.context, R.color.rubber_upcoming_match)
                tabStrip.getChildAt(i).setOnTouchListener { view, event -> consumeTouch(view, event) }
            } else if (rubbers[i].isLive) {
                color = ContextCompat.getColor(nominationsLayout.context, R.color.white_text)
            }

            // active tab uses different color and bold font
            if (i == selectedIndex) {
                font = Typeface.createFromAsset(nominationsLayout.context.assets, "fonts/Lato-Bold.ttf")
                color = ContextCompat.getColor(nominationsLayout.context, R.color.white_text)
            }

            // update colors of TextViews inside tabs
            for (n in 0 until numChildren) {
                val child = tab.getChildAt(n)
                if (child is TextView) {
                    child.setTextColor(color)
                    child.typeface = font
                }
            }
        }
    }

    /**
     * Returns the index of the first rubber whose match is live or interrupted and, as a side
     * effect, jumps the pager there without animation. Rubbers without a match or status are
     * skipped, and -1 means none was found.
     */
    private fun selectLiveRubber(rubbers: List<Rubber>) : Int {
        if (!rubbers.isNullOrEmpty()) {
            for (i in rubbers.indices) {
                val rubber = rubbers[i]
                rubber.match?.status?.let {
                    if (rubber.isLive || getMatchStatusValue(it.id.toLong()) == MatchStatusType.INTERRUPTED) {
                        viewPager.setCurrentItem(i, false)
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * Among rubbers whose match is not started or upcoming, finds the first with a non-empty serve
     * entry in its game score, moves the pager to it and returns its index, or -1.
     */
    private fun findServingRubber(rubbers: List<Rubber>) : Int {
        for (i in rubbers.indices) {
            val rubber = rubbers[i]
            if (getMatchStatusValue(rubber.match?.status?.id?.toLong()) == MatchStatusType.NOT_STARTED ||
                getMatchStatusValue(rubber.match?.status?.id?.toLong()) == MatchStatusType.UPCOMING) {
                val service = rubber.match.gamescore?.service
                if (service?.isNotEmpty() == true) {
                    viewPager.setCurrentItem(i, false)
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Returns the first rubber whose match is not started, skipping rubbers with the not-played
     * status; unlike the two searches above, it does not move the pager.
     */
    private fun findFirstNotStarted(rubbers: List<Rubber>) : Int {
        for (i in rubbers.indices) {
            val rubber = rubbers[i]
            if (getMatchStatusValue(rubber.match?.status?.id?.toLong()) == MatchStatusType.NOT_STARTED &&
                rubber.status.typeId != Constants.MATCH_NOT_PLAYED_STATUS) {
                return i
            }
        }
        return -1
    }

    private fun showNoNominations() {
        setViewsGone(slidingTabs, viewPager)
        errorTextTabs.setText(R.string.general_error_no_nominations)
        errorTextTabs.visibility = View.VISIBLE
    }

    override fun createFragmentItem(position: Int): Fragment {
        return RubberFragment.newInstance(position, tabTitles.size)
    }

    override val errorTextTabs: TextView
        get() = binding.errorTextTabs

    override val slidingTabs: TabLayout
        get() = binding.slidingTabs

    override fun getTabsCount(): Int {
        return tabTitles.size
    }

    override fun getTitle(position: Int): String {
        return tabTitles[position]
    }

    override val viewPager: ViewPager2
        get() = binding.viewpager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetRubbersEvent) {
        // Nominations from a previous event are cleared first, because the helpers only append
        // views.
        nominationsColumn1.removeAllViews()
        nominationsColumn2.removeAllViews()
        setViewsGone(nominationsLayout)
        val rubbers = mutableListOf<Rubber>()
        tabTitles = mutableListOf()

        // Tabs are built only when at least one rubber has a match; otherwise the tie details
        // branch below runs.
        val hasMatch = event.tie?.rubbers?.any { it.match != null } ?: false
        if (!event.tie?.rubbers.isNullOrEmpty() && hasMatch) {
            event.tie?.rubbers?.let { rubbers.addAll(it) }
            rubbers.forEach {
                tabTitles.add(getString(R.string.tie_details_rubber) + " " + it.rubber)
            }

            val adapter = BaseTabsFragmentPagerAdapter(this, this)
            setViewPagerAdapterAndSetupTabsWithViewPager(adapter)
            // Keeps every rubber page alive off screen, so pages are not recreated when the user
            // swipes between tabs.
            viewPager.offscreenPageLimit = adapter.itemCount

            updateTabColors(rubbers, 0)
            // The listener from an earlier event is removed before a new one is registered, so
            // only the listener bound to the current rubbers list recolors the tabs.
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    updateTabColors(rubbers, position)
                }
                // following callbacks left empty
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            }.also { viewPager.registerOnPageChangeCallback(it) }

            // Select tab for:
            // 1. Rubber with live or interrupted match
            // 2. Rubber before the first one not started (if no live match)
            // 3. Last rubber (if all matches finished)
            if (currentPage != -1) {
                // A page the user already visited wins over the automatic choice below.
                viewPager.setCurrentItem(currentPage, false)
            }
            else {
                // With no requested tab, a live or interrupted rubber is chosen first. Failing
                // that, if no rubber is not started, the last rubber is chosen. Otherwise a
                // serving rubber is chosen if there is one, and findServingRubber selects it
                // itself; if not, the rubber before the first not-started one is chosen. For
                // example, with five rubbers where rubber 3 is the first not started and none
                // serve, index 1 (rubber 2) is shown. A requested rubberTab is one-based, so
                // rubber 2 maps to page index 1.
                if (event.rubberTab == -1) {
                    val liveTab = selectLiveRubber(rubbers)
                    if (liveTab == -1) {
                        val notStartedTab = findFirstNotStarted(rubbers)
                        if (notStartedTab == -1) {
                            viewPager.setCurrentItem(rubbers.size - 1, false)
                        }
                        else {
                            val servingTab = findServingRubber(rubbers)
                            if (servingTab == -1) {
                                viewPager.setCurrentItem(notStartedTab - 1, false)
                            }
                        }
                    }
                }
                else {
                    // select given rubber if there is one
                    viewPager.setCurrentItem(event.rubberTab - 1, false)
                }
            }

            // Up to three tabs are spread over the full width; four or more scroll horizontally
            // and are centered.
            if(adapter.itemCount <= 3) {
                slidingTabs.tabGravity = TabLayout.GRAVITY_FILL
                slidingTabs.tabMode = TabLayout.MODE_FIXED
            } else {
                slidingTabs.tabGravity = TabLayout.GRAVITY_CENTER
                slidingTabs.tabMode = TabLayout.MODE_SCROLLABLE
            }

            // Posted as sticky, so subscribers that register after this point still receive the
            // current tie.
            EventBus.getDefault().postSticky(SetRubberEvent(event.tie))
        }
        // show nominations or message, if no nominations
        else {
            detailsLayout.visibility = View.VISIBLE
            // Joins location and country with a comma: "Paris" and "France" give "Paris, France".
            // An empty location leaves just the country, and an empty country is ignored.
            var venue = event.tie?.location.orEmpty()
            event.tie?.countryName?.takeIf { it.isNotEmpty() }
                ?.let { venue += if (venue.isNotEmpty()) ", $it" else it }

            detailsLayout.setTieDetails(
                surfaceCode = event.tie?.surfaceCode,
                surface = event.tie?.surface,
                startDate = event.tie?.startdate,
                endDate = event.tie?.enddate,
                location = venue,
                venue = event.tie?.venue
            )

            val nominations = event.tie?.nominations

            // The no-nominations message appears only when both teams lack players; if one team
            // has players, setNominations still runs and the empty side gets its own error row.
            if (nominations?.awayNomination?.players.isNullOrEmpty() && nominations?.homeNominations?.players.isNullOrEmpty()) {
                nominationsLayout.visibility = View.GONE
                showNoNominations()
            } else {
                // Tabs and pager stay hidden, because the nominations take their place in this
                // branch.
                setViewsGone(slidingTabs, viewPager)
                nominationsLayout.visibility = View.VISIBLE
                setNominations(
                    nominations = event.tie?.nominations,
                    homeCode = event.home,
                    homeName = event.tie?.homeName,
                    awayCode = event.away,
                    awayName = event.tie?.awayName,
                    context = nominationsLayout.context,
                    isTablet = app.isTablet,
                    nominationsColumn1 = nominationsColumn1,
                    nominationsColumn2 = nominationsColumn2)
            }
        }
    }
}
