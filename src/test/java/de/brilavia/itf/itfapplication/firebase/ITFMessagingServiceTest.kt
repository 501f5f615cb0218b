/*
 * Feeds ITFMessagingService data messages whose "data" entry holds a JSON payload with a
 * localisation key, its arguments, a tie id and a rubber number. It then reads what the shadow
 * NotificationManager recorded. The first test checks the notification text and checks that its
 * content intent opens TieDetailsActivity on the right tie and rubber. The second checks that two
 * messages leave two notifications, each opening its own tie.
 */
package de.brilavia.itf.itfapplication.firebase

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import de.brilavia.itf.AppTest
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ITFMessagingServiceTest : AppTest() {

    @Test
    fun tieMessagePostsItsNotificationAndTheTapOpensTheTie() {
        val app = RuntimeEnvironment.getApplication()
        // The service is built and created through Robolectric, so its onCreate has run before any
        // message arrives.
        val service = Robolectric.buildService(ITFMessagingService::class.java).create().get()
        val payload = """{"loc-key":"PN_ITF_DAVIS_FED_TEAM_END_OF_MATCH","loc-args":["Northland","2","Southland","1","Rubber 3"],"tieId":"T-100","rubberNumber":"3"}"""

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("data", payload).build())

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The expected text takes the loc-args in another order, with each team's score before its
        // name, so the service must reorder them for this key.
        assertEquals(app.getString(R.string.pn_team_end_of_match).format("2", "Northland", "1", "Southland", "Rubber 3"),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(TieDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals("T-100", tap.getStringExtra("tie_id"))
        // The rubber number arrives as the string "3" and must be delivered as an int extra.
        assertEquals(3, tap.getIntExtra("rubber_number", -1))
    }

    @Test
    fun eachNotificationsTapOpensItsOwnTie() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ITFMessagingService::class.java).create().get()
        for (tieId in listOf("T-100", "T-200")) {
            val payload = """{"loc-key":"PN_ITF_DAVIS_FED_TEAM_END_OF_MATCH","loc-args":["Northland","2","Southland","1","Rubber 3"],"tieId":"$tieId","rubberNumber":"3"}"""
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("data", payload).build())
            // The notification id is the clock's millisecond, so the second message comes in a later one.
            Thread.sleep(5)
        }

        // If both messages had shared a notification id, the second would replace the first and
        // the set of tie ids would lack one.
        val ties = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntents.last().getStringExtra("tie_id") }
        assertEquals(setOf("T-100", "T-200"), ties.toSet())
    }
}
