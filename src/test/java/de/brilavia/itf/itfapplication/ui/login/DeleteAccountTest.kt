/*
 * Checks account deletion in DeleteUserActivity against the stub server, once reached from
 * Settings with a real signed-in session and once started directly with a stored token the server
 * never issued. Both paths go through deleteWith, which fills in the password, confirms the dialog
 * and waits for the toast the app answers with. Success is judged by the screen finishing, the
 * stored token being gone and the credentials no longer logging in; failure is judged by the error
 * toast and the token being kept.
 */
package de.brilavia.itf.itfapplication.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.deleteuser.DeleteUserActivity
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.settings.SettingsActivity
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.util.saveAccountData
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))
    /**
     * A getter, so each access reads the application Robolectric has set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    /** Types [password], taps delete and confirms in the dialog; returns the toast that answers. */
    private fun deleteWith(screen: Activity, password: String): String {
        screen.findViewById<EditText>(R.id.input_password)!!.setText(password)
        screen.findViewById<View>(R.id.button_delete)!!.performClick()
        // The delete button only opens a confirmation dialog; deletion starts after its positive
        // button, so the latest dialog must be the one just shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive)!!.performClick()
        // The answer arrives asynchronously, so the app is run until a toast exists before its
        // text is read.
        driver.run { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun deleteFromSettingsErasesTheAccount() {
        signIn(app)
        driver.launch()
        val home = driver.run { it is HomeActivity }
        openMenu(driver, home)
        home.findViewById<View>(R.id.item_settings)!!.performClick()
        // Waiting until Settings shows the user's full name ensures the account data has loaded
        // before delete is tapped.
        driver.run { it is SettingsActivity && "Alex Tester" in AppDriver.texts(it) }
            .findViewById<View>(R.id.button_delete)!!.performClick()
        val screen = driver.run { it is DeleteUserActivity }
        assertTrue(screen is DeleteUserActivity)

        assertEquals(app.getString(R.string.delete_account_success), deleteWith(screen, PASSWORD))
        assertTrue(screen.isFinishing)
        assertNull(getAccessToken(app))
        // A login with the same credentials that now returns errors shows that the server itself
        // removed the account, not just the app's stored session.
        assertNotNull(app.apiService.login(LOGIN_URL, EMAIL, PASSWORD, MERCHANT).blockingFirst().errors)
    }

    @Test
    fun expiredSessionIsToldToLogInAgain() {
        // Stores a session whose token the server does not know, so the delete request is refused
        // as if the session had expired.
        saveAccountData(app, EMAIL, PASSWORD, "Alex Tester", "a-token-the-server-never-gave")
        val screen = driver.start(DeleteUserActivity.goToIntent(app))

        assertEquals(app.getString(R.string.delete_account_error_invalid_token), deleteWith(screen, PASSWORD))
        // A refused token leaves the stored session untouched.
        assertNotNull(getAccessToken(app))
    }
}
