/*
 * Each test signs in as the site manager, acts on a unit's row, its detail screen or the PIN
 * screen, and then checks the VirtualNokeDevice's state, the text of the alert shown, or the
 * activity events read back from app.cloud. A new AppDriver is built before every test and stopped
 * after it. Seed changes and device settings such as inRange are made before signIn, ahead of any
 * screen loading units. The helpers wait rather than assume timing: row waits for the lock's
 * connection state and then for the bound view, and dialogShown waits for the newest alert that is
 * showing.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chaos.view.PinView
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Remote unlock through the lock's gateway, and the override unlock of an occupied unit with the
 * tenant's PIN, as the site manager does them.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteAndOverrideUnlockTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    private fun signIn(): MainActivity = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

    /** The Units tab's row of [name], once its first lock is in [state]. */
    private fun row(main: MainActivity, name: String, state: ConnectionState): View {
        val list = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        val adapter = list.adapter as UnitListAdapter
        // The wait is on the adapter's data: the unit must be listed and its first device must
        // report state. Tests ask for Disconnected after setting inRange to false, and for
        // Discovered when the lock is left in range.
        app.waitFor("$name's lock $state") { adapter.currentList.firstOrNull { it.unit.name == name }?.firstDevice?.connectionState == state }
        val position = adapter.currentList.indexOfFirst { it.unit.name == name }
        list.scrollToPosition(position)
        // RecyclerView binds holders only for positions near the screen, so the row is scrolled to
        // and its holder awaited before itemView is read.
        app.waitFor("$name's row") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The newest alert showing (the progress spinner is a plain dialog). */
    private fun dialogShown(): Dialog {
        // Only AlertDialogs of either class count, and only while showing, so the plain progress
        // dialog is skipped; lastOrNull takes the one shown most recently.
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull {
            it.isShowing && (it is androidx.appcompat.app.AlertDialog || it is android.app.AlertDialog)
        }
        app.waitFor("a dialog") { alert() != null }
        return alert()!!
    }

    private fun tap(dialog: Dialog, which: Int) {
        // Dialog has no getButton, so the click goes through whichever AlertDialog class the
        // dialog is; any other Dialog gets no click.
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
        }
        // Returning only once the dialog has closed keeps the next dialogShown call from finding
        // this same dialog again.
        app.waitFor("the dialog to close") { !dialog.isShowing }
    }

    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Keeps the subtypes, in stored order, of events whose lock mac is the Office lock's; events
     * without a lock object drop out through the safe calls.
     */
    private fun subtypes() = app.cloud.snapshot().getAsJsonArray("activity").map { it.asJsonObject.getAsJsonObject("event") }
        .filter { it.getAsJsonObject("lock")?.get("mac")?.asString == "D0:1F:A5:00:04:08" }.map { it.get("subtype").asString }

    @Test
    fun remoteUnlockOfALockOutOfRangeThenARepeatAtOnceIsRefused() {
        val office = VirtualNokeDevice.get("D0:1F:A5:00:04:08")!!
        office.inRange = false
        val main = signIn()

        row(main, "Office", ConnectionState.Disconnected).findViewById<View>(R.id.unlock_button).performClick()
        tap(dialogShown(), DialogInterface.BUTTON_POSITIVE)

        app.waitFor("the gateway to open the lock") { office.isUnlocked }
        // CloudStandIn's lock/unlock/mesh/ route logs this subtype right after calling
        // unlockThroughGateway, so exactly one such event means exactly one gateway unlock.
        assertEquals(listOf("unlock.accessed_online_phone_mesh"), subtypes())

        row(main, "Office", ConnectionState.Disconnected).findViewById<View>(R.id.unlock_button).performClick()
        tap(dialogShown(), DialogInterface.BUTTON_POSITIVE)

        // The repeat is refused: the alert shows the app's text for 1005, unlockCount stays 1 and
        // no second event is logged.
        assertEquals(SEError.Deserializer(main).deserialize(1005).message, message(dialogShown()))
        assertEquals(1, office.unlockCount)
        assertEquals(listOf("unlock.accessed_online_phone_mesh"), subtypes())
    }

    @Test
    fun remoteUnlockAndLocateOfARentedUnitSharedWithManagers() {
        val a101 = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!
        a101.inRange = false
        app.cloud.change { s -> s.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("permissions").add("open_manager_shares") }
        val main = signIn()

        row(main, "A101", ConnectionState.Disconnected).findViewById<View>(R.id.unlock_button).performClick()
        tap(dialogShown(), DialogInterface.BUTTON_POSITIVE)
        app.waitFor("the gateway to open A101") { a101.isUnlocked }
        // Locate on the same row, still Disconnected after the remote unlock, must answer with the
        // beep success text.
        row(main, "A101", ConnectionState.Disconnected).findViewById<View>(R.id.locate_btn).performClick()
        assertEquals(main.getString(R.string.unit_controller_beep), message(dialogShown()))
    }

    @Test
    fun overrideUnlockOfAnOccupiedUnitNeedsTheTenantsPin() {
        val a101 = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!
        // No longer shared with managers, whose staff would open it without the PIN.
        app.cloud.change { s -> s.getAsJsonArray("units").map { it.asJsonObject }.first { it.get("name").asString == "A101" }.addProperty("shareWManagers", false) }
        val main = signIn()
        row(main, "A101", ConnectionState.Discovered)
        // The PIN screen as the unit detail's override dialog opens it, once the tenant was asked
        // for their PIN.
        val unitUUID = "303"
        // The PIN screen is built directly with the unitUUID extra, and setup() runs it through
        // create, start and resume before its device is awaited.
        val pinController = Robolectric.buildActivity(EnterPinUnlockActivity::class.java,
            Intent(main, EnterPinUnlockActivity::class.java).putExtra("unitUUID", unitUUID)).setup()
        val pinScreen = pinController.get()
        app.waitFor("the PIN screen's lock") { pinScreen.device?.connectionState == ConnectionState.Discovered }

        // This PIN is wrong. CloudStandIn's checkAccess answers code 7 when overridePin differs
        // from the tenant's pin, so the alert must carry the app's text for 7 and A101 must stay
        // locked.
        pinScreen.findViewById<PinView>(R.id.pin_view).setText("0000")
        pinScreen.findViewById<View>(R.id.unlock_button).performClick()
        val refusal = dialogShown()
        assertEquals(SEError.Deserializer(main).deserialize(7).message, message(refusal))
        assertFalse(a101.isUnlocked)
        tap(refusal, DialogInterface.BUTTON_POSITIVE)

        // After the refusal, the second try waits until the screen sees its lock as Discovered
        // again.
        app.waitFor("the lock to be seen again") { pinScreen.device?.connectionState == ConnectionState.Discovered }
        pinScreen.findViewById<PinView>(R.id.pin_view).setText("4321")
        pinScreen.findViewById<View>(R.id.unlock_button).performClick()

        app.waitFor("A101 to unlock") { a101.isUnlocked }
        assertEquals(listOf("unlock"), a101.lastActions)
        // Closed, so that it stops watching the database the next test empties.
        pinController.pause().stop().destroy()
    }

    @Test
    fun locateFromTheUnitsRowShowsTheSuccessDialog() {
        val main = signIn()
        row(main, "Office", ConnectionState.Discovered).findViewById<View>(R.id.locate_btn).performClick()

        assertEquals(main.getString(R.string.unit_controller_beep), message(dialogShown()))
        // Both lock/locate/ and self/lock/locate/ in CloudStandIn log lock.locate, so exactly one
        // such event is expected whichever route the app calls.
        assertEquals(listOf("lock.locate"), subtypes())
    }

    @Test
    fun emergencyUnlockWithAReasonFromTheUnitDetail() {
        val a101 = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!
        // With A101 no longer shared with managers, CloudStandIn's checkAccess lets staff open it
        // only with the tenant's PIN or an overrideReason.
        app.cloud.change { s -> s.getAsJsonArray("units").map { it.asJsonObject }.first { it.get("name").asString == "A101" }.addProperty("shareWManagers", false) }
        val main = signIn()
        row(main, "A101", ConnectionState.Discovered).performClick()
        val detail = app.next(main, UnitDetailActivity::class.java)
        val rows = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // The unlock button lies below the first screenful, so each check scrolls the detail list
        // 200 px further until the button is bound.
        app.waitFor("the unlock button") { rows.scrollBy(0, 200); detail.findViewById<View>(R.id.unlock_button) != null }

        detail.findViewById<View>(R.id.unlock_button).performClick()
        // The neutral button opens a second dialog, an AppCompat list of reasons. Its item 0 is
        // the reason whose text must come back as R.string.fire.
        tap(dialogShown(), DialogInterface.BUTTON_NEUTRAL)
        (dialogShown() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)

        app.waitFor("A101 to unlock") { a101.isUnlocked }
        // logActivity appends, so last() is the newest event; its reason field holds the
        // overrideReason the app sent.
        val event = app.cloud.snapshot().getAsJsonArray("activity").map { it.asJsonObject.getAsJsonObject("event") }.last()
        assertEquals(main.getString(R.string.fire), event.get("reason").asString)
    }
}
