/*
 * A Robolectric test that opens the tie details screen for one tie against the server on the stubs
 * folder and checks the header, the rubber tabs, the chosen rubber and each panel of its spinner.
 * rubberPage finds the pager page shown at its start, and rubberTexts reads its visible texts.
 * statRows reads the statistics adapter's rows by reflection, since that panel draws them. Each
 * panel is picked with select, and the driver pumps the looper until text unique to that panel
 * shows.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.players.PlayerInfoActivity
import de.brilavia.itf.itfapplication.ui.views.SpinnerItem
import de.brilavia.itf.itfapplication.ui.views.StatData
import de.brilavia.itf.itfapplication.ui.views.StatisticsListView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractBasicAdapter
import de.brilavia.itf.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TieDetailsTest : AppTest() {
    private val server = StandInServer.start(Paths.get("stubs"))

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun tieShowsItsRubbersAndTheSdkMatchPanels() {
        val driver = AppDriver()
        // start skips the launcher and opens the tie screen directly with the given tie id.
        driver.start(TieDetailsActivity.goToIntent(RuntimeEnvironment.getApplication(), "100240101"))

        // The tie from tie.php: header, one tab a rubber, the last rubber chosen as all have ended.
        val activity = driver.run(Duration.ofSeconds(60)) { statRows(it).isNotEmpty() }
        // Texts of the whole window, so the header and the tab titles are included.
        val header = AppDriver.texts(activity)
        assertTrue(header.toString(), header.containsAll(listOf("Great Britain", "France", "3", "1",
            "Rubber 1", "Rubber 2", "Rubber 3", "Rubber 4")))
        // currentItem is zero-based: 3 is the fourth and last rubber.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewpager)!!.currentItem)

        // Rubber 4 from the SDK's match feed: players, sets, winner, nominations, statistics panel.
        val rubber = rubberTexts(activity)
        assertTrue(rubber.toString(), rubber.containsAll(listOf("Hartley, Oliver", "Moreau, Lucas", "6", "2", "4",
            "Winner: Great Britain", "Graham Lowe", "Lucas Moreau", "Match", "Set 1", "Set 2")))
        // Each row becomes title, left text and right text joined by single spaces; the double
        // space inside the break point values comes from the row texts themselves.
        val rows = statRows(activity).map { "${it.title} ${it.leftText} ${it.rightText}" }
        assertTrue(rows.toString(), rows.containsAll(listOf("ACES 6 1", "BREAK POINTS WON 4/5  (80%) 1/2  (50%)")))

        // Head to head from the head-to-head host; momentum and point by point from the timeline;
        // bio from the players' team info.
        select(activity, 1)
        // The activity that run returns is read again, as the panel may change between the wait
        // and the read.
        val h2h = rubberTexts(driver.run(Duration.ofSeconds(30)) { rubberTexts(it).contains("RECORD") })
        assertTrue(h2h.toString(), h2h.containsAll(listOf("2023 - Northern Cup, GBR, Grass, R2", "48", "37")))
        select(activity, 2)
        val momentum = rubberTexts(driver.run(Duration.ofSeconds(30)) { rubberTexts(it).contains("GBR") })
        assertTrue(momentum.toString(), momentum.containsAll(listOf("Momentum", "Set 1", "Set 2", "FRA")))
        select(activity, 3)
        val points = rubberTexts(driver.run(Duration.ofSeconds(30)) { rubberTexts(it).contains("HAR") })
        // The six texts two after the first HAR must match exactly in this order, for example 6
        // and 4, then the two players' short codes, then 5 and 4.
        assertEquals(listOf("6", "4", "HAR", "MOR", "5", "4"), points.subList(points.indexOf("HAR") + 2, points.indexOf("HAR") + 8))
        select(activity, 4)
        val bio = rubberTexts(driver.run(Duration.ofSeconds(30)) { rubberTexts(it).contains("Martin Cole") })
        assertTrue(bio.toString(), bio.containsAll(listOf("PLAYS", "Right", "Hardcourt", "Clay", "Paul Girard")))

        // A nominated player opens the player's info.
        val moreau = findText(rubberPage(activity)!!, "Lucas Moreau")!!
        // Climbs the parents from the text view until it reaches the nomination row and clicks
        // that row; first throws if no ancestor has that id.
        generateSequence(moreau as View) { it.parent as? View }.first { it.id == R.id.nomination_item }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerInfoActivity::class.java.name, next.component!!.className)
        // The player id is read as an int extra; a missing extra reads as 0 and fails the check.
        assertEquals(800000021, next.getIntExtra(PlayerInfoActivity.PLAYER_ID, 0))
    }

    /**
     * Depth-first in child order, returning the first exact match; unlike AppDriver.texts, it does
     * not skip hidden views.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The rows of the statistics panel, which draws them rather than holding text views. */
    @Suppress("UNCHECKED_CAST")
    private fun statRows(activity: Activity): List<StatData> {
        // An empty list while no page or statistics list exists, so the wait in the test keeps
        // polling.
        val adapter = rubberPage(activity)?.findViewById<StatisticsListView>(R.id.statsList)?.adapter ?: return emptyList()
        // Reads the private items field declared on AbstractBasicAdapter; if that field is
        // renamed, this throws NoSuchFieldException.
        return AbstractBasicAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<StatData>
    }

    /** Picks a panel in the rubber's spinner, as choosing its entry does. */
    private fun select(activity: Activity, panel: Int) {
        // Panels by index: 1 head to head, 2 momentum, 3 point by point, 4 bio.
        rubberPage(activity)!!.findViewById<SpinnerItem>(R.id.spinnerItem)!!.setSelection(panel)
    }
}
