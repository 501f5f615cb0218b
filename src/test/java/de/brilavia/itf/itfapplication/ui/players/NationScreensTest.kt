/*
 * Every test enters through fromMenu. It skips login, opens Home's drawer through the toggle
 * button found by its content description, clicks a menu row by its text and returns the first
 * screen that is not Home. click climbs from a matching visible text to its nearest clickable
 * ancestor, so taps land on the row that handles them. shows runs the app until all given texts
 * appear, then asserts the same check with a description of the screen as its message, and returns
 * that screen for further clicks.
 */
package de.brilavia.itf.itfapplication.ui.players

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.rankings.RankingsActivity
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.teams.TeamsActivity
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.nio.file.Paths

/** Rankings, teams, team details, players by nation and player info, each opened as the app does. */
@RunWith(RobolectricTestRunner::class)
class NationScreensTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    /** From the start, without a login, to Home, then the side menu's [row]. */
    private fun fromMenu(row: String): Activity {
        driver.launch()
        val login = driver.run { it is LoginActivity }
        login.findViewById<View>(R.id.button_use_app_without_login)!!.performClick()
        val home = driver.run { it is HomeActivity }
        val toggle = home.getString(R.string.navigation_drawer_open)
        // The flag makes findViewsWithText match content descriptions, so the drawer toggle is
        // found by its accessibility label; single() fails if none or several match.
        val views = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, toggle, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        views.single().performClick()
        // The drawer slides in while it is drawn, which Robolectric doesn't do: end the slide at once.
        home.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        // Waits until the row's text is on screen before clicking it.
        click(driver.run { row in AppDriver.texts(it) }, row)
        return driver.run { it !is HomeActivity }
    }

    /** Clicks the nearest clickable view around the first visible text [text] that has one. */
    private fun click(activity: Activity, text: String) {
        // Climbs through parent views until one is clickable; it yields null when none is, and
        // find then moves on to the next matching text.
        fun clickable(view: View): View? = if (view.isClickable) view else (view.parent as? View)?.let { clickable(it) }
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> clickable(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        (find(activity.window.decorView) ?: throw AssertionError("no \"$text\" to click in ${AppDriver.describe(activity)}")).performClick()
    }

    /** Runs the app until the current screen shows all [texts], and asserts that it does. */
    private fun shows(vararg texts: String) = driver.run { texts.all { t -> t in AppDriver.texts(it) } }
        .also { assertTrue(AppDriver.describe(it), texts.all { t -> t in AppDriver.texts(it) }) }

    @Test
    fun rankingsFromTheMenuShowTheRankedNations() {
        assertTrue(fromMenu("Rankings") is RankingsActivity)
        shows("18 Nov 2024", "1", "Italy", "529", "Great Britain")
    }

    @Test
    fun teamsFromTheMenuSplitFinalsTeamsFromTheRest() {
        assertTrue(fromMenu("Teams") is TeamsActivity)
        val texts = AppDriver.texts(shows("Great Britain", "France"))
        // texts lists views in depth-first order, so Spain coming before France means Spain is
        // shown in an earlier part of the screen.
        assertTrue(texts.toString(), texts.indexOf("Spain") < texts.indexOf("France"))
    }

    @Test
    fun teamDetailsFromTheTeamsListShowProfileNextTiePlayersAndPastResults() {
        fromMenu("Teams")
        // shows first waits for the nation to appear, then its screen is handed to click to tap
        // that row.
        click(shows("Great Britain"), "Great Britain")
        assertTrue(driver.run { it is TeamDetailsActivity } is TeamDetailsActivity)
        shows("1 x 1998", "Spain", "Oliver Hartley", "2024", "France", "3-1")
    }

    @Test
    fun playersFromTheMenuListANationsRecentAndAllPlayers() {
        fromMenu("Players")
        click(shows("France"), "France")
        shows("France", "Recent players", "Lucas Moreau", "All players", "Hugo Bernard")
    }

    @Test
    fun playerInfoFromTheTeamsPlayersShowsBioStatisticsAndTies() {
        fromMenu("Teams")
        click(shows("Great Britain"), "Great Britain")
        click(shows("Thomas Reed"), "Thomas Reed")
        assertTrue(driver.run { it is PlayerInfoActivity } is PlayerInfoActivity)
        shows("Thomas Reed", "Great Britain", "Eastbrook", "48", "35", "1-2", "2024 World Group  Qualifiers")
    }
}
