package com.ixlatix.storagesmartentry.ui.firmware

import android.Manifest
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.runStartedDfu
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateLockFirmwareTest {

    private lateinit var app: AppDriver
    private val mac = "D0:1F:A5:00:04:04"

    @Before
    fun setUp() {
        app = AppDriver()
        shadowOf(app.context as Application).grantPermissions(Manifest.permission.FOREGROUND_SERVICE)
    }

    @After
    fun tearDown() = app.stop()

    /** From the Units tab to the A102 lock's firmware screen, up to the images the cloud offers for it. */
    private fun firmwareScreen(): UpdateLockFirmwareActivity {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        app.waitFor("the Units tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is UnitsFragment }
        app.tapRow(main.findViewById(R.id.units_recycler_view), "A102")
        val unit = app.next(main, UnitDetailActivity::class.java)
        app.tapRow(unit.findViewById(R.id.recycler_view), "Locks: 1")
        val locks = app.next(unit, UnitLocksActivity::class.java)
        app.tapRow(locks.findViewById(R.id.recycler_view), "A102 Unit Lock")
        val detail = app.next(locks, DeviceDetailActivity::class.java)
        app.tapRow(detail.findViewById(R.id.recycler_view), detail.getString(R.string.update_firmware))
        val update = app.next(detail, UpdateLockFirmwareActivity::class.java)
        app.waitFor("the firmware images") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view) != null }
        return update
    }

    private fun pickImage(version: String) = app.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), version)

    private fun serverVersion(): String =
        app.cloud.snapshot().getAsJsonArray("locks").map { it.asJsonObject }.first { it.get("mac").asString == mac }.get("bleAppVersion").asString

    private fun instructions(update: UpdateLockFirmwareActivity) = update.findViewById<TextView>(R.id.instructions_tv).text.toString()

    @Test
    fun staffUpdatesALocksFirmwareAndSeesItsNewVersion() {
        val update = firmwareScreen()
        pickImage("4.1.0")
        app.runStartedDfu()
        val done = update.findViewById<TextView>(R.id.action_button)
        app.waitFor("the update's end") { done.isShown }
        assertEquals(update.getString(R.string.firmware_update_complete), instructions(update))
        assertEquals("4.1.0", VirtualNokeDevice.get(mac)!!.firmwareVersion)

        done.performClick()
        app.waitFor("the screen to close") { update.isFinishing }
        assertEquals("4.1.0", serverVersion())
    }

    @Test
    fun aFailedDownloadShowsTheAppsError() {
        val update = firmwareScreen()
        // The image is withdrawn before it is downloaded.
        app.cloud.change { state -> state.getAsJsonArray("firmware").removeAll { it.asJsonObject.get("hwVersion").asString == "4I" } }
        pickImage("4.1.0")
        app.runStartedDfu()
        app.waitFor("the app's error") { instructions(update) == update.getString(R.string.firmware_update_error) }
        assertEquals("4.0.2", VirtualNokeDevice.get(mac)!!.firmwareVersion)
        assertEquals("4.0.2", serverVersion())
    }
}
