package com.ixlatix.storagesmartentry.ui.install

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.backTo
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.rows
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The installer's tools from the More tab, as the seed's site manager (who may view them). */
@RunWith(RobolectricTestRunner::class)
class InstallerToolsTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    private fun installerResources(): InstallerResourcesActivity {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        app.waitFor("the More tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is MoreFragment }
        val more = main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        app.tapRow(more, main.getString(R.string.installer_tools))
        return app.next(main, InstallerResourcesActivity::class.java)
    }

    private fun audit(uuid: String) = app.cloud.snapshot().getAsJsonArray("siteAudits").map { it.asJsonObject }.single { it.get("uuid").asString == uuid }

    @Test
    fun aFacilityAuditIsStartedAndCompletedCheckByCheck() {
        val resources = installerResources()
        app.tapRow(list(resources), resources.getString(R.string.facility_audits))
        val audits = app.next(resources, SiteAuditsActivity::class.java)
        app.waitFor("the site's audits") { audits.findViewById<View>(R.id.add_btn).visibility == View.VISIBLE && list(audits).childCount == 1 }
        audits.findViewById<View>(R.id.add_btn).performClick()
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        val detail = app.next(audits, SiteAuditDetailActivity::class.java)
        val uuid = app.cloud.snapshot().getAsJsonArray("siteAudits").last().asJsonObject.get("uuid").asString
        val completeButton = { app.rowAt(list(detail), 4).findViewById<Button>(R.id.button) }
        assertFalse(completeButton().isEnabled)

        for (check in listOf("Gate keypad test", "Unit lock battery check")) {
            app.tapRow(list(detail), check)
            val item = app.next(detail, SiteAuditItemDetailActivity::class.java)
            item.findViewById<View>(R.id.complete_button).performClick()
            app.waitFor("$check marked complete") { audit(uuid).getAsJsonArray("auditItems").any { it.asJsonObject.get("name").asString == check && it.asJsonObject.get("status").asString == "complete" } }
            app.waitFor("the item screen to take the answer") { item.findViewById<View>(R.id.complete_button).isEnabled }
            app.backTo(detail, item)
        }

        app.waitFor("the complete button") { completeButton().isEnabled }
        completeButton().performClick()
        app.waitFor("the completed audit") { rows(list(detail)).any { "Maria Lopez" in it } }
        assertEquals("complete", audit(uuid).get("state").asString)
        assertEquals("Maria Lopez", audit(uuid).get("completedBy").asString)
    }

    @Test
    fun aNewInstallChecklistWithNoUnitsChosenCannotBeCompleted() {
        val resources = installerResources()
        app.tapRow(list(resources), resources.getString(R.string.unit_install_checklist))
        val checklists = app.next(resources, InstallChecklistsActivity::class.java)
        app.waitFor("the site's checklists") { list(checklists).childCount == 1 }
        checklists.findViewById<View>(R.id.add_btn).performClick()
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        val detail = app.next(checklists, InstallChecklistDetailActivity::class.java)
        val created = app.cloud.snapshot().getAsJsonArray("checklists").last().asJsonObject
        assertEquals("incomplete", created.get("completeStatus").asString)
        assertEquals(0, created.getAsJsonArray("completeUnits").size())
        assertEquals(listOf("Complete Units: 0"), rows(list(detail)).first().filter { it.isNotEmpty() })
        assertFalse(app.rowAt(list(detail), 4).findViewById<Button>(R.id.button).isEnabled)
    }
}
