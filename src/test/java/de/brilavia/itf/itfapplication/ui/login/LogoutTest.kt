/*
 * Checks that logging out ends the session, whether it starts from Home's side menu or from
 * Settings. Afterwards the stored token is gone, the server no longer accepts the old token and
 * the success toast is shown. In the menu test the SDK subscriptions made while signed in are also
 * cleared. homeWithMenu signs in before launch, so the app starts with a stored session.
 * subscriptions turns the asynchronous SDK query into a list by running the app until its callback
 * fires.
 */
package de.brilavia.itf.itfapplication.ui.login

import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import android.app.Activity
import android.view.View
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.settings.SettingsActivity
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.util.getTeamEvent
import de.brilavia.itf.itfapplication.ui.util.sdkGetSubscriptions
import de.brilavia.itf.itfapplication.ui.util.sdkSubscribeTo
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LogoutTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    /** Starts the app with the test user signed in, up to Home with its side menu open. */
    private fun homeWithMenu(): Activity {
        signIn(app)
        driver.launch()
        return driver.run { it is HomeActivity }.also { openMenu(driver, it) }
    }

    private fun subscriptions(): List<ITFSubscriptionInfo> {
        var result: List<ITFSubscriptionInfo>? = null
        // Errors are rethrown from the callback; result stays null until the query succeeds, which
        // is what the wait below checks.
        sdkGetSubscriptions(app).subscribe({ result = it }, { throw it })
        driver.run { result != null }
        return result!!
    }

    /**
     * A token counts as valid only when the server's answer to checkToken carries no errors.
     */
    private fun tokenIsValid(token: String) =
        app.apiService.checkToken(ConfigPropertiesProvider.Registration.userDataUrl, token).blockingFirst().errors == null

    @Test
    fun logOutFromTheMenuEndsTheSessionAndItsSubscriptions() {
        val home = homeWithMenu()
        var subscribed = false
        // Subscribing first makes the later empty check meaningful: logout must remove a
        // subscription that existed.
        sdkSubscribeTo(app, getTeamEvent(), "GBR").subscribe { subscribed = true }
        driver.run { subscribed }
        assertFalse(subscriptions().isEmpty())
        // Kept before logout so the server can be asked about this same token afterwards.
        val token = getAccessToken(app)!!

        home.findViewById<View>(R.id.item_logout)!!.performClick()
        // Waits until the current screen shows Log in, which the menu offers once the session is
        // gone.
        driver.run { "Log in" in AppDriver.texts(it) }

        assertEquals(app.getString(R.string.login_logout_success), ShadowToast.getTextOfLatestToast())
        assertFalse("Log out" in AppDriver.texts(home))
        assertNull(getAccessToken(app))
        assertTrue(subscriptions().isEmpty())
        assertFalse(tokenIsValid(token))
    }

    @Test
    fun logOutFromSettingsShowsTheLoginButton() {
        homeWithMenu().findViewById<View>(R.id.item_settings)!!.performClick()
        val settings = driver.run { it is SettingsActivity && "Alex Tester" in AppDriver.texts(it) }
        assertTrue("Alex Tester" in AppDriver.texts(settings))
        val token = getAccessToken(app)!!

        settings.findViewById<View>(R.id.button_logout)!!.performClick()
        // Settings stays open after logout, so the wait is on the stored token being cleared
        // rather than on a screen change.
        driver.run { getAccessToken(app) == null }

        assertEquals(app.getString(R.string.login_logout_success), ShadowToast.getTextOfLatestToast())
        // Once logged out, Settings shows its login button in place of the account.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.button_login)!!.visibility)
        assertFalse("Alex Tester" in AppDriver.texts(settings))
        assertFalse(tokenIsValid(token))
    }
}
