/*
 * Walks a manager through syncing a tenant's fob whose firmware is behind, and checks that the app
 * updates the firmware before it syncs. The one test signs in with two-step auth and opens the
 * sync screen from the More tab. It answers the update prompt, drives the started DFU, then passes
 * the update screen's result back to the sync screen so the sync goes on. The asserts check the
 * virtual fob's firmware, its single recorded action, and the version the cloud stores for that
 * fob.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.dialogMessage
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2
import com.ixlatix.storagesmartentry.runStartedDfu
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.moreTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateFobFirmwareTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        // The permission is granted before any screen opens, so the update step can start its
        // foreground service under Robolectric.
        shadowOf(app.context as Application).grantPermissions(Manifest.permission.FOREGROUND_SERVICE)
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun staffSyncsAFobWithOldFirmwareWhichIsUpdatedFirst() {
        val mac = "F0:B0:00:00:05:01"
        // The other seeded fob is put out of range, so the sync screen can only find the fob under
        // test.
        VirtualNokeDevice.get("F0:B0:00:00:05:02")!!.inRange = false
        // The tenant's fob still runs firmware older than the site's image for it.
        VirtualNokeDevice.get(mac)!!.firmwareVersion = "1.1.0"
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        app.tapRow(app.moreTab(main), "Sync Fob for Tenant")
        val sync = app.next(main, ScanFobActivityV2::class.java)

        // The prompt is matched by its string resource rather than literal text.
        app.waitFor("the update prompt") { dialogMessage() == sync.getString(R.string.fob_firmware_update_required) }
        // On this prompt the negative button leads on to the update screen, as the next line
        // requires.
        app.tapDialogButton(DialogInterface.BUTTON_NEGATIVE)
        val update = app.next(sync, UpdateFobFirmwareActivityV2::class.java)
        // Drives the DFU that the update screen started; the wait below depends on it running to
        // its end.
        app.runStartedDfu()
        app.waitFor("the update's end") { update.isFinishing }
        assertEquals("1.2.0", VirtualNokeDevice.get(mac)!!.firmwareVersion)

        // Robolectric does not deliver activity results by itself, so the update screen's result
        // code and intent are handed to the sync screen here; this is what lets the sync continue.
        shadowOf(sync).receiveResult(update.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        app.waitFor("the fob's sync") { sync.isFinishing }
        // single() fails unless the fob recorded exactly one action, so the test requires the
        // update to leave nothing in lastActions besides the sync.
        assertEquals("fob-sync", VirtualNokeDevice.get(mac)!!.lastActions.single())
        // Reads the fob's stored record from the cloud, matched by mac, so this checks the version
        // the app reported and not just the device.
        assertEquals("1.2.0", app.cloud.snapshot().getAsJsonArray("fobs").map { it.asJsonObject }.first { it.get("mac").asString == mac }.get("swVersion").asString)
    }
}
