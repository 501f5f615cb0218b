/*
 * Robolectric tests that sign a user in, open Settings from Home's side menu and check its account
 * and favourite texts, its push checkboxes, the terms link and the favourite selection screen.
 * Each test starts the server on the stubs folder and uses an AppDriver, which pumps the main
 * looper until a condition holds and follows the activities the app starts. A later screen is
 * reached by clicking a view, after which driver.run waits for it. Subscriptions are read back
 * through the SDK helpers, and the driver is pumped until their asynchronous callback has
 * delivered.
 */
package de.brilavia.itf.itfapplication.ui.settings

import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.favselection.BaseSelectionFragment
import de.brilavia.itf.itfapplication.ui.favselection.FavouriteSelectionActivity
import de.brilavia.itf.itfapplication.ui.favselection.SelectPlayerFragment
import de.brilavia.itf.itfapplication.ui.favselection.SelectTeamFragment
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.openMenu
import de.brilavia.itf.itfapplication.ui.login.signIn
import de.brilavia.itf.itfapplication.ui.util.getPlayerEvent
import de.brilavia.itf.itfapplication.ui.util.isSubscribedToPlayers
import de.brilavia.itf.itfapplication.ui.util.isSubscribedToTeam
import de.brilavia.itf.itfapplication.ui.util.sdkGetSubscriptions
import de.brilavia.itf.itfapplication.ui.util.sdkSubscribeTo
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, which
     * stopServer shuts down after it.
     */
    private val server = StandInServer.start(Paths.get("stubs"))
    /**
     * A getter, so each use reads the application Robolectric set up for the running test rather
     * than one captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    /** Starts the app with the test user signed in and opens Settings from Home's side menu. */
    private fun openSettings(): Activity {
        // Signing in before the launch makes the start path go on to Home instead of Login.
        signIn(app)
        driver.launch()
        val home = driver.run { it is HomeActivity }
        openMenu(driver, home)
        home.findViewById<View>(R.id.item_settings)!!.performClick()
        // driver.run returns the current activity even on timeout, so if Settings or its
        // favourites never load, the failure shows in the caller's later asserts.
        return driver.run { it is SettingsActivity && "Oliver Hartley" in AppDriver.texts(it) }
    }

    @Test
    fun settingsShowsTheAccountItsFavouritesAndKeepsThePushChoices() {
        val settings = openSettings()
        val texts = AppDriver.texts(settings)
        // Only presence is checked, not order; AppDriver.texts skips views that are not visible.
        assertTrue(texts.containsAll(listOf("Alex Tester", "Great Britain", "Oliver Hartley", "Lucas Moreau", "Version 5.1.5033978")))

        // One tap on the players checkbox turns the player push choice on while the team choice
        // stays off.
        settings.findViewById<View>(R.id.checkbox_players)!!.performClick()
        assertTrue(isSubscribedToPlayers(app))
        assertFalse(isSubscribedToTeam(app))

        settings.findViewById<View>(R.id.terms)!!.performClick()
        // nextStartedActivity hands over the intent the screen started without running it, so the
        // browser is never opened.
        val browser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(ITFSettings.config?.baseTermsUrl, browser.dataString)
    }

    @Test
    fun selectedFavouritesAreSavedSubscribedAndShownInSettings() {
        val settings = openSettings()
        // The controller is kept because driver.current switches to the selection screen once it
        // starts; it is needed later to move Settings through its lifecycle.
        val settingsScreen = driver.current!!
        settings.findViewById<View>(R.id.checkbox_team)!!.performClick()
        settings.findViewById<View>(R.id.button_select)!!.performClick()
        val selection = driver.run { it is FavouriteSelectionActivity } as FragmentActivity
        // Pausing and stopping Settings mirrors the system while another screen covers it.
        settingsScreen.pause().stop()

        pick(selection, SelectTeamFragment::class.java, "ital", "Italy")
        pick(selection, SelectPlayerFragment::class.java, "ferri", "Marco Ferri")
        selection.findViewById<View>(R.id.select_button)!!.performClick()
        // Tapping select should finish the selection screen; the loop waits for that.
        driver.run { selection.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        // Robolectric does not deliver the result on its own, so the selection's result intent is
        // handed to Settings here, matched to the request by the intent that started it.
        shadowOf(settings).receiveResult(selection.intent, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        // Restart, start and resume in this order bring Settings back to the front the way the
        // system would.
        settingsScreen.restart().start().resume()
        driver.run { "Marco Ferri" in AppDriver.texts(settings) }
        assertTrue(AppDriver.texts(settings).containsAll(listOf("Italy", "Oliver Hartley", "Marco Ferri")))
        assertFalse("Great Britain" in AppDriver.texts(settings))
        // Only the team checkbox was tapped in this test, so the new favourite team is subscribed
        // and the new player is not.
        assertTrue(subscriptions().any { it.id.endsWith(":team:ITA") })
        assertFalse(subscriptions().any { it.id.endsWith(":player:800000041") })
    }

    @Test
    fun pushChoicesSubscribeAllFavouritesAtTheNextStart() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.checkbox_team)!!.performClick()
        settings.findViewById<View>(R.id.checkbox_players)!!.performClick()
        var subscribed = false
        // An existing player subscription is made directly through the SDK, and the loop waits
        // until its callback fires.
        sdkSubscribeTo(app, getPlayerEvent(), "800000011").subscribe { subscribed = true }
        driver.run { subscribed }

        // Relaunching runs the start path again, which should subscribe the favourite team and
        // both favourite players, as both checkboxes are now on.
        driver.launch()
        driver.run { it is HomeActivity }
        val ids = subscriptions().map { it.id }
        assertTrue(ids.any { it.endsWith(":team:GBR") })
        assertTrue(ids.any { it.endsWith(":player:800000011") })
        assertTrue(ids.any { it.endsWith(":player:800000021") })
    }

    @Test
    fun teamSearchWaitsForThreeLettersAndKeepsOneTeamChecked() {
        openSettings().findViewById<View>(R.id.button_select)!!.performClick()
        val selection = driver.run { it is FavouriteSelectionActivity } as FragmentActivity
        // Tab 0 is expected to hold the team list.
        selection.findViewById<TabLayout>(R.id.sliding_tabs)!!.getTabAt(0)!!.select()
        // The activity that run returns is dropped; the wait only ensures the team fragment has a
        // view before it is read.
        val page = driver.run { selection.supportFragmentManager.fragments.any { it is SelectTeamFragment && it.view != null } }
            .let { selection.supportFragmentManager.fragments.first { it is SelectTeamFragment }.requireView() }
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Only rows laid out as child views are seen, not every adapter item.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun checked() = rows().filter { it.findViewById<View>(R.id.check_mark)!!.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.name)!!.text.toString() }
        fun tap(name: String) {
            rows().first { it.findViewById<TextView>(R.id.name)!!.text.toString() == name }.performClick()
            // One looper step of 100 ms lets the click's effects apply before the next check.
            driver.run { true }
        }
        driver.run { list.childCount == 6 }

        page.findViewById<EditText>(R.id.search)!!.setText("it")
        // With a condition that never holds, this runs the full two seconds of real time, moving
        // the looper clock in 100 ms steps, so any search delay has passed.
        driver.run(java.time.Duration.ofSeconds(2)) { false }
        // Two letters leave the list unfiltered: all six teams remain.
        assertEquals(6, list.adapter!!.itemCount)

        tap("Italy")
        tap("France")
        // Tapping France after Italy moves the single check mark to France.
        assertEquals(listOf("France"), checked())
        tap("France")
        // Tapping the checked team again clears it, leaving none checked.
        assertTrue(checked().isEmpty())
    }

    /** Searches a tab of the selection screen for [query] and taps the one row found, [name]. */
    private fun pick(selection: FragmentActivity, tab: Class<out BaseSelectionFragment>, query: String, name: String) {
        val page = driver.run { selection.supportFragmentManager.fragments.any { tab.isInstance(it) && it.view != null } }
            .let { selection.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView() }
        page.findViewById<EditText>(R.id.search)!!.setText(query)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Gives null until the list has laid out a row for position 0.
        fun row() = list.findViewHolderForAdapterPosition(0)?.itemView
        driver.run { list.adapter?.itemCount == 1 && row()?.findViewById<TextView>(R.id.name)?.text?.toString() == name }
        // Asserted again after the wait, since run returns on timeout without failing.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(name, row()!!.findViewById<TextView>(R.id.name)!!.text.toString())
        row()!!.performClick()
    }

    /**
     * The error callback rethrows, so a failed request is not mistaken for an empty result.
     */
    private fun subscriptions(): List<ITFSubscriptionInfo> {
        var result: List<ITFSubscriptionInfo>? = null
        sdkGetSubscriptions(app).subscribe({ result = it }, { throw it })
        // The result arrives asynchronously; if it never does, the non-null assertion below fails
        // with a NullPointerException.
        driver.run { result != null }
        return result!!
    }
}
