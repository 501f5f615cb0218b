/*
 * Checks under Robolectric that the application built for the tests is a DavisCupApp, and that it
 * sets its URL settings and its competition structure. In that structure, groups pair one to one
 * with event codes, structure menu items map to a group and zone index, and each group belongs to
 * the years it was played. Each test reads the application afresh, and AppTest clears the URL
 * settings afterwards.
 */
package de.brilavia.itf.application.ui

import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.ITFSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DavisCupAppTest : AppTest() {

    /**
     * This is a getter, so each use returns the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ITFApplication

    @Test
    fun startsWithItsUrlSettingsAndCompetitionStructure() {
        assertTrue(app is DavisCupApp)
        val config = ITFSettings.config!!
        assertEquals("dc", config.appMode)
        assertEquals("https://live.cupapp.example/feeds/en_appconfig.json", config.feedsConfigUrl)
        assertEquals("https://live.cupapp.example/feeds/d/tie-overview.php/en/", config.tiesOverviewUrl)
        assertEquals("https://live.cupapp.example/feeds/d/yourteam.php/en/", config.baseSecureUrl)

        val appConfig = app.appConfig
        // Groups and event codes are parallel lists, so an index taken from one must address the
        // same group in the other.
        assertEquals(appConfig.groups.size, appConfig.eventCodes.size)
        assertEquals(R.string.draws_davis_cup_finals, appConfig.groups[0])
        // The first group's name sits at position 1 of zones, not at position 0.
        assertEquals(app.getString(R.string.draws_davis_cup_finals), app.zones[1])
        assertTrue(appConfig.requestRoundRobinForGroupIndex(0))
        assertFalse(appConfig.requestRoundRobinForGroupIndex(1))
    }

    @Test
    fun structureItemsPointAtTheirGroupAndZone() {
        val appConfig = app.appConfig
        val group = appConfig.eventCodes.indexOf("G3")
        val (groupIndex, zoneIndex) = appConfig.groupItems.getValue(R.id.item_g3_eur)
        assertEquals(group, groupIndex)
        assertEquals("EUR", appConfig.getZoneCodes(groupIndex, "G3")[zoneIndex])
        // A zone index of -1 marks an item with no zone, as the finals item has.
        assertEquals(-1, appConfig.groupItems.getValue(R.id.item_finals).second)
        assertTrue(appConfig.getZones(appConfig.eventCodes.indexOf("F"), "2024").isEmpty())
    }

    @Test
    fun groupsBelongToTheYearsTheyWerePlayed() {
        val appConfig = app.appConfig
        assertTrue(appConfig.isGroupInYear(appConfig.eventCodes.indexOf("WG1"), 2024))
        assertFalse(appConfig.isGroupInYear(appConfig.eventCodes.indexOf("WG1"), 2019))
        assertFalse(appConfig.isGroupInYear(appConfig.eventCodes.indexOf("WG"), 2024))
        // An index past the groups, such as 99, reads as not in the year instead of throwing.
        assertFalse(appConfig.isGroupInYear(99, 2024))
    }
}
