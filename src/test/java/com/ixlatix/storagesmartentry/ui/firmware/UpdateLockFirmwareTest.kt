/*
 * Drives a manager's firmware update of the A102 unit lock, from the device detail screen to the
 * dialog that lists the images the cloud offers. One test runs the update to its end and checks
 * the new version on the virtual lock, and in the cloud after the done tap. The other removes the
 * image from the cloud before the pick and expects the app's error text, with both versions left
 * as they were.
 */
package com.ixlatix.storagesmartentry.ui.firmware

import android.Manifest
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.runStartedDfu
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.ui.units.devicedetail.staffOpensA102Lock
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
    /**
     * The lock behind A102 in the seed data, matched against both the virtual device and the
     * cloud's lock records.
     */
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
        val detail = app.staffOpensA102Lock()
        app.tapRow(detail.findViewById(R.id.recycler_view), detail.getString(R.string.update_firmware))
        val update = app.next(detail, UpdateLockFirmwareActivity::class.java)
        // The images come up in a dialog; the screen counts as ready once the latest dialog holds
        // a recycler view.
        app.waitFor("the firmware images") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view) != null }
        return update
    }

    /**
     * Rows in the image dialog are matched by their version text.
     */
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
        // The action button only shows once the update has ended; it is also the button that
        // closes the screen.
        app.waitFor("the update's end") { done.isShown }
        assertEquals(update.getString(R.string.firmware_update_complete), instructions(update))
        assertEquals("4.1.0", VirtualNokeDevice.get(mac)!!.firmwareVersion)

        done.performClick()
        app.waitFor("the screen to close") { update.isFinishing }
        // The cloud's bleAppVersion is checked only after the done tap has closed the screen.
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
        // After the failure, the lock and the cloud must both still report the old version.
        assertEquals("4.0.2", VirtualNokeDevice.get(mac)!!.firmwareVersion)
        assertEquals("4.0.2", serverVersion())
    }
}
