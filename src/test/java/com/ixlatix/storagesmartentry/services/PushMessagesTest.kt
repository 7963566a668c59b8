/*
 * Feeds Firebase callbacks straight into the app's messaging service, built with Robolectric, and
 * checks each effect in the fake cloud, the local database and the notification manager. The
 * single test runs in order: token registration, a rental change that reloads the units, a
 * motion-delay notification with two actions, then access-request notifications that each open a
 * request screen. Each step depends on the manager signed in at the start and on the cloud changes
 * made in earlier steps.
 */
package com.ixlatix.storagesmartentry.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.SmartEntryBroadcastReceiver
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.HandleAccessRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What Firebase would hand the app: a new token, and data or notification messages. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Builds a RemoteMessage from string pairs put into a Bundle. The access-request step passes
     * gcm.notification.* keys here, which Firebase reads as the message's notification part.
     */
    private fun message(vararg fields: Pair<String, String>) = RemoteMessage(Bundle().apply { fields.forEach { (k, v) -> putString(k, v) } })

    /**
     * Every notification posted through the system service, as Robolectric's shadow records it.
     */
    private fun notifications() = shadowOf(app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun inUseCount(): Int {
        // Starts at -1 so the wait can tell a delivered count (0 or more) from no answer yet; the
        // count arrives through the callback.
        var count = -1
        DatabaseHelper(app.context).unitCount(RentalState.Rented) { count = it }
        app.waitFor("the count") { count >= 0 }
        return count
    }

    /**
     * single() fails if no unit, or more than one unit, has that name.
     */
    private fun unit(state: com.google.gson.JsonObject, name: String) =
        state.getAsJsonArray("units").map { it.asJsonObject }.single { it.get("name").asString == name }

    @Test
    fun eachHandledMessageDoesItsJob() {
        app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val service = Robolectric.buildService(SmartEntryFirebaseMessagingService::class.java).create().get()

        // A new token registers the device.
        service.onNewToken("token-7")
        // Checks the cloud's log of received requests. The ?. and == true make a missing log count
        // as not yet registered.
        app.waitFor("the registration") {
            app.cloud.snapshot().getAsJsonArray("received")?.any { it.asJsonObject.get("path").asString == "notifications/device/register/" &&
                it.asJsonObject.getAsJsonObject("body").get("token").asString == "token-7" } == true
        }

        // A rental changed in the PMS: the units are read again.
        app.waitFor("the units saved") { inUseCount() == 1 }
        // Before this change one unit is rented. A102 is set to in use only in the cloud, so the
        // count of 2 awaited below can come only from the reload the message triggers.
        app.cloud.change { unit(it, "A102").addProperty("rentalState", "inuse") }
        service.onMessageReceived(message("event" to "rental_status_changed"))
        app.waitFor("the reloaded units") { inUseCount() == 2 }

        // Motion stopped at a lock: "Need more time?", with yes and no for the receiver.
        service.onMessageReceived(message("event" to "more_time_motion_delay", "mac" to "D0:1F:A5:00:04:04"))
        // The notification is found by its title. Its text names the lock's unit, and both actions
        // must target the app's broadcast receiver, in the order yes then no.
        app.waitFor("the motion notification") { notifications().any { it.extras.getString(Notification.EXTRA_TITLE) == "Need More Time?" } }
        val motion = notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == "Need More Time?" }
        assertEquals("Do you need more time at A102 Unit Lock?", motion.extras.getString(Notification.EXTRA_TEXT))
        val actions = motion.actions.map { shadowOf(it.actionIntent).savedIntent }
        assertEquals(listOf("motionYesAction", "motionNoAction"), actions.map { it.action })
        assertTrue(actions.all { it.component?.className == SmartEntryBroadcastReceiver::class.java.name })
        // Sending the second action, the no, must remove the notification.
        motion.actions[1].actionIntent.send()
        app.waitFor("the notification dismissed") { notifications().none { it.extras.getString(Notification.EXTRA_TITLE) == "Need More Time?" } }

        // Tenants ask for access to two units: each notification opens its own request;
        // approving the second shares that unit only.
        fun request(name: String): HandleAccessRequestActivity {
            // The unitUUID comes from the cloud, so each request names a real unit.
            service.onMessageReceived(message("gcm.n.e" to "1", "gcm.notification.title" to "Access request",
                "gcm.notification.body" to "James asks for access to $name", "gcm.notification.click_action" to "manager_request_access",
                "unitUUID" to unit(app.cloud.snapshot(), name).get("uuid").asString))
            // single() requires exactly one access-request notification at a time, so the second
            // request must replace the first rather than be added beside it.
            val opened = shadowOf(notifications().single { it.extras.getString(Notification.EXTRA_TITLE) == "Access request" }.contentIntent).savedIntent
            val request = Robolectric.buildActivity(HandleAccessRequestActivity::class.java, opened).setup().get()
            assertEquals("James asks for access to $name", request.findViewById<TextView>(R.id.title_tv).text.toString())
            return request
        }
        request("A102")
        // Only the second request is approved; the wait and the assert after it check that B206 is
        // shared and A102 is not.
        request("B206").findViewById<TextView>(R.id.approve_button).performClick()
        app.waitFor("the share with the managers") { unit(app.cloud.snapshot(), "B206").get("shareWManagers").asBoolean }
        assertFalse(unit(app.cloud.snapshot(), "A102").get("shareWManagers").asBoolean)
    }
}
