/*
 * Follows a manager who looks up a tenant's fob from the More tab and takes it away from them. The
 * scanner list leads to the lookup screen, which loads the owner's name, contact line and units.
 * Removing the owner asks for confirmation; after it the screen shows the fob as unassigned and
 * the cloud's record has an empty userUUID.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.moreTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FobLookupTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun staffLooksUpATenantsFobAndTakesItFromThem() {
        // The second seeded fob is put out of range, so the scanner lists only the fob under test.
        VirtualNokeDevice.get("F0:B0:00:00:05:02")!!.inRange = false
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        app.tapRow(app.moreTab(main), "Fob Lookup")

        val scanner = app.next(main, FobLookupScannerActivity::class.java)
        app.tapRow(scanner.findViewById(R.id.recycler_view), "James's fob")
        val lookup = app.next(scanner, FobLookupActivity::class.java)
        val userName = lookup.findViewById<TextView>(R.id.user_name)
        // The owner's details load after the screen opens, so the test waits for the name before
        // it reads the other fields.
        app.waitFor("the fob's owner") { userName.text.isNotEmpty() }
        assertEquals("James's fob", lookup.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("James Chen", userName.text.toString())
        // In this seed the user_phone view shows the owner's email.
        assertEquals("james@example.com", lookup.findViewById<TextView>(R.id.user_phone).text.toString())
        val units = lookup.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the owner's units") { units.childCount > 0 }
        // Empty texts are dropped, so only the owner's unit names are compared.
        assertEquals(listOf("A101"), (0 until units.childCount).flatMap { texts(units.getChildAt(it)) }.filter { it.isNotEmpty() })

        lookup.findViewById<View>(R.id.remove_user).performClick()
        app.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog's positive button must turn the owner line into the unassigned
        // label.
        app.waitFor("the fob without owner") { userName.text.toString() == "Not Assigned" }
        // Removing the owner leaves an empty string, not null, in the fob's userUUID.
        assertEquals("", app.cloud.snapshot().getAsJsonArray("fobs").map { it.asJsonObject }
            .first { it.get("mac").asString == "F0:B0:00:00:05:01" }.get("userUUID").asString)
    }
}
