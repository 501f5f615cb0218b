/*
 * Runs the app against a StandInServer over the stubs directory and checks the home screen. It
 * covers the news, live-score, fixtures and videos sections and what their taps start, the side
 * menu and bottom tabs, and the watch-live link. It also covers the section fragments after a stop
 * and restart, and a home with no live tie. home() launches the app, skips the login screen when
 * it shows, and waits through AppDriver for the given texts. tap clicks a text's clickable row or
 * taps the slider holding it, and started() reads the next intent the activity started.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.base.BaseViewPager
import de.brilavia.itf.itfapplication.ui.livescores.LiveScoresHomeFragment
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.login.signIn
import de.brilavia.itf.itfapplication.ui.news.NewsActivity
import de.brilavia.itf.itfapplication.ui.photos.GalleriesActivity
import de.brilavia.itf.itfapplication.ui.players.PlayersActivity
import de.brilavia.itf.itfapplication.ui.rankings.RankingsActivity
import de.brilavia.itf.itfapplication.ui.settings.SettingsActivity
import de.brilavia.itf.itfapplication.ui.teams.TeamsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.rubberTexts
import de.brilavia.itf.itfapplication.ui.videos.VideoDetailsMobileActivity
import de.brilavia.itf.itfapplication.ui.videos.VideosFragment
import de.brilavia.itf.itfapplication.ui.watchlive.WatchLiveFragment
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {
    /**
     * The server is a var so a test can stop it and serve an edited copy of the stubs; stopServer
     * stops whichever server is current.
     */
    private var server = StandInServer.start(Paths.get("stubs"))
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    /** Starts the app from its launcher, runs it until Home shows [texts] and returns Home. */
    private fun home(vararg texts: String): HomeActivity {
        driver.launch()
        val shown = driver.run { it is HomeActivity || it is LoginActivity }
        // When the launch lands on LoginActivity, the skip button continues to Home.
        if (shown is LoginActivity) shown.findViewById<View>(R.id.button_use_app_without_login)!!.performClick()
        val home = driver.run { it is HomeActivity && AppDriver.texts(it).containsAll(texts.toList()) }
        // The texts are checked again so that an early end fails with a description of the screen.
        assertTrue(AppDriver.describe(home), home is HomeActivity && AppDriver.texts(home).containsAll(texts.toList()))
        return home as HomeActivity
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The search is depth first, returns the first match including this view itself, and does not
     * skip hidden views.
     */
    private fun View.find(predicate: (View) -> Boolean): View? {
        if (predicate(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(predicate)?.let { return it }
        return null
    }

    /**
     * Scoping the search to one section keeps a text shown in several sections from matching in
     * the wrong one.
     */
    private fun Activity.tap(sectionId: Int, text: String) = findViewById<View>(sectionId)!!.tap(text)

    /** Taps the text [text] inside this view: its clickable row, or the slider that holds it. */
    private fun View.tap(text: String) {
        var view: View? = find { it is TextView && it.text.toString() == text }
        // The climb stops at the first ancestor with a click listener or at a BaseViewPager, which
        // is tapped with touch events instead.
        while (view != null && !view.hasOnClickListeners() && view !is BaseViewPager) view = view.parent as? View
        if (view is BaseViewPager) {
            // A down and an up at the same point 50 ms apart make a tap, not a swipe. Idling the
            // main looper for a second then runs whatever the tap posted.
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } else {
            view!!.performClick()
        }
    }

    @Test
    fun homeShowsNewsLiveTiesFixturesAndVideosAndTheirTapsOpenTheirScreens() {
        // Signing in first makes the video tap open the video instead of the login dialog of
        // loggedOutVideoTapAsksToLogIn.
        signIn(app)
        val home = home("Great Britain win the title", "United States", "France", "Ethan Caldwell", "World Group I",
            "GBR", "AUS", "Finals group stage: Italy v Australia")
        val liveCard = home.findViewById<View>(R.id.livescores_fragment)!!.find { it.id == R.id.teams_layout }!!
        // A height above zero shows the live card's teams were laid out, not only added.
        assertTrue("the live card's teams show", liveCard.height > 0)

        home.tap(R.id.news_fragment, "Great Britain win the title")
        assertEquals("111", started(home).getStringExtra("newsId"))
        home.tap(R.id.livescores_fragment, "Ethan Caldwell")
        assertEquals(TieDetailsActivity::class.java.name to "M-DC-2026-WG1-USA-FRA", started(home).let { it.component!!.className to it.getStringExtra("tie_id") })
        home.tap(R.id.fixtures_fragment, "GBR")
        assertEquals("M-DC-2026-WG1-GBR-AUS", started(home).getStringExtra("tie_id"))
        home.tap(R.id.videos_fragment, "Finals group stage: Italy v Australia")
        assertEquals(VideoDetailsMobileActivity::class.java.name to "4106", started(home).let { it.component!!.className to it.getStringExtra("VideoId") })
    }

    @Test
    fun liveCardOpensTheLiveTieOnItsLiveRubberWithTheSdkMatch() {
        val home = home("Ethan Caldwell")
        home.tap(R.id.livescores_fragment, "Ethan Caldwell")
        // The test waits up to 60 s for the tie screen's rubber page to show Set 2, which needs
        // the live match loaded.
        val tie = driver.run(Duration.ofSeconds(60)) { it is TieDetailsActivity && "Set 2" in rubberTexts(it) }
        assertTrue(AppDriver.describe(tie), AppDriver.texts(tie).containsAll(listOf("United States", "France", "Rubber 3", "Rubber 5")))
        // Item 2 of the zero-based rubber pager is Rubber 3, the live one.
        assertEquals(2, tie.findViewById<ViewPager2>(R.id.viewpager)!!.currentItem)
        val rubber = rubberTexts(tie)
        assertTrue(rubber.toString(), rubber.containsAll(listOf("Live", "Caldwell, Ethan", "Moreau, Lucas", "30", "15", "Match", "Set 1")))

        // The tie's polling answers 10 s after its first tick; rubbers 4 and 5 have no match yet.
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions on this thread, where the app's main looper runs, are collected
        // instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The condition never holds, so the app runs the full 12 s, past the 10 s poll answer.
            driver.run(Duration.ofSeconds(12)) { false }
        } finally {
            // The handler is reset in finally, so it is cleared even when the run throws.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun loggedOutVideoTapAsksToLogIn() {
        val home = home("Finals group stage: Italy v Australia")
        home.tap(R.id.videos_fragment, "Finals group stage: Italy v Australia")
        // Logged out, the video tap shows a dialog, and its positive button starts LoginActivity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive)!!.performClick()
        assertEquals(LoginActivity::class.java.name, started(home).component!!.className)
    }

    @Test
    fun menuRowsAndBottomTabsOpenTheirScreens() {
        val home = home("Great Britain win the title")
        val rows = mapOf(R.string.menu_draws_results to app.drawsActivityClass, R.string.menu_rankings to RankingsActivity::class.java,
            R.string.menu_teams to TeamsActivity::class.java, R.string.menu_players to PlayersActivity::class.java,
            R.string.menu_pictures to GalleriesActivity::class.java, R.string.menu_news to NewsActivity::class.java,
            R.string.menu_settings to SettingsActivity::class.java, R.string.menu_login to LoginActivity::class.java)
        // started() consumes the next started intent, so each row must start its own screen and
        // one row's start cannot satisfy the next.
        for ((title, screen) in rows) {
            home.tap(R.id.nav_view, home.getString(title))
            assertEquals(screen.name, started(home).component!!.className)
        }

        val tabs = listOf(R.string.menu_live_scores to LiveScoresHomeFragment::class.java, R.string.menu_watch_live to WatchLiveFragment::class.java,
            R.string.menu_videos to VideosFragment::class.java, R.string.menu_home to HomeScreenFragment::class.java)
        for ((title, screen) in tabs) {
            home.tap(R.id.bottom_navigation, home.getString(title))
            val page = home.findViewById<ViewPager2>(R.id.view_pager_main)!!.currentItem
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is its position, so the current page's fragment is found by tag.
            assertTrue(title.toString(), screen.isInstance(home.supportFragmentManager.findFragmentByTag("f$page")))
        }
    }

    @Test
    fun watchLiveOpensTheLiveStreamInTheBrowser() {
        val home = home()
        home.tap(R.id.bottom_navigation, "Watch live")
        home.supportFragmentManager.findFragmentByTag("f2")!!.requireView().tap("Watch live")
        // The started intent carries the ACTION_VIEW intent with the stream URL in its
        // EXTRA_INTENT.
        val view = started(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "https://live.cupapp.example/watch-live/", view.action to view.dataString)
    }

    @Test
    fun comingBackToHomeKeepsOneOfEachSection() {
        val home = home("Great Britain win the title", "Ethan Caldwell")
        // Home goes through a full stop and restart, then the app runs three seconds so any
        // fragments added on return are attached.
        driver.current!!.pause().stop().restart().start().resume()
        driver.run(Duration.ofSeconds(3)) { false }
        val tags = home.supportFragmentManager.fragments.map { it.tag }
        // Each section tag must occur exactly once: zero means a section was lost, and two means
        // it was added again on return.
        assertEquals(listOf(1, 1, 1, 1), listOf("news", "live_scores", "fixtures", "videos").map { tag -> tags.count { it == tag } })
    }

    @Test
    fun withNoTieLiveTheNowLiveSectionStaysOut() {
        // The shared server is stopped so a new one can serve a temporary copy of the stubs with
        // an edited live feed.
        server.stop()
        val stubs = Files.createTempDirectory("stubs").toFile()
        File("stubs").copyRecursively(stubs)
        // The overview feed of all live ties is replaced with an empty section list.
        File(stubs, "data/live.cupapp.example/feeds/d/tie-overview.php/en/ALL-LIVE.json").writeText("""{"sections": []}""")
        server = StandInServer.start(stubs.toPath())
        val home = home("Great Britain win the title", "GBR")
        assertNull(home.supportFragmentManager.findFragmentByTag("live_scores"))
        // With no sections, no live_scores fragment is added and the section's container is not
        // shown.
        assertFalse(home.findViewById<View>(R.id.livescores_fragment)!!.isShown)
        stubs.deleteRecursively()
    }
}
