/*
 * Drives the app under Robolectric from the login screen, without signing in, to the second
 * bottom-navigation item, and checks the live-scores screens against data served from the stubs
 * directory. Each test reaches the scores fragment through openLiveScores and picks a tab with
 * selectTab. It then polls with waitFor until a known text is visible on the pager page being
 * shown, and only then reads texts from that page. The texts, find and waitFor helpers skip views
 * that are not visible, so text on hidden pages or in collapsed sections never counts.
 */
package de.brilavia.itf.itfapplication.ui.livescores

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LiveScoresTest : AppTest() {
    /**
     * JUnit 4 builds a new test instance for each test, so each test gets its own server, and
     * stopServer shuts it down afterwards.
     */
    private val server = StandInServer.start(Paths.get("stubs"))
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    @Test
    fun liveScoresTabShowsNowLiveTiesAndTheFinalsPools() {
        val home = openLiveScores()
        val scores = home.fragment<LiveScoresHomeFragment>()

        // Waiting for a name that only the loaded live data shows means the list is read after it
        // has filled, not while it is still empty.
        val nowLive = texts(waitFor(scores, "Ethan Caldwell"))
        assertTrue(nowLive.containsAll(listOf("World Group I", "United States", "France", "Lucas Moreau",
            "Group III Europe", "Malta", "Liechtenstein", "Harbour Tennis Club")))
        assertFalse("no draws link in now live", nowLive.contains("View draws"))

        // The click should start TieDetailsActivity; Robolectric records the started intent
        // instead of running it, so nextStartedActivity returns that intent for the checks below.
        scores.view!!.findViewById<View>(R.id.buttonGoToTie)!!.performClick()
        val tie = shadowOf(home).nextStartedActivity
        assertEquals(TieDetailsActivity::class.java.name, tie.component!!.className)
        assertEquals("M-DC-2026-WG1-USA-FRA", tie.getStringExtra("tie_id"))

        // waitFor follows the pager's currentItem, so after this selection it reads the finals
        // page rather than the now-live page.
        scores.selectTab(1)
        val finals = texts(waitFor(scores, "Southport Arena"))
        assertTrue(finals.containsAll(listOf("Pool A", "Pool B", "Spain", "Great Britain", "Italy", "Australia")))
    }

    @Test
    fun zoneSectionOpensTheZoneGroupWithItsLiveTiesAndPools() {
        val scores = openLiveScores().fragment<LiveScoresHomeFragment>()
        scores.selectTab(6)
        // The Details button is searched by id only inside the visible part of the page that shows
        // "Details", so a hidden button with the same id is never clicked.
        waitFor(scores, "Details").let { find(it) { v -> v.id == R.id.button_show_details } }!!.performClick()

        val zone = driver.run { it is ZoneGroupActivity } as ZoneGroupActivity
        val orderOfPlay = zone.tab(1)
        waitFor(orderOfPlay, "Harbour Tennis Club")
        assertTrue(AppDriver.texts(zone).containsAll(listOf("Zone Group III Europe", "Now live", "Order of Play")))
        assertTrue(texts(orderOfPlay).containsAll(listOf("Pool A", "Malta", "Iceland", "Andorra", "Liechtenstein")))

        val live = texts(waitFor(zone.tab(0), "Live"))
        // Each visible TextView is counted separately, so this expects exactly two live labels and
        // no completed one on the first zone tab.
        assertEquals(2, live.count { it == "Live" })
        assertFalse(live.contains("Completed"))
    }

    private fun openLiveScores(): HomeActivity {
        driver.launch()
        driver.run { it is LoginActivity }
            .findViewById<View>(R.id.button_use_app_without_login)!!.performClick()
        val home = driver.run { it is HomeActivity } as HomeActivity
        // Child index 1 of the bottom navigation is taken as the live-scores item, so this depends
        // on the order of the menu items.
        home.findViewById<ViewGroup>(R.id.bottom_navigation)!!.getChildAt(1).performClick()
        return home
    }

    /**
     * single() throws when the activity's fragment manager holds no fragment of type T or more
     * than one; child fragments are not listed there.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment() =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun Fragment.selectTab(position: Int) =
        view!!.findViewById<TabLayout>(R.id.sliding_tabs)!!.getTabAt(position)!!.select()

    /** The page of a ViewPager2 tab (FragmentStateAdapter tags its pages "f<position>"). */
    private fun ZoneGroupActivity.tab(position: Int): Fragment {
        // ViewPager2 creates its pages lazily, so this waits until the page fragment exists and
        // has a view before the lookup below.
        driver.run { supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return supportFragmentManager.findFragmentByTag("f$position")!!
    }

    /** Runs the app until the shown page of [fragment] has a visible [text]; returns that page. */
    private fun waitFor(fragment: Fragment, text: String): View {
        fun page(): View {
            // Falls back to the fragment's own view when it has no pager, or when the current page
            // has not been created yet.
            val pager = fragment.view!!.findViewById<ViewPager2>(R.id.viewpager) ?: return fragment.view!!
            return fragment.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view ?: fragment.view!!
        }
        // page() is recomputed on every check, so a page created or switched during the wait is
        // still picked up; it is looked up once more for the result.
        driver.run { texts(page()).contains(text) }
        return page()
    }

    private fun texts(fragment: Fragment) = texts(fragment.view!!)

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        // The lambda always returns false, so find never stops early and visits every visible view
        // depth-first; blank texts are left out.
        find(view) { if (it is TextView && it.text.isNotBlank()) out += it.text.toString(); false }
        return out
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        // A view that is invisible or gone hides its whole subtree, and it is not offered to match
        // itself.
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        // The first match in depth-first order wins, and the rest of the tree is not searched.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
