/*
 * Checks the lock diagnostics screen against a virtual Noke lock: the test sets the lock's
 * readings, opens its device detail as staff and compares the label and value of fixed rows.
 */
package com.ixlatix.storagesmartentry.ui.units

import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.units.devicedetail.staffOpensA102Lock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lock diagnostics, from a lock's device detail: what the virtual lock reports over Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticLockTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun staffReadsALocksDiagnostics() {
        // Set before the screen opens: 25 shows as 77°F (25 × 9/5 + 32) and 3150 as 3.15 V (3150 /
        // 1000).
        val lock = VirtualNokeDevice.get("D0:1F:A5:00:04:04")!!.apply { temperature = 25; battery = 3150 }
        val detail = app.staffOpensA102Lock()
        app.tapRow(detail.findViewById(R.id.recycler_view), detail.getString(R.string.lock_diagnostics))

        val diagnostics = app.next(detail, DiagnosticLockActivity::class.java)
        val list = diagnostics.findViewById<RecyclerView>(R.id.recycler_view)
        fun row(position: Int) = texts(app.rowAt(list, position))
        // The other rows are read only after the Connected state appears; positions 2, 3, 5 and 6
        // tie the test to the screen's row order.
        app.waitFor("the lock's connection") { row(2) == listOf("Connection State", "Connected") }
        assertEquals(listOf("Lock State", "Locked"), row(3))
        assertEquals(listOf("Temperature", "77°F"), row(5))
        assertEquals(listOf("Battery Voltage", "3.15 V"), row(6))
        // A non-null session on the virtual lock shows the app opened a connection to it.
        assertEquals("the virtual lock's session", true, lock.session != null)
    }
}
