/*
 * Robolectric tests of signing in and of the home screen each role lands on, each test using its
 * own AppDriver. tabs reads the main TabLayout's labels. homeContent waits for HomeFragment's
 * child fragment and returns it, so a test can check which home view was chosen. The empty-units
 * test edits the cloud with change before signing in, and the wrong-password test drives
 * LoginActivity by hand instead of going through signIn.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.home.HomeFragment
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideView
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerView
import com.ixlatix.storagesmartentry.views.SiteHealthView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Tab labels in order, read from the main TabLayout.
     */
    private fun tabs(main: MainActivity): List<String> {
        val tabLayout = main.findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
    }

    /**
     * The home's content is a child fragment that appears later, so it is awaited before it is
     * returned.
     */
    private fun homeContent(main: MainActivity): Any? {
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        app.waitFor("the home content") { home.childFragmentManager.findFragmentById(R.id.main_container) != null }
        return home.childFragmentManager.findFragmentById(R.id.main_container)
    }

    @Test
    fun employeeSignsInWithTwoStepCodeAndSeesTheSite() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

        assertEquals(listOf("Home", "Units", "Activity", "Users", "More"), tabs(main))
        app.waitFor("the site's name") { main.findViewById<TextView>(R.id.site_name).text.isNotEmpty() }
        assertEquals("Harbor Storage Bayview", main.findViewById<TextView>(R.id.site_name).text.toString())
        assertTrue(homeContent(main) is SiteManagerView)
        // Each SiteHealthView count is polled, because the counts fill in after the site data
        // loads.
        app.waitFor("Maria counted on site") { main.findViewById<SiteHealthView>(R.id.onsite_health_view).getCount() == 1 }
        // B205's door is the one lock behind on its gateway; no lock has reported a charge yet
        // (battery 0), so every unit with a lock counts as low on battery.
        app.waitFor("the bad-gateway count") { main.findViewById<SiteHealthView>(R.id.gateway_health_view).getCount() == 1 }
        app.waitFor("the low-battery count") { main.findViewById<SiteHealthView>(R.id.battery_health_view).getCount() == 8 }
        // The positive button should open FeedbackActivity, which app.next then waits for.
        main.findViewById<android.view.View>(R.id.positive_button).performClick()
        app.next(main, com.ixlatix.storagesmartentry.ui.feedback.FeedbackActivity::class.java)
    }

    @Test
    fun tenantConfirmsTheFirstSignInAndSeesTheTenantHome() {
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")

        assertEquals(listOf("Home", "Units", "Activity", "Users", "More"), tabs(main))
        assertTrue(homeContent(main) is ClientGuideView)
    }

    /** On a tall screen, so that the home's site details leave room for the list. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aTenantWithNoUnitsSeesTheEmptyState() {
        // Empties the cloud's units and locks before sign-in, so the tenant's home starts with no
        // units to list.
        app.cloud.change { it.add("units", JsonArray()); it.add("locks", JsonArray()) }
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")

        val home = homeContent(main) as ClientGuideView
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The only text in the list is the empty-state message.
        app.waitFor("the empty state") { texts(list) == listOf("No Units found") }
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        // launch() starts the app, and next() returns the LoginActivity it opens.
        val login = app.next(app.launch(), LoginActivity::class.java)
        login.findViewById<android.view.View>(R.id.login_method).performClick()
        login.findViewById<android.widget.EditText>(R.id.email_edit_text).setText("maria@example.com")
        login.findViewById<android.widget.EditText>(R.id.password_edit_text).setText("wrong")
        login.findViewById<android.view.View>(R.id.login_button).performClick()

        // The as? cast gives null for any other kind of dialog, so the wait is only met by a
        // showing AlertDialog.
        app.waitFor("the error dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The login screen stays open after the failed attempt.
        assertTrue(!login.isFinishing)
    }
}
