package com.ixlatix.storagesmartentry.ui.more.morefragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.feedback.FeedbackActivity
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.SelectTemperatureDisplayActivity
import com.ixlatix.storagesmartentry.ui.more.SettingsActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    private fun moreTab(): Pair<MainActivity, RecyclerView> {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        app.waitFor("the More tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is MoreFragment }
        val list = main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the More rows") { list.childCount > 0 }
        return main to list
    }

    /** The titles of a list's rows, scrolling through it. */
    private fun titles(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.title_tv).text.toString() }

    private fun row(list: RecyclerView, position: Int): android.view.View {
        list.scrollToPosition(position)
        app.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(list: RecyclerView, title: String) = row(list, titles(list).indexOf(title)).performClick()

    private fun received(path: String) = app.cloud.snapshot().getAsJsonArray("received")?.map { it.asJsonObject }?.filter { it.get("path").asString == path } ?: emptyList()

    /** Answers the latest dialog (the platform's or AppCompat's AlertDialog). */
    private fun answer(button: Int) {
        app.waitFor("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.getButton(button).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(button).performClick()
        }
        ShadowDialog.reset()
    }

    @Test
    fun staffRowsAndATemperatureChangeKeptBySettings() {
        val (main, list) = moreTab()
        val rows = titles(list)
        listOf("About", "Account", "Demo Mode", "Feedback", "Gateways", "Help & Support", "Settings").forEach { assertTrue(it, it in rows) }
        assertEquals("Log Out", rows.last())

        tap(list, "Settings")
        val settings = app.next(main, SettingsActivity::class.java)
        val settingsRows = settings.findViewById<RecyclerView>(R.id.recycler_view)
        row(settingsRows, 1).findViewById<EditText>(R.id.edit_text).performClick()
        val picker = app.next(settings, SelectTemperatureDisplayActivity::class.java)
        row(picker.findViewById(R.id.recycler_view), 1).performClick()
        val result = shadowOf(picker).resultIntent
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, result)

        app.waitFor("the settings to reach the cloud") { app.cloud.snapshot().getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("settings") != null }
        assertEquals("celsius", app.cloud.snapshot().getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("settings").get("temperature").asString)
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("Celsius", row(again.findViewById(R.id.recycler_view), 1).findViewById<EditText>(R.id.edit_text).text.toString())
    }

    @Test
    fun feedbackIsSent() {
        val (main, list) = moreTab()
        tap(list, "Feedback")
        val feedback = app.next(main, FeedbackActivity::class.java)
        feedback.findViewById<android.view.View>(R.id.star_4).performClick()
        feedback.findViewById<EditText>(R.id.comments).setText("Gate works well")
        feedback.findViewById<android.view.View>(R.id.submit_button).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)

        app.waitFor("the feedback screen to close") { feedback.isFinishing }
        val body = received("user/feedback/").single().getAsJsonObject("body")
        assertEquals(4, body.get("rating").asInt)
        assertEquals("Gate works well", body.get("feedback").asString)
    }

    @Test
    fun logOutReturnsToTheLoginScreenWithTheSessionGone() {
        val (main, list) = moreTab()
        tap(list, "Log Out")
        answer(DialogInterface.BUTTON_POSITIVE)

        assertTrue(app.next(main, LoginValidateActivity::class.java) != null)
        assertTrue(main.isFinishing)
        assertFalse(app.context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE).getBoolean("kIsLoggedIn", true))
        app.waitFor("the sign-out to reach the cloud") { received("notifications/device/unregister/").isNotEmpty() }
        assertEquals(0, app.cloud.snapshot().getAsJsonArray("users")[0].asJsonObject.get("onSite").asInt)
    }
}
