/*
 * Tests the staff lock detail screen: renaming a lock, toggling one advanced setting and moving
 * the lock to another unit, each checked against the lock's record in the cloud snapshot. The
 * shared staffOpensA102Lock walks from sign-in through the Units tab, unit detail and unit locks
 * to the device detail; DiagnosticLockTest uses it too. row finds a row by text prefix, scrolling
 * each position into view, because a RecyclerView only binds rows it lays out.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.dialogMessage
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.LockSettingsActivity
import com.ixlatix.storagesmartentry.ui.units.SelectDeviceUnitActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /** Scrolls [list] to the row showing [text] and returns it. */
    private fun row(list: RecyclerView, text: String): View {
        app.waitFor("the rows of the list") { (list.adapter?.itemCount ?: 0) > 0 }
        // findViewHolderForAdapterPosition returns null for rows not laid out, so each position is
        // scrolled to and awaited before its texts are read. The first row with a text starting
        // with [text] wins, and first throws if none does.
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            app.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            texts(list.findViewHolderForAdapterPosition(position)!!.itemView).any { it.startsWith(text) }
        }
        // Looked up again, so the found row must still be laid out at that position.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * first throws if the snapshot has no lock with this uuid.
     */
    private fun serverLock(uuid: String): JsonObject =
        app.cloud.snapshot().getAsJsonArray("locks").map { it.asJsonObject }.first { it.get("uuid").asString == uuid }

    @Test
    fun staffRenamesALockChangesItsSettingsAndMovesItToAnotherUnit() {
        val lockUUID = "l0000000-0000-4000-8000-000000000404"
        val detail = app.staffOpensA102Lock()

        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        val name = row(list, "Name")
        assertEquals("A102 Unit Lock", name.findViewById<EditText>(R.id.edit_text).text.toString())
        name.findViewById<EditText>(R.id.edit_text).setText("A102 Roll-up Door")
        name.findViewById<Button>(R.id.edit_button).performClick()
        app.waitFor("the new name on the server") { serverLock(lockUUID).get("name").asString == "A102 Roll-up Door" }
        // An empty name is refused with a dialog, and the server keeps the previous name.
        name.findViewById<EditText>(R.id.edit_text).setText("")
        name.findViewById<Button>(R.id.edit_button).performClick()
        app.waitFor("the refusal") { dialogMessage() != null }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("A102 Roll-up Door", serverLock(lockUUID).get("name").asString)

        row(list, "Advanced Settings").performClick()
        val settings = app.next(detail, LockSettingsActivity::class.java)
        val settingRows = settings.findViewById<RecyclerView>(R.id.recycler_view)
        // The wait lasts until the settings load and show Lock Lights checked.
        app.waitFor("the lock's settings") { row(settingRows, "Lock Lights").findViewById<SwitchCompat>(R.id.cell_switch).isChecked }
        row(settingRows, "Lock Lights").findViewById<SwitchCompat>(R.id.cell_switch).performClick()
        // The settings object may be missing at first, so ?. keeps the wait false until lockLights
        // reads false. capFireVoltage must still read 5200 after the toggle.
        app.waitFor("the setting on the server") { serverLock(lockUUID).getAsJsonObject("settings")?.get("lockLights")?.asBoolean == false }
        assertEquals(5200, serverLock(lockUUID).getAsJsonObject("settings").get("capFireVoltage").asInt)

        // Move the lock to unit B206.
        row(list, "Transfer Unit Controller").performClick()
        val picker = app.next(detail, SelectDeviceUnitActivity::class.java)
        row(picker.findViewById(R.id.recycler_view), "B206").performClick()
        // Robolectric doesn't hand the picker's result back by itself, so receiveResult passes its
        // result code and intent to the detail screen, which then asks for confirmation.
        shadowOf(detail).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        app.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The move is done once the cloud lock's unitUUID equals the value the seed uses for B206.
        app.waitFor("the lock in B206 on the server") { serverLock(lockUUID).get("unitUUID").asString == "306" }
    }
}

/** Signs in as the seed's employee and opens unit A102's one lock from the Units tab: its device detail. */
fun AppDriver.staffOpensA102Lock(): DeviceDetailActivity {
    val main = signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
    // Called for its effect of showing the Units tab; its return value is not used.
    unitsTab(main)
    tapRow(main.findViewById(R.id.units_recycler_view), "A102")
    val unit = next(main, UnitDetailActivity::class.java)
    // The row's text includes the lock count, so this step only works while A102 has one lock.
    tapRow(unit.findViewById(R.id.recycler_view), "Locks: 1")
    val locks = next(unit, UnitLocksActivity::class.java)
    tapRow(locks.findViewById(R.id.recycler_view), "A102 Unit Lock")
    return next(locks, DeviceDetailActivity::class.java)
}
