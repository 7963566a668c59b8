/*
 * Exercises the installer tools reached from the More tab as a manager: facility audits, unit
 * install checklists, digital facility audits, and the failed-hardware report after a lock
 * replacement. Most tests start from installerResources; the lock test starts from the Units tab.
 * They step through screens with the shared helpers and check what the fake cloud stored. Because
 * screens read the cloud after each creation, the tests wait on cloud state or visible rows rather
 * than on taps.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.backTo
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.returnResult
import com.ixlatix.storagesmartentry.rows
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.activity.ActivityAuditActivities
import com.ixlatix.storagesmartentry.ui.activity.ActivityAuditSummaryDetail
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.ui.units.SelectUnitsActivity
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.ui.more.moreTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /**
     * These screens keep their list under the same id, so one helper serves all of them.
     */
    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Signs in with two-step auth and opens installer tools from the More tab; the row is matched
     * by its string resource.
     */
    private fun installerResources(): InstallerResourcesActivity {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val more = app.moreTab(main)
        app.tapRow(more, main.getString(R.string.installer_tools))
        return app.next(main, InstallerResourcesActivity::class.java)
    }

    /**
     * single() fails if no audit, or more than one, has that uuid.
     */
    private fun audit(uuid: String) = app.cloud.snapshot().getAsJsonArray("siteAudits").map { it.asJsonObject }.single { it.get("uuid").asString == uuid }

    @Test
    fun aFacilityAuditIsStartedAndCompletedCheckByCheck() {
        val resources = installerResources()
        app.tapRow(list(resources), resources.getString(R.string.facility_audits))
        val audits = app.next(resources, SiteAuditsActivity::class.java)
        // The add button only counts once it is visible and the one seeded audit is listed.
        app.waitFor("the site's audits") { audits.findViewById<View>(R.id.add_btn).visibility == View.VISIBLE && list(audits).childCount == 1 }
        audits.findViewById<View>(R.id.add_btn).performClick()
        // Confirms the dialog that asks whether to start a new audit.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        val detail = app.next(audits, SiteAuditDetailActivity::class.java)
        // The new audit is taken as the last entry in siteAudits.
        val uuid = app.cloud.snapshot().getAsJsonArray("siteAudits").last().asJsonObject.get("uuid").asString
        // A lambda, so each call reads row 4's button as it is bound at that moment.
        val completeButton = { app.rowAt(list(detail), 4).findViewById<Button>(R.id.button) }
        // The complete button stays disabled while any check is open.
        assertFalse(completeButton().isEnabled)

        for (check in listOf("Gate keypad test", "Unit lock battery check")) {
            app.tapRow(list(detail), check)
            val item = app.next(detail, SiteAuditItemDetailActivity::class.java)
            item.findViewById<View>(R.id.complete_button).performClick()
            // Each check must be marked complete in the cloud, and its screen must enable the
            // button again, before the test goes back to the detail.
            app.waitFor("$check marked complete") { audit(uuid).getAsJsonArray("auditItems").any { it.asJsonObject.get("name").asString == check && it.asJsonObject.get("status").asString == "complete" } }
            app.waitFor("the item screen to take the answer") { item.findViewById<View>(R.id.complete_button).isEnabled }
            app.backTo(detail, item)
        }

        // Enabled only after both checks are done.
        app.waitFor("the complete button") { completeButton().isEnabled }
        completeButton().performClick()
        // The completed audit shows up as a row that names the person who completed it.
        app.waitFor("the completed audit") { rows(list(detail)).any { "Maria Lopez" in it } }
        assertEquals("complete", audit(uuid).get("state").asString)
        assertEquals("Maria Lopez", audit(uuid).get("completedBy").asString)
    }

    @Test
    fun aNewInstallChecklistIsCompletedOnlyOnceUnitsAreChosen() {
        val resources = installerResources()
        app.tapRow(list(resources), resources.getString(R.string.unit_install_checklist))
        val checklists = app.next(resources, InstallChecklistsActivity::class.java)
        // One checklist is seeded, so a single row means the list has loaded.
        app.waitFor("the site's checklists") { list(checklists).childCount == 1 }
        checklists.findViewById<View>(R.id.add_btn).performClick()
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)

        val detail = app.next(checklists, InstallChecklistDetailActivity::class.java)
        val created = app.cloud.snapshot().getAsJsonArray("checklists").last().asJsonObject
        // A new checklist starts incomplete with no units, and its complete button at row 4 is
        // disabled.
        assertEquals("incomplete", created.get("completeStatus").asString)
        assertEquals(0, created.getAsJsonArray("completeUnits").size())
        assertEquals(listOf("Complete Units: 0"), rows(list(detail)).first().filter { it.isNotEmpty() })
        assertFalse(app.rowAt(list(detail), 4).findViewById<Button>(R.id.button).isEnabled)

        app.tapRow(list(detail), "Complete Units: 0")
        val select = app.next(detail, SelectUnitsActivity::class.java)
        app.tapRow(list(select), "A101")
        app.tapRow(list(select), "A102")
        select.findViewById<View>(R.id.done_button).performClick()
        // Delivers the chosen units back to the detail screen, which then saves them to the cloud
        // in tap order.
        returnResult(detail, select)
        val saved = { app.cloud.snapshot().getAsJsonArray("checklists").last().asJsonObject }
        app.waitFor("the checklist's units") { saved().getAsJsonArray("completeUnits").map { it.asJsonObject.get("name").asString } == listOf("A101", "A102") }
        // Only once units are saved does the complete button become enabled.
        app.waitFor("the complete button") { app.rowAt(list(detail), 4).findViewById<Button>(R.id.button).isEnabled }
        app.rowAt(list(detail), 4).findViewById<Button>(R.id.button).performClick()
        app.waitFor("the completed checklist") { saved().get("completeStatus").asString == "complete" }
    }

    @Test
    fun anExistingAndARequestedDigitalAuditOpenOnTheirSummaries() {
        val resources = installerResources()
        app.tapRow(list(resources), resources.getString(R.string.new_digital_facility_audits))
        val home = app.next(resources, NewDigitalFacilityAuditActivity::class.java)
        // The home screen is ready when it shows who last acted on an audit.
        app.waitFor("the most recent audit") { home.findViewById<TextView>(R.id.last_actioned_by).text.toString() == "Maria Lopez" }

        // An audit tapped in the list of all audits opens on its scores, line items, details and activities.
        home.findViewById<View>(R.id.view_existing_audits_button).performClick()
        val all = app.next(home, NewDIgitalAuditListActivity::class.java)
        // Rows in the audit list are matched by their timestamp text.
        app.tapRow(all.findViewById(R.id.auditListRecyclerView), "2026-12-09T10:00:00Z")
        val existing = app.next(all, AuditSummaryActivity::class.java)
        app.waitFor("the audit's scores") { existing.findViewById<TextView>(R.id.percentScoreTextView).text.toString() == "88% (pass)" }
        val sections = existing.findViewById<RecyclerView>(R.id.lineItemsRecyclerView)
        app.tapRow(sections, "D. Gateways")
        // Tapping a section expands its line items inside the same list, which makes 6 items.
        app.waitFor("the gateways' line items") { sections.adapter!!.itemCount == 6 }
        // Row 4 must show both the item's name and its score.
        assertTrue(texts(app.rowAt(sections, 4)).containsAll(listOf("Gateways online", "50")))

        existing.findViewById<View>(R.id.showDetailsButton).performClick()
        val detail = app.next(existing, ActivityAuditSummaryDetail::class.java)
        // The HTML last given to the WebView through loadDataWithBaseURL, or an empty string
        // before any load.
        val page = { shadowOf(detail.findViewById<WebView>(R.id.auditSummaryDetailWebview)).lastLoadDataWithBaseURL?.data ?: "" }
        app.waitFor("the audit's detail sections") { "A1.Install Basics: Gateways installed <pass>Pass</pass>" in page() }
        assertTrue("GW-0702" in page())

        existing.findViewById<View>(R.id.showActivitiesButton).performClick()
        val activities = app.next(existing, ActivityAuditActivities::class.java)
        val steps = activities.findViewById<RecyclerView>(R.id.auditActivitiesRecyclerView)
        app.waitFor("the audit's activities") { rows(steps).size == 3 }
        // The rows are passed as the failure message, so a miss shows what was listed.
        assertTrue(rows(steps).toString(), rows(steps).any { "Sent for review" in it })

        // A requested audit opens on its summary, still pending.
        home.findViewById<View>(R.id.request_new_audit_button).performClick()
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        val summary = app.next(home, AuditSummaryActivity::class.java)
        // A requested audit opens with no score yet, marked pending.
        app.waitFor("the new audit's scores") { summary.findViewById<TextView>(R.id.percentScoreTextView).text.toString() == "0% (pending)" }
        val requested = app.cloud.snapshot().getAsJsonArray("digitalAudits").last().asJsonObject
        // The requester's id and the first ten characters of the stored date must match today's
        // UTC date.
        assertEquals(listOf("101", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()), listOf(requested.get("requestedById").asString, requested.get("requestedDate").asString.take(10)))
        // A new audit's summary holds 5 line items.
        assertEquals(5, summary.findViewById<RecyclerView>(R.id.lineItemsRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aReplacedLockIsReportedFailedWithAReason() {
        // A new lock, out of its box and in range, to put in place of A102's.
        VirtualNokeDevice.add("D0:1F:A5:00:09:01", "NOKE", "lock", "4I", "")
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        app.tapRow(app.unitsTab(main).requireView().findViewById(R.id.units_recycler_view), "A102")
        val detail = app.next(main, UnitDetailActivity::class.java)
        // The replace row leads to the lock scanner, where the new in-range lock is listed by its
        // name.
        app.tapRow(list(detail), detail.getString(R.string.replace_unit_controller))

        val scan = app.next(detail, ScanLockActivity::class.java)
        app.tapRow(list(scan), "NOKE")
        val add = app.next(scan, AddLockActivity::class.java)
        // Saving the new lock in place of the old one leads to the failed-hardware report.
        add.findViewById<View>(R.id.save_btn).performClick()

        val report = app.next(add, ReportFailedHardwareActivity::class.java)
        app.tapRow(list(report), "Does not wake up")
        // A reason is picked first, then the submit button in row 2 is tapped.
        app.rowAt(list(report), 2).findViewById<Button>(R.id.button).performClick()
        // ?.size() == 1 treats a missing hardwareDefects array as not yet reported.
        app.waitFor("the report") { app.cloud.snapshot().getAsJsonArray("hardwareDefects")?.size() == 1 }
        val defect = app.cloud.snapshot().getAsJsonArray("hardwareDefects")[0].asJsonObject
        // The defect is filed against the lock that was replaced, not the new one.
        assertEquals("D0:1F:A5:00:04:04", defect.get("mac").asString)
        // The reason is stored by its uuid, compared with the seeded value for the row that was
        // tapped.
        assertEquals("x0000000-0000-4000-8000-000000001601", defect.get("reasonUUID").asString)
        // The report screen closes once the report has been sent.
        app.waitFor("the report screen to close") { report.isFinishing }
    }
}
