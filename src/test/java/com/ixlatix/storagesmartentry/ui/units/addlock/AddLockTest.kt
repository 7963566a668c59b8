/*
 * Runs under Robolectric and takes the app through its lock-adding flows, from picking a scanned
 * device to a lock the cloud has created or one the app refuses. setUp puts a device with NEW_MAC
 * in range, and each test reaches it through pickNewLock. The lock is added to A102 and uploaded
 * from the queue screen, saved as a replacement in a chosen zone through the failed-hardware
 * report, or refused for lack of a unit. cloudLock and app.received read the cloud's side, so the
 * tests can check what was actually sent.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.returnResult
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.install.ReportFailedHardwareActivity
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.ui.qrscanner.QRLocksActivity
import com.ixlatix.storagesmartentry.ui.units.SelectItemActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddLockTest {

    /**
     * Built anew before each test and stopped after it.
     */
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        // A lock fresh from the box, in range and on no site yet.
        VirtualNokeDevice.add(NEW_MAC, "New lock", "lock", "4I", "")
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Gives null until a lock with NEW_MAC reaches the cloud; the MAC is compared with exact case.
     */
    private fun cloudLock() = app.cloud.snapshot().getAsJsonArray("locks").map { it.asJsonObject }.firstOrNull { it.get("mac").asString == NEW_MAC }

    /**
     * Reads only the rows laid out at the moment, since childCount counts attached children and
     * not the adapter's items, and rows without the id are skipped. This is why the callers scroll
     * first and then wait.
     */
    private fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun signIn(): MainActivity = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

    /** From the Units tab to A102's locks screen. */
    private fun a102Locks(main: MainActivity): UnitLocksActivity {
        val units = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        // Waits for all eight units in the adapter and for at least one laid-out row, so the
        // position found below is valid to scroll to.
        app.waitFor("the unit rows") { (units.adapter as UnitListAdapter).currentList.size == 8 && units.childCount > 0 }
        // Scrolls by the adapter position, because A102's row may not be laid out yet and texts()
        // only sees laid-out rows.
        units.scrollToPosition((units.adapter as UnitListAdapter).currentList.indexOfFirst { it.unit.name == "A102" })
        app.waitFor("A102's row") { "A102" in texts(units, R.id.name_view) }
        (0 until units.childCount).map { units.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name_view).text == "A102" }.performClick()

        val detail = app.next(main, UnitDetailActivity::class.java)
        val rows = detail.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the unit's rows") { rows.childCount > 0 }
        // Scrolls to the last row because the locks row is near the bottom and may not be laid
        // out.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // Matches the exact label, so A102 must have one lock when this runs.
        app.waitFor("the locks row") { "Locks: 1" in texts(rows, R.id.text_view) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view)?.text == "Locks: 1" }.performClick()
        return app.next(detail, UnitLocksActivity::class.java)
    }

    /** Taps the new lock in the scanner's list once the scan has found it. */
    private fun pickNewLock(scan: ScanLockActivity): AddLockActivity {
        val found = scan.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the scan has listed the device registered in setUp.
        app.waitFor("the new lock in the scan") { "New lock" in texts(found, R.id.name) }
        (0 until found.childCount).map { found.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name)?.text == "New lock" }.performClick()
        return app.next(scan, AddLockActivity::class.java)
    }

    @Test
    fun addTheNewLockToA102AndSeeItInItsLocks() {
        val locks = a102Locks(signIn())
        val lockRows = locks.findViewById<RecyclerView>(R.id.recycler_view)
        // Before the add, A102 has exactly one lock.
        app.waitFor("A102's lock") { texts(lockRows, R.id.name_view) == listOf("A102 Unit Lock") }

        locks.findViewById<View>(R.id.add_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val add = pickNewLock(app.next(locks, ScanLockActivity::class.java))
        // The unit is filled in because the scanner was opened from A102's locks.
        assertEquals("A102", add.findViewById<TextView>(R.id.unit_edit_text).text.toString())
        add.findViewById<View>(R.id.location_edit_text).performClick()
        val location = app.next(add, SelectItemActivity::class.java)
        app.tapRow(location.findViewById(R.id.recycler_view), "Outdoor")
        // Hands the selection screen's result back to the add screen, which the test has to do
        // itself.
        returnResult(add, location)
        add.findViewById<View>(R.id.save_btn).performClick()

        // Saving puts the lock in the upload queue; the upload button turns on once the queued
        // lock is ready.
        val queue = app.next(add, QRLocksActivity::class.java)
        val upload = queue.findViewById<TextView>(R.id.upload_button)
        app.waitFor("the queued lock") { upload.isEnabled }
        upload.performClick()
        app.waitFor("the lock in the cloud") { cloudLock() != null }
        assertEquals("304", cloudLock()!!.get("unitUUID").asString)
        // The cloud keeps the tapped "Outdoor" option as the lowercase value.
        assertEquals("outdoor", cloudLock()!!.get("installLocation").asString)
        // The new lock is the second item, so the test scrolls to position 1 before reading its
        // name.
        app.waitFor("A102's two locks") { lockRows.adapter!!.itemCount == 2 }
        lockRows.scrollToPosition(1)
        app.waitFor("the new lock in A102's locks") { "A102 (1)" in texts(lockRows, R.id.name_view) }
    }

    @Test
    fun aReplacementLockSavedWithAZoneIsCreatedInThatZone() {
        val main = signIn()
        app.tapRow(app.unitsTab(main).requireView().findViewById(R.id.units_recycler_view), "A102")
        val detail = app.next(main, UnitDetailActivity::class.java)
        // The replace-controller row goes through the same scanner and add screen.
        app.tapRow(detail.findViewById(R.id.recycler_view), detail.getString(R.string.replace_unit_controller))
        val add = pickNewLock(app.next(detail, ScanLockActivity::class.java))
        add.findViewById<View>(R.id.zone_edit_text).performClick()
        val zone = app.next(add, SelectItemActivity::class.java)
        // The second of the site's zones, Building B (the rows show the zone's toString, not its name).
        app.rowAt(zone.findViewById(R.id.recycler_view), 1).performClick()
        returnResult(add, zone)
        add.findViewById<View>(R.id.save_btn).performClick()

        // Saving a replacement first asks for a report on the failed hardware.
        val report = app.next(add, ReportFailedHardwareActivity::class.java)
        val reasons = report.findViewById<RecyclerView>(R.id.recycler_view)
        app.tapRow(reasons, "Does not wake up")
        // Row 2 of the report holds its submit button.
        app.rowAt(reasons, 2).findViewById<View>(R.id.button).performClick()
        app.waitFor("the report screen to close") { report.isFinishing }
        returnResult(add, report)
        app.waitFor("the replacement lock sent to the cloud") { app.received("lock/create/").isNotEmpty() }
        // The latest recorded create call, and the first lock in its body.
        val created = app.received("lock/create/").last().getAsJsonObject("body").getAsJsonArray("locks")[0].asJsonObject
        assertEquals(NEW_MAC, created.get("mac").asString)
        // If zoneUUID is missing, ?.asString gives null and the assertion fails.
        assertEquals("z0000000-0000-4000-8000-000000000902", created.get("zoneUUID")?.asString)
    }

    @Test
    fun addingTheLockWithNoUnitChosenIsRefused() {
        signIn()
        // As the More tab's lock scanner starts it: no unit.
        val scan = Robolectric.buildActivity(ScanLockActivity::class.java, Intent(app.context, ScanLockActivity::class.java).putExtra("mode", "Scan")).setup().get()
        val add = pickNewLock(scan)
        assertEquals("", add.findViewById<TextView>(R.id.unit_edit_text).text.toString())
        add.findViewById<View>(R.id.save_btn).performClick()

        // The latest dialog is the refusal shown on save.
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refusal.isShowing)
        assertEquals(add.getString(R.string.missing_field), refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The add screen stays open, and the cloud gets no lock.
        assertTrue(!add.isFinishing)
        assertEquals(null, cloudLock())
    }

    private companion object {
        /**
         * The same MAC ties together the device added in setUp, the row picked in the scan and the
         * lock looked up in the cloud.
         */
        const val NEW_MAC = "D0:1F:A5:00:04:99"
    }
}
