/*
 * Checks the Users tab for both kinds of user. The manager sees the seed's three users and one
 * user's units. A tenant sees only the person they share with and removes that share, and a tenant
 * approves a manager's access request that arrives as a push. Navigation runs from the Users tab
 * to UserDetailsActivity, then through its Units row to UnitsForUserActivity, with each screen
 * handed back by app.next. The push test calls the messaging service itself and starts the
 * activity its notification would open.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.services.SmartEntryFirebaseMessagingService
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.answer
import com.ixlatix.storagesmartentry.ui.more.row
import com.ixlatix.storagesmartentry.ui.more.tap
import com.ixlatix.storagesmartentry.ui.more.texts
import com.ixlatix.storagesmartentry.ui.units.HandleAccessRequestActivity
import com.ixlatix.storagesmartentry.ui.units.UnitsForUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsersTabTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    private fun usersTab(main: MainActivity): RecyclerView {
        // Tab index 3 is the Users tab. Selecting it swaps the fragment in main_container, which
        // is awaited before its list is read.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        app.waitFor("the Users tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is UsersFragment }
        return main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById(R.id.users_recycler_view)
    }

    /** From a row of the Users tab to the units of that user. */
    private fun unitsOf(main: MainActivity, users: RecyclerView, name: String): RecyclerView {
        // Both taps match a row by its drawn text, first the user's name and then the Units label.
        app.tap(users, name, R.id.name_view)
        val details = app.next(main, UserDetailsActivity::class.java)
        app.tap(details.findViewById(R.id.recycler_view), "Units", R.id.text_view)
        return app.next(details, UnitsForUserActivity::class.java).findViewById(R.id.recycler_view)
    }

    @Test
    fun staffSeeTheSeedsUsersAndTheUnitsOfOne() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val users = usersTab(main)
        app.waitFor("the seed's users") { users.adapter!!.itemCount == 3 }
        // The names are sorted, so the check does not depend on the order the tab lists users in.
        assertEquals(listOf("Ana Ruiz", "James Chen", "Priya Shah"), app.texts(users, R.id.name_view).sorted())

        val units = unitsOf(main, users, "James Chen")
        app.waitFor("James's units") { units.adapter!!.itemCount > 0 }
        assertEquals(listOf("A101"), app.texts(units, R.id.name_view))
    }

    @Test
    fun aTenantRemovesAShareAndTheUnitLeavesTheList() {
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")
        val users = usersTab(main)
        // As a tenant, the tab lists only the one user this tenant shares with.
        app.waitFor("the user James shares with") { users.adapter!!.itemCount == 1 }
        val units = unitsOf(main, users, "Priya Shah")
        app.waitFor("the shared unit") { units.adapter!!.itemCount == 1 }
        assertEquals(listOf("A101"), app.texts(units, R.id.name_view))

        app.row(units, 0).performClick()
        val screen = units.context as UnitsForUserActivity
        // Tapping the unit opens a menu fragment tagged more_list whose view is a ListView. Its
        // item 0 is the action that removes the share, confirmed with the positive button.
        app.waitFor("the unit's menu") { screen.supportFragmentManager.findFragmentByTag("more_list")?.view != null }
        val menu = screen.supportFragmentManager.findFragmentByTag("more_list")!!.requireView() as ListView
        menu.performItemClick(null, 0, 0)
        app.answer(DialogInterface.BUTTON_POSITIVE)

        app.waitFor("the unit to leave the list") { units.adapter!!.itemCount == 0 }
        // The cloud's shares list must be empty altogether, not only for A101.
        assertEquals(0, app.cloud.snapshot().getAsJsonArray("shares").size())
    }

    @Test
    fun approvingAManagersAccessRequestSharesTheUnit() {
        app.signIn("priya@example.com", "unit-b205", FirstTimePin::class.java, "246810")
        val b205 = "305"
        val push = Bundle().apply {
            // Built as a push would arrive: the notification body and click action go under the
            // gcm.notification keys, and the unit's uuid goes in as plain data.
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", "The site manager asks to access B205")
            putString("gcm.notification.click_action", "manager_request_access")
            putString("unitUUID", b205)
        }
        // onMessageReceived is called directly on a service Robolectric created, with no Firebase
        // delivery involved.
        Robolectric.setupService(SmartEntryFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(push))
        val notifications = app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The first posted notification's PendingIntent is unwrapped to its saved Intent, so the
        // request screen starts exactly as a tap on the notification would start it.
        val tapped = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).savedIntent
        val request = Robolectric.buildActivity(HandleAccessRequestActivity::class.java, tapped).setup().get()
        assertEquals("The site manager asks to access B205", request.findViewById<TextView>(R.id.title_tv).text.toString())

        request.findViewById<TextView>(R.id.approve_button).performClick()
        // Approval is complete once the title reads the unit-shared text; the stored unit's
        // shareWManagers must then be true.
        app.waitFor("the unit to be shared") { request.findViewById<TextView>(R.id.title_tv).text.toString() == request.getString(R.string.unit_shared_with_facility) }
        val unit = app.cloud.snapshot().getAsJsonArray("units").map { it.asJsonObject }.first { it.get("uuid").asString == b205 }
        assertTrue(unit.get("shareWManagers").asBoolean)
    }
}
