/*
 * Runs the app against a StandInServer over the stubs directory and checks the draws screen end to
 * end. The screen is reached from the side menu, from a live-score intent and straight from the
 * login screen. The tests switch year and group in the spinners, pick Structure dialog items, and
 * open team and tie screens from a draw. AppDriver runs the app until a condition holds. The
 * helpers match shown texts, click the nearest clickable ancestor of a text and select spinner
 * entries. Real spinner selection is switched on before each test and off after it.
 */
package de.brilavia.itf.itfapplication.ui.draws

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import de.brilavia.itf.AppTest
import de.brilavia.itf.application.ui.DavisCupDrawsActivity
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.backend.dagger.DataModule
import de.brilavia.itf.itfapplication.models.feedsConfig.FeedsConfig
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.login.openMenu
import de.brilavia.itf.itfapplication.ui.login.signIn
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.nio.file.Paths
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DrawsTest : AppTest() {
    /**
     * The server starts as each test instance is built, so every test gets its own, and stopServer
     * ends it.
     */
    private val server = StandInServer.start(Paths.get("stubs"))
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication
    private val driver = AppDriver()

    /**
     * Robolectric's spinner calls its listener at once on setSelection, even for -1 or an
     * unchanged item; a device selects on the next layout, as the draws screen expects.
     */
    @Before
    fun spinnersSelectAsOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun stopServer() {
        // The property is cleared so it does not carry over into later tests in the same process.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        server.stop()
    }

    /** The screen's texts less the spinners' arrows. */
    private fun texts(activity: Activity) = AppDriver.texts(activity).filter { it != activity.getString(R.string.ic_chevron_down) }

    /** Runs the app until the draws screen shows all of [shown]. */
    private fun showing(vararg shown: String): Activity {
        // The condition is checked again, so that a run ending without meeting it fails with a
        // description of the screen.
        val activity = driver.run { it is DavisCupDrawsActivity && texts(it).containsAll(shown.toList()) }
        assertTrue(AppDriver.describe(activity), activity is DavisCupDrawsActivity && texts(activity).containsAll(shown.toList()))
        return activity
    }

    private fun tap(activity: Activity, text: String) {
        // The search is depth first and skips any view that is not VISIBLE together with its
        // subtree, so text under a hidden parent is never found.
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView)
        // Labels rarely take clicks themselves, so the search climbs to the first ancestor with a
        // click listener. The !! fails the test when the text is missing or nothing above it is
        // clickable.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Picks [text] in a spinner of the draws header, as its drop-down does. */
    private fun pick(activity: Activity, spinnerId: Int, text: String) {
        // Each header id names a wrapper view, and the Spinner itself is the child with id
        // spinner.
        val spinner = activity.requireViewById<View>(spinnerId).requireViewById<Spinner>(R.id.spinner)
        // first throws when no entry equals text, which fails the test.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == text })
    }

    /** Opens the draws screen straight from the login screen, as a deep link does, on the newest finals. */
    private fun drawsWithoutSignIn(): Activity {
        // Without a sign-in the launch stops at LoginActivity, and the draws intent is started
        // from there.
        driver.launch()
        driver.run { it is LoginActivity }
        driver.start(Intent(app, app.drawsActivityClass))
        return showing("Final", "Australia")
    }

    private fun structure(activity: Activity, itemId: Int) {
        tap(activity, "Structure")
        // The test waits until the Structure dialog is showing before clicking one of its items.
        driver.run { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().requireViewById<View>(itemId).performClick()
    }

    @Test
    fun menuOpensTheFinalsOfTheNewestYearAndTheSpinnersOtherDraws() {
        signIn(app)
        driver.launch()
        val home = driver.run { it is HomeActivity }
        openMenu(driver, home)
        tap(home, "Draws & Results")

        val draws = showing("Final", "Australia")
        // The first five texts are the header: the title, year, group, venue and the Structure
        // button.
        assertEquals(listOf("Draws & Results", "2026", "Finals", "Southport, Spain", "Structure"), texts(draws).take(5))
        assertTrue(texts(draws).containsAll(listOf("Pool A", "Spain", "Great Britain", "Pool B", "Italy", "Australia")))

        pick(draws, R.id.spinner_year, "2024")
        // For the 2024 finals the draw area shows the error text, while the header keeps the
        // chosen year and group.
        showing("2024", "Finals", "Something went wrong. Please try again.")
        pick(draws, R.id.spinner_item_group, "Qualifiers")
        showing("Qualifiers first round", "Great Britain [1] (c)", "France", "Australia (c)", "United States")
        tap(draws, "Great Britain [1] (c)")
        val team = shadowOf(draws).nextStartedActivity
        assertEquals(TeamDetailsActivity::class.java.name, team.component!!.className)
        assertEquals("GBR", team.getStringExtra("team_code"))
        tap(draws, "Go to tie")
        val tie = shadowOf(draws).nextStartedActivity
        assertEquals(TieDetailsActivity::class.java.name, tie.component!!.className)
        // The tie id comes from the draw's Go to tie row.
        assertEquals("100240101", tie.getStringExtra("tie_id"))
    }

    @Test
    fun liveScoresViewDrawsOpensTheZoneOfItsSection() {
        driver.launch()
        driver.run { it is LoginActivity }
        // As a live-score section header of Group I Europe/Africa builds it
        driver.start(Intent(app, app.drawsActivityClass).putExtra("draws_category", "G1").putExtra("draws_year", "2026")
            .putExtra("draws_group", "G1").putExtra("draws_zone", "EPA").putExtra("draws_id", "M-DC-2026-G1-EPA"))

        val draws = showing("First round", "Portugal [1] (c)")
        // The header follows the intent's category, year and zone extras instead of opening on the
        // newest finals.
        assertEquals(listOf("Draws & Results", "2026", "Group I", "Europe/Africa", "Structure", "First round", "Second round"),
            texts(draws).take(7))
        assertTrue(texts(draws).containsAll(listOf("Egypt", "Greece (c)", "South Africa")))
    }

    @Test
    fun aRoundRobinGroupShowsItsOwnVenueAfterAZoneWithTwo() {
        val draws = drawsWithoutSignIn()

        structure(draws, R.id.item_g3_afr)
        // The venue and teams shown are those of the picked group, not those of the finals shown
        // before it.
        showing("Group III", "Africa", "Palmbay, Algeria", "Algeria", "Tunisia", "Morocco")

        structure(draws, R.id.item_finals)
        showing("Finals", "Southport, Spain", "Pool A", "Spain")
        // Returning to the finals must drop the previous group's teams.
        assertFalse(texts(draws).contains("Algeria"))
    }

    @Test
    fun aStructureItemOfAnotherYearLoadsItsDrawThoughItsGroupIsShown() {
        val draws = drawsWithoutSignIn()
        pick(draws, R.id.spinner_year, "2024")
        showing("2024", "Finals", "Something went wrong. Please try again.")

        // The finals item belongs to 2026, so it must load that draw, move the year back and clear
        // the error, although Finals is already the selected group.
        structure(draws, R.id.item_finals)
        showing("2026", "Finals", "Southport, Spain", "Pool A", "Spain")
        assertFalse(texts(draws).contains("Something went wrong. Please try again."))
    }

    @Test
    fun drawsYearsEndAtTheCurrentYearWhenTheFeedsConfigGivesNone() {
        // With an empty ITF block the config gives no drawsMaxYear, so the newest draws year falls
        // back to the calendar's current year.
        ConfigPropertiesProvider.init(DataModule().provideGson().fromJson("""{"URLs": {"ITF": {}}}""", FeedsConfig::class.java))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), ConfigPropertiesProvider.ITF.drawMaxYear)
    }
}
