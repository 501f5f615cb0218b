/*
 * Robolectric tests of the start path with the server on the stubs folder: logged out it reaches
 * Login, with a stored sign-in it reaches Home with the favourite team loaded, and with the server
 * stopped it still leaves the splash for Login. The server field is nullable so the last test can
 * stop it early and stopServer skips it.
 */
package de.brilavia.itf.start

import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.login.signIn
import de.brilavia.itf.itfapplication.ui.util.getFavouriteTeam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    private var server: StandInServer? = StandInServer.start(Paths.get("stubs"))
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun loggedOutStartReachesLoginAfterTheFeedsConfig() {
        val driver = AppDriver()
        driver.launch()
        val shown = driver.run { it is LoginActivity }
        assertTrue(shown is LoginActivity)
        // The login URL, read from the feeds config, shows that the config was loaded on the way
        // to Login.
        assertEquals("https://services.inplayer.com/accounts/authenticate", ConfigPropertiesProvider.Registration.loginUrl)
    }

    @Test
    fun storedValidTokenStartReachesHomeAfterTheFavourites() {
        signIn(app)

        val driver = AppDriver()
        driver.launch()
        val shown = driver.run { it is HomeActivity }
        assertTrue(shown is HomeActivity)
        // The favourite team stored during the start must be read back as GBR.
        assertEquals("GBR", getFavouriteTeam(app))
    }

    @Test
    fun feedsConfigThatFailsStillLeavesTheSplash() {
        server?.stop()
        // Cleared so stopServer does not stop the server a second time.
        server = null
        val driver = AppDriver()
        driver.launch()
        assertTrue(driver.run { it is LoginActivity } is LoginActivity)
    }
}
