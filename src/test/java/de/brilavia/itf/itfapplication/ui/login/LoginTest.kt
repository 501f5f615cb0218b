/*
 * Exercises the login screen against the stub server: logging in, a wrong password, using the app
 * without login, the forgot-password dialog and the registration page. Each test starts at
 * loginScreen, acts on views by id, and then waits with driver.run for the app's answer, which is
 * a new screen, a toast or a dialog message. Outcomes are checked both on screen and in the stored
 * account data read through getAccessToken and getUserName.
 */
package de.brilavia.itf.itfapplication.ui.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.util.getUserName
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.URL
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))
    private val app get() = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun stopServer() = server.stop()

    /** Starts the app logged out, as the launcher does, and waits for the login screen. */
    private fun loginScreen(): Activity = driver.apply { launch() }.run { it is LoginActivity }

    private fun logIn(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.input_login)!!.setText(email)
        login.findViewById<EditText>(R.id.input_password)!!.setText(password)
        // Both fields are filled before the click, because the login request is built from them.
        login.findViewById<View>(R.id.button_login)!!.performClick()
    }

    @Test
    fun logInOpensHomeAndGreetsTheUser() {
        logIn(loginScreen(), EMAIL, PASSWORD)

        val home = driver.run { it is HomeActivity }
        assertTrue(home is HomeActivity)
        // The toast greets with the first name only, while the stored user name is the full name.
        assertEquals("Hi Alex", ShadowToast.getTextOfLatestToast())
        assertEquals("Alex Tester", getUserName(app))
        // The Log out row is only reached once the side menu is open; its presence shows that the
        // app treats the user as signed in.
        openMenu(driver, home)
        assertTrue("Log out" in AppDriver.texts(home))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        val login = loginScreen()
        logIn(login, EMAIL, "not-the-password")

        // The login answer arrives asynchronously, so the app is run until a toast exists.
        driver.run { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.login_error_message), ShadowToast.getTextOfLatestToast())
        // Staying logged out means the login screen is not finishing and no token has been stored.
        assertFalse(login.isFinishing)
        assertNull(getAccessToken(app))
    }

    @Test
    fun useWithoutLoginOpensHome() {
        loginScreen().findViewById<View>(R.id.button_use_app_without_login)!!.performClick()
        assertTrue(driver.run { it is HomeActivity } is HomeActivity)
        assertNull(getAccessToken(app))
    }

    /** Sends [email] from the forgot-password dialog and returns the message that answers it. */
    private fun forgotPassword(email: String): String {
        loginScreen().findViewById<View>(R.id.txt_forgot_password)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_input)!!.setText(email)
        dialog.findViewById<View>(R.id.button_positive)!!.performClick()
        // The lambda rereads the latest dialog on every call, since the answer may appear in a new
        // dialog; a missing message view or text gives an empty string, which keeps the wait
        // going.
        val message = { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty() }
        driver.run { message().isNotEmpty() }
        return message()
    }

    @Test
    fun forgotPasswordForAKnownEmailSaysTheMailIsSent() {
        assertEquals(app.getString(R.string.login_forgot_pwd_successful), forgotPassword(EMAIL))
    }

    @Test
    fun forgotPasswordForAnUnknownEmailSaysItFailed() {
        assertEquals(app.getString(R.string.login_forgot_pwd_error), forgotPassword("nobody@cupapp.example"))
    }

    @Test
    fun registerShowsTheRegistrationPage() {
        loginScreen().findViewById<View>(R.id.button_register)!!.performClick()

        val register = driver.run { it is RegisterActivity }
        assertTrue(register is RegisterActivity)
        assertTrue("Register" in AppDriver.texts(register))
        // Robolectric's WebView shadow records the last URL loaded instead of rendering it.
        val url = shadowOf(register.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl
        assertEquals("https://services.inplayer.com/accounts/register", url)
        // Fetches the registration URL directly and checks the page it serves.
        assertTrue(URL(url).readText().contains("Create an account"))
    }
}
