/*
 * Opens a unit's detail screen from the Units tab and checks that what is done there reaches both
 * the cloud and the screens still open. The cases are a rename, a refused empty name, a declined
 * share with managers, and a tenant switching facility access off and on. Rows are found by their
 * drawn text, so each lookup first scrolls and waits until RecyclerView has bound the row.
 * Outcomes are read back from app.cloud.snapshot, the state the server stored.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.rows
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity
import com.ixlatix.storagesmartentry.views.DetailCell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnitDetailTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * first throws NoSuchElementException when no unit has the uuid.
     */
    private fun cloudUnitName(uuid: String) =
        app.cloud.snapshot().getAsJsonArray("units").map { it.asJsonObject }.first { it.get("uuid").asString == uuid }.get("name").asString

    /** Signs in as the site manager and opens the Units tab's list, its rows drawn. */
    private fun unitsList(): Pair<MainActivity, RecyclerView> {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val list = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        // The list counts as loaded only when the adapter holds exactly 8 unit names and at least
        // one row is drawn.
        app.waitFor("the unit rows") { list.childCount > 0 && names(list).size == 8 }
        return main to list
    }

    private fun names(list: RecyclerView) = (list.adapter as UnitListAdapter).currentList.map { it.unit.name }

    private fun row(list: RecyclerView, name: String): View {
        list.scrollToPosition(names(list).indexOf(name))
        // Matches the drawn name_view text rather than an adapter position, so only a row that
        // RecyclerView has bound after the scroll can be returned.
        app.waitFor("the row of $name") { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.name_view).text == name } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name_view).text == name }
    }

    private fun detailRows(detail: UnitDetailActivity): RecyclerView {
        val rows = detail.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the unit's rows") { rows.childCount > 0 }
        return rows
    }

    /**
     * Searches drawn children only, so a row that is off screen gives null until it is scrolled
     * to.
     */
    private fun titled(rows: RecyclerView, title: String): View? =
        (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text_view)?.text == title }

    /**
     * The name cell is the DetailCell holder whose label reads Name; first throws when that cell
     * is not drawn.
     */
    private fun nameCell(rows: RecyclerView): DetailCell =
        (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
            .filterIsInstance<DetailCell>().first { it.textView.text == "Name" }

    @Test
    fun renameAUnitFromTheUnitsTabAndListItsLocks() {
        val (main, list) = unitsList()
        row(list, "A102").performClick()
        val detail = app.next(main, UnitDetailActivity::class.java)
        val rows = detailRows(detail)

        val name = nameCell(rows)
        assertEquals("A102", name.editText.text.toString())
        name.editText.setText("A102 North")
        name.itemView.findViewById<Button>(R.id.edit_button).performClick()
        // The cloud is checked first. Then the Units list still open behind the detail must pick
        // up the new name without being reopened.
        app.waitFor("the new name in the cloud") { cloudUnitName(UNIT) == "A102 North" }
        app.waitFor("the new name in the list") { "A102 North" in names(list) }

        // The Locks row is the last item, and its label carries the lock count, which is 1 for
        // this unit.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        app.waitFor("the locks row") { titled(rows, "Locks: 1") != null }
        titled(rows, "Locks: 1")!!.performClick()
        val locks = app.next(detail, UnitLocksActivity::class.java)
        val lockRows = locks.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the unit's locks") { lockRows.childCount > 0 }
        assertEquals(listOf("A102 Unit Lock"), (0 until lockRows.childCount).map { lockRows.getChildAt(it).findViewById<TextView>(R.id.name_view).text.toString() })
    }

    @Test
    fun anEmptyNameIsRefused() {
        val (main, list) = unitsList()
        row(list, "A102").performClick()
        val detail = app.next(main, UnitDetailActivity::class.java)
        val name = nameCell(detailRows(detail))

        name.editText.setText("")
        name.itemView.findViewById<Button>(R.id.edit_button).performClick()
        app.waitFor("the error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // CloudStandIn's unit/edit/ answers code 3 for a blank name, and only the message's ending
        // is compared. The cloud and the list must both still say A102.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.endsWith("S-3"))
        assertEquals("A102", cloudUnitName(UNIT))
        assertEquals("A102", names(list).first { it.startsWith("A102") })
    }

    @Test
    fun theOpenDetailShowsAShareDeclined() {
        val (main, list) = unitsList()
        row(list, "A101").performClick()
        val rows = detailRows(app.next(main, UnitDetailActivity::class.java))
        val decline = main.getString(R.string.decline_share)
        // Scrolls to the last adapter position and gives that row's texts, or null while the row
        // is not bound yet.
        fun lastRow(): List<String>? = rows.adapter!!.itemCount.let { count ->
            rows.scrollToPosition(count - 1)
            rows.findViewHolderForAdapterPosition(count - 1)?.itemView?.let { texts(it) }
        }
        app.waitFor("the Decline Share row") { lastRow() == listOf(decline) }

        // The decline row's action button has the unlock_button id.
        rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.unlock_button).performClick()
        app.tapDialogButton(AlertDialog.BUTTON_POSITIVE)
        app.waitFor("the share declined in the cloud") {
            app.cloud.snapshot().getAsJsonArray("units").map { it.asJsonObject }.first { it.get("name").asString == "A101" }.get("shareWManagers").asBoolean.not()
        }
        // The open detail must drop the decline text from its last row without being reopened.
        app.waitFor("the detail without the share") { lastRow().let { it != null && decline !in it } }
    }

    @Test
    fun aTenantsOpenDetailShowsTheFacilityAccessTheyRevokeAndShare() {
        // A tenant opens the detail of a unit behind a unit lock (a padlock's unit has none).
        app.cloud.change { state ->
            state.getAsJsonArray("locks").map { it.asJsonObject }.first { it.get("name").asString == "A101 Padlock" }.addProperty("hwType", "unit")
        }
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")
        val list = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        app.waitFor("the tenant's unit") { list.childCount > 0 && "A101" in names(list) }
        row(list, "A101").performClick()
        val cells = detailRows(app.next(main, UnitDetailActivity::class.java))
        // Toggles twice: revoking makes the row offer sharing, and sharing makes it offer
        // revoking, so the detail ends offering revoke as it did at the start.
        for ((tap, then) in listOf(R.string.revoke_access_facility to R.string.share_access_facility, R.string.share_access_facility to R.string.revoke_access_facility)) {
            app.tapRow(cells, main.getString(tap))
            app.tapDialogButton(AlertDialog.BUTTON_POSITIVE)
            // rows(cells).flatten() searches the texts of every drawn row, not only the row that
            // was tapped.
            app.waitFor("the detail offering to ${main.getString(then)}") { main.getString(then) in rows(cells).flatten() }
        }
    }

    private companion object {
        /**
         * The uuid whose name the rename tests read back as A102's.
         */
        const val UNIT = "304"
    }
}
