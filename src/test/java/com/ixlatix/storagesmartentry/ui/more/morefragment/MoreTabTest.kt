/*
 * Tests the staff More tab end to end through AppDriver: its rows, Settings pickers, Demo Mode on
 * and off, sending feedback and logging out. Each test signs in with staffMoreTab and taps rows by
 * title. Screens change through app.next, and results are checked in the app's shared preferences,
 * the cloud snapshot or the requests the cloud received. pick uses returnResult to carry a
 * picker's result back to SettingsActivity, since Robolectric doesn't deliver activity results on
 * its own.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.returnResult
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.home.HomeFragment
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideView
import com.ixlatix.storagesmartentry.ui.feedback.FeedbackActivity
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity
import com.ixlatix.storagesmartentry.ui.more.SelectNotifLanguageActivity
import com.ixlatix.storagesmartentry.ui.more.SelectTemperatureDisplayActivity
import com.ixlatix.storagesmartentry.ui.more.SettingsActivity
import com.ixlatix.storagesmartentry.ui.more.answer
import com.ixlatix.storagesmartentry.ui.more.moreTab
import com.ixlatix.storagesmartentry.ui.more.row
import com.ixlatix.storagesmartentry.ui.more.staffMoreTab
import com.ixlatix.storagesmartentry.ui.more.tap
import com.ixlatix.storagesmartentry.ui.more.texts
import com.ixlatix.storagesmartentry.ui.units.SelectDemoModeUnitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * The app's preferences file, fetched on each call so waits see later writes.
     */
    private fun prefs() = app.context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE)

    /** Taps Settings' row [row] and the picker's row [choice]; Settings takes the picker's result. */
    private fun pick(settings: SettingsActivity, row: Int, picker: Class<out android.app.Activity>, choice: Int) {
        // The picker opens from the row's edit text, so the click goes to R.id.edit_text rather
        // than the row.
        app.row(settings.findViewById(R.id.recycler_view), row).findViewById<EditText>(R.id.edit_text).performClick()
        val screen = app.next(settings, picker)
        app.row(screen.findViewById(R.id.recycler_view), choice).performClick()
        // The choice reaches Settings only through this returned result; Settings saves it from
        // there.
        returnResult(settings, screen)
    }

    /**
     * Settings of the first user in the cloud's users array; the checks expect the signed-in staff
     * user there.
     */
    private fun userSettings() = app.cloud.snapshot().getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("settings")

    @Test
    fun staffRowsAndATemperatureChangeKeptBySettings() {
        val (main, list) = app.staffMoreTab()
        val rows = app.texts(list)
        // Only membership is checked, so extra or reordered rows pass, but Log Out must be the
        // final row.
        listOf("About", "Account", "Demo Mode", "Feedback", "Gateways", "Help & Support", "Settings").forEach { assertTrue(it, it in rows) }
        assertEquals("Log Out", rows.last())

        // Spanish notifications first; on a later visit, Celsius keeps Spanish.
        app.tap(list, "Settings")
        // Row 0 is notification language and row 1 temperature; choice 1 is Spanish in the first
        // picker and Celsius in the second, as the later asserts show.
        pick(app.next(main, SettingsActivity::class.java), 0, SelectNotifLanguageActivity::class.java, 1)
        // Spanish must be stored before the second visit, so the final cloud check shows the
        // temperature change kept the saved language.
        app.waitFor("Spanish kept") { prefs().getString("kNotifLanguage", "") == "spanish" }
        app.tap(list, "Settings")
        pick(app.next(main, SettingsActivity::class.java), 1, SelectTemperatureDisplayActivity::class.java, 1)

        app.waitFor("the temperature to reach the cloud") { userSettings().get("temperature").asString == "celsius" }
        assertEquals("spanish", userSettings().get("language").asString)
        // A SettingsActivity built outside the flow reads both choices back, showing they outlast
        // the screens that set them.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(listOf("Spanish", "Celsius"), (0..1).map { app.row(again.findViewById(R.id.recycler_view), it).findViewById<EditText>(R.id.edit_text).text.toString() })
    }

    @Test
    fun demoModeOnForAVacantUnitAndOffAgain() {
        val (main, list) = app.staffMoreTab()
        app.tap(list, "Demo Mode")
        val select = app.next(main, SelectDemoModeUnitActivity::class.java)
        val units = select.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the vacant units") { units.adapter!!.itemCount > 0 }
        // Only A102 is offered as vacant; tapping it starts demo mode and reopens MainActivity.
        assertEquals(listOf("A102"), app.texts(units, R.id.name_view))
        app.row(units, 0).performClick()

        val demo = app.next(select, MainActivity::class.java)
        // Read with default false, so true shows the flag was written.
        assertTrue(prefs().getBoolean("kDemoMode", false))
        val home = demo.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        // In demo mode the staff user gets the tenant home, where a ClientGuideView child lists
        // only the demo unit. The as? casts and ?. calls keep the condition false, not throwing,
        // until that child and its list exist.
        app.waitFor("the demo unit on the tenant home") {
            (home.childFragmentManager.findFragmentById(R.id.main_container) as? ClientGuideView)?.adapter?.currentList?.map { it.unit.name } == listOf("A102")
        }
        val demoRows = app.moreTab(demo)
        app.tap(demoRows, "End Demo")
        val after = app.next(demo, MainActivity::class.java)
        // Read with default true, so false shows the flag was written as false rather than being
        // absent.
        assertFalse(prefs().getBoolean("kDemoMode", true))
        val siteUnits = app.unitsTab(after).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        // More than one unit means the site's full list is back, not the single demo unit.
        app.waitFor("the site's units") { siteUnits.adapter!!.itemCount > 1 }
    }

    @Test
    fun feedbackIsSent() {
        val (main, list) = app.staffMoreTab()
        app.tap(list, "Feedback")
        val feedback = app.next(main, FeedbackActivity::class.java)
        // Tapped where it shows, as a user would: a star with no picture can't be tapped.
        val star = feedback.findViewById<android.view.View>(R.id.star_4)
        // The star's window position plus half its size gives its center: for a star at x 100 and
        // 48 wide, the tap lands at x 124. A down and an up event there, sent through the decor
        // view, pass through normal hit-testing.
        val at = IntArray(2).also { star.getLocationInWindow(it) }
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            feedback.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, at[0] + star.width / 2f, at[1] + star.height / 2f, 0))
        }
        // Submit turning on also shows that the tap reached the star.
        app.waitFor("Submit to be enabled") { feedback.findViewById<android.view.View>(R.id.submit_button).isEnabled }
        feedback.findViewById<EditText>(R.id.comments).setText("Gate works well")
        feedback.findViewById<android.view.View>(R.id.submit_button).performClick()
        // Confirms the send; answer also clears ShadowDialog's list of shown dialogs.
        app.answer(DialogInterface.BUTTON_POSITIVE)

        app.waitFor("the feedback screen to close") { feedback.isFinishing }
        // The fourth star becomes rating 4 in the single feedback request's body.
        val body = app.received("user/feedback/").single().getAsJsonObject("body")
        assertEquals(4, body.get("rating").asInt)
        assertEquals("Gate works well", body.get("feedback").asString)
    }

    @Test
    fun logOutReturnsToTheLoginScreenWithTheSessionGone() {
        val (main, list) = app.staffMoreTab()
        app.tap(list, "Log Out")
        // Log Out asks first; the positive answer signs out.
        app.answer(DialogInterface.BUTTON_POSITIVE)

        app.next(main, LoginValidateActivity::class.java)
        assertTrue(main.isFinishing)
        // Read with default true, so false shows the logged-in flag was written as false.
        assertFalse(prefs().getBoolean("kIsLoggedIn", true))
        // The sign-out reaches the cloud as a device unregister request, and the first cloud
        // user's onSite then reads 0.
        app.waitFor("the sign-out to reach the cloud") { app.received("notifications/device/unregister/").isNotEmpty() }
        assertEquals(0, app.cloud.snapshot().getAsJsonArray("users")[0].asJsonObject.get("onSite").asInt)
    }
}
