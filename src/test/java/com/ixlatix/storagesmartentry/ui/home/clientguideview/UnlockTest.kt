/*
 * Each test signs in through a fresh AppDriver and waits until the target lock's stored connection
 * state reads Discovered. It then taps an Unlock control and checks the virtual lock through
 * isUnlocked, lastActions and unlockCount. Employee tests reach the lock from the Units tab or
 * from UnitDetailActivity, with forceOnlineUnlocks turned on. Tenant tests start from tenantHome
 * and tap the ClientGuideView grid with tapUnit. a102Key reads, and can first blank, A102's stored
 * key, so the online test can see the key renewed. The offline test stops the driver before
 * tapping, and the last two tests cover a doubled tap and a lock out of range.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.home.HomeFragment
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Unlocking over Bluetooth: a unit's Unlock runs UseCaseManager's unlock use case, which connects
 * through NokeDeviceController to the virtual lock and opens it with the cloud's commands, or with
 * the stored offline key.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockTest {

    /**
     * Set fresh in setUp before every test and stopped in tearDown.
     */
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /** The tenant's home once their unit's lock has been found by the scan. */
    private fun tenantHome(mac: String): Pair<MainActivity, ClientGuideView> {
        // The tenant account signs in through FirstTimePin.
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        // HomeFragment hosts its content in its own child fragment manager under the same
        // container id, so the lookup goes through childFragmentManager.
        app.waitFor("the tenant home") { home.childFragmentManager.findFragmentById(R.id.main_container) is ClientGuideView }
        val guide = home.childFragmentManager.findFragmentById(R.id.main_container) as ClientGuideView
        // Waits on the adapter's data rather than the views. The returned pair is destructured by
        // the tenant tests.
        app.waitFor("the unit's lock to be discovered") { unit(guide, mac)?.firstDevice?.connectionState == ConnectionState.Discovered }
        return main to guide
    }

    /**
     * Returns null when no unit's first device has this mac. tapUnit needs the unit to be present,
     * since indexOf(null) would give -1 and no holder.
     */
    private fun unit(guide: ClientGuideView, mac: String): SEUnitandDevices? = guide.adapter.currentList.firstOrNull { it.firstDevice?.mac == mac }

    /** Taps the unit's cell (laid out here: Robolectric gives the grid no size of its own). */
    private fun tapUnit(main: MainActivity, guide: ClientGuideView, mac: String) {
        val grid = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Exact 1080×1920 specs followed by layout give the grid a size, so its view holders are
        // created and can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(guide.adapter.currentList.indexOf(unit(guide, mac)))!!.itemView.performClick()
    }

    /** A102's stored offline key, first blanked with [blank] (off the main thread, as Room wants). */
    private fun a102Key(blank: Boolean = false): String? {
        // The Room DAO for persisted lock records.
        val dao = AppDatabase.getAppDatabase(app.context).persistedNokeDeviceDao()
        var key: String? = null
        // Runs on a separate thread that is started and then joined, so the blanking and the read
        // both finish before the key is returned. The blank call passes four empty strings with
        // the lock's id.
        Thread { if (blank) dao.updateKeys("", "", "", "", "l0000000-0000-4000-8000-000000000404"); key = dao.deviceByMac("D0:1F:A5:00:04:04")?.offlineKey }.apply { start(); join() }
        return key
    }

    @Test
    fun employeeUnlocksAUnitFromTheUnitsTabOnline() {
        val a102 = VirtualNokeDevice.get("D0:1F:A5:00:04:04")!!
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        // The Settings switch that makes every unlock go through the cloud.
        SharedPreferencesHelper(main).forceOnlineUnlocks = true
        // unitsTab returns the Units fragment, whose list holds every unit at the site.
        val list = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        val adapter = list.adapter as UnitListAdapter
        app.waitFor("A102's lock to be discovered") {
            adapter.currentList.firstOrNull { it.unit.name == "A102" }?.firstDevice?.connectionState == ConnectionState.Discovered
        }
        // Blanking the key first, and checking that it reads empty, lets the later wait prove that
        // the unlock flow renewed it.
        assertEquals("", a102Key(blank = true))
        val position = adapter.currentList.indexOfFirst { it.unit.name == "A102" }
        // Scrolling creates the holder for A102's row, which may start off screen.
        list.scrollToPosition(position)
        app.waitFor("A102's row") { list.findViewHolderForAdapterPosition(position) != null }

        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.unlock_button).performClick()

        app.waitFor("A102 to unlock") { a102.isUnlocked }
        // "unlock", not "offline-unlock", shows the lock was opened with the cloud's commands.
        assertEquals(listOf("unlock"), a102.lastActions)
        assertEquals(1, a102.unlockCount)
        app.waitFor("the key refresh to renew A102's key") { !a102Key().isNullOrEmpty() }
        app.waitFor("the unlock analytics") { app.received("performance/unlock/bulk/").isNotEmpty() }
        // single() throws unless there is exactly one upload holding exactly one unlock entry.
        val event = app.received("performance/unlock/bulk/").single().getAsJsonObject("body").getAsJsonArray("unlocks").single().asJsonObject
        assertEquals("D0:1F:A5:00:04:04", event.get("mac").asString)
        // The lock object is read with ?. because not every activity event carries one.
        assertTrue(app.cloud.snapshot().getAsJsonArray("activity").any {
            it.asJsonObject.getAsJsonObject("event").get("subtype").asString == "lock.unlock" &&
                it.asJsonObject.getAsJsonObject("event").getAsJsonObject("lock")?.get("mac")?.asString == a102.mac
        })
    }

    @Test
    fun employeeUnlocksFromTheUnitDetailOverBluetooth() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        SharedPreferencesHelper(main).forceOnlineUnlocks = true
        val list = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        val adapter = list.adapter as UnitListAdapter
        // A102 is vacant; A101 is rented and shared with managers.
        for ((name, mac) in listOf("A102" to "D0:1F:A5:00:04:04", "A101" to "D0:1F:A5:00:04:03")) {
            app.waitFor("$name's lock to be discovered") {
                adapter.currentList.firstOrNull { it.unit.name == name }?.firstDevice?.connectionState == ConnectionState.Discovered
            }
            // rowAt returns A102's or A101's row, and clicking it opens UnitDetailActivity.
            app.rowAt(list, adapter.currentList.indexOfFirst { it.unit.name == name }).performClick()
            val rows = app.next(main, UnitDetailActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
            var position = 0
            var unlock: View? = null
            app.waitFor("$name's Unlock button") {
                // Each poll scrolls to the next position, modulo itemCount, so every row is bound
                // in turn until the Unlock button shows up. Its text is compared with
                // R.string.unlock so that buttons with other labels are skipped.
                if (rows.adapter != null && rows.adapter!!.itemCount > 0) rows.scrollToPosition(position++ % rows.adapter!!.itemCount)
                unlock = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<Button>(R.id.unlock_button) }
                    .firstOrNull { it.text == main.getString(R.string.unlock) }
                unlock != null
            }
            unlock!!.performClick()
            val lock = VirtualNokeDevice.get(mac)!!
            app.waitFor("$name to unlock") { lock.isUnlocked }
            assertEquals(listOf("unlock"), lock.lastActions)
        }
    }

    @Test
    fun tenantUnlocksTheirUnitWithTheOfflineKeyWhileTheCloudIsUnreachable() {
        val a101 = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!
        val (main, guide) = tenantHome(a101.mac)
        // Per the test's name, stopping the driver here leaves the cloud unreachable, so the tap
        // has to use the stored key. tearDown calls stop again afterwards.
        app.stop()

        tapUnit(main, guide, a101.mac)

        app.waitFor("A101 to unlock") { a101.isUnlocked }
        // "offline-unlock" shows the stored key was used instead of the cloud's commands.
        assertEquals(listOf("offline-unlock"), a101.lastActions)
        assertEquals(1, a101.unlockCount)
    }

    @Test
    fun aSecondTapWhileTheFirstUnlockRunsDoesNotUnlockAgain() {
        val a101 = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!
        val (main, guide) = tenantHome(a101.mac)

        // Two quick taps on the unit's cell, the second before the first unlock has connected.
        tapUnit(main, guide, a101.mac)
        // The second tap follows at once, before the first unlock can have connected.
        tapUnit(main, guide, a101.mac)

        app.waitFor("A101 to unlock") { a101.isUnlocked }
        // Polling until one second has passed gives any second unlock time to reach the lock
        // before the count is checked.
        val settled = System.currentTimeMillis() + 1_000
        app.waitFor("a second unlock, if one was started, to reach the lock") { System.currentTimeMillis() > settled }
        // Exactly one unlock, so the second tap did not unlock again.
        assertEquals(1, a101.unlockCount)
    }

    @Test
    fun aLockOutOfRangeShowsTheBluetoothError() {
        val a101 = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!
        val (main, guide) = tenantHome(a101.mac)
        // Taken out of range only after tenantHome saw it Discovered, so the app still offers the
        // unlock.
        a101.inRange = false

        tapUnit(main, guide, a101.mac)

        app.waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The message is read from the dialog's standard android.R.id.message view.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(main.getString(R.string.failed_to_connect_gate), message)
        assertFalse(a101.isUnlocked)
        assertEquals(0, a101.unlockCount)
    }
}
