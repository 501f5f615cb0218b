package de.brilavia.itf.start

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.nio.file.Paths

/**
 * The README's start command: starts the stand-in server, then the app and its launcher activity
 * under Robolectric, and prints each screen that it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(Paths.get("stubs"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun start() {
        val driver = AppDriver()
        var shown = driver.launch()
        println("Screen: " + AppDriver.describe(shown))
        while (true) {
            val next = driver.run { it !== shown }
            if (next === shown) break
            shown = next
            println("Screen: " + AppDriver.describe(shown))
        }
    }
}
