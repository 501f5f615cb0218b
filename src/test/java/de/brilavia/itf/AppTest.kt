package de.brilavia.itf

import de.brilavia.itf.itfapplication.ui.ITFSettings
import org.junit.After

/**
 * Base of the tests that run the app: the app keeps its URL settings in a static that may be set
 * once per process, while Robolectric creates the app anew for each test.
 */
abstract class AppTest {
    @After
    fun forgetUrlSettings() {
        ITFSettings::class.java.getDeclaredField("config").apply { isAccessible = true }.set(null, null)
    }
}
