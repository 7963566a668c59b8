/*
 * Robolectric tests of the Activity tab, each with its own AppDriver, which tearDown stops after
 * the test. Every test signs in, selects the tab with activityTab, and then polls shown until the
 * list's adapter holds the expected event ids. The first test opens ActivityFiltersActivity and
 * picks a unit in SelectUnitsActivity. It hands each screen's result back up the chain with
 * returnResult, picker to filters and then filters to main, and expects the list to narrow. The
 * second sets an end date through the platform date and time dialogs and expects the empty state.
 * The third signs in as a tenant and uses the tab's own inner tabs.
 */
package com.ixlatix.storagesmartentry.activityfragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.activityfragment.adapter.ActivityLogListAdapter
import com.ixlatix.storagesmartentry.nextController
import com.ixlatix.storagesmartentry.returnResult
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.activity.ActivityFiltersActivity
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.units.SelectUnitsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityTabTest {

    /**
     * Set fresh in setUp before every test, so no driver state carries from one test to the next.
     */
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Selects index 2 of the main TabLayout, which is the Activity tab in the order LoginFlowTest
     * asserts. The fragment swap is not immediate, so it waits until the container holds an
     * ActivityFragment before casting.
     */
    private fun activityTab(main: MainActivity): ActivityFragment {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        app.waitFor("the Activity tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is ActivityFragment }
        return main.supportFragmentManager.findFragmentById(R.id.main_container) as ActivityFragment
    }

    /**
     * Reads the ids from the adapter's submitted list rather than from the views, so rows that are
     * not laid out still count.
     */
    private fun shown(list: RecyclerView): List<String> = (list.adapter as ActivityLogListAdapter).currentList.map { it.id }

    @Test
    fun activityTabListsTheEventsNewestFirstAndAFilterToOneUnitLeavesItsEvents() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val tab = activityTab(main)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.activity_recycler_view)
        // childCount > 0 is also required, because the next assertion reads getChildAt(0).
        app.waitFor("the seed's activity") { shown(list).isNotEmpty() && list.childCount > 0 }
        // The ids run from highest to lowest, which is newest first for this seed.
        assertEquals(listOf("a-803", "a-802", "a-801"), shown(list))
        assertTrue(texts(list.getChildAt(0)).any { "A101" in it })

        tab.requireView().findViewById<View>(R.id.filters_toggle_view).performClick()
        val filtersController = app.nextController(main, ActivityFiltersActivity::class.java)
        var filters = filtersController.get()
        var rows = filters.findViewById<RecyclerView>(R.id.recycler_view)
        // findViewHolderForAdapterPosition returns null until the row is bound, so it waits before
        // clicking.
        app.waitFor("the filter rows") { rows.findViewHolderForAdapterPosition(3) != null }
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // the Units row

        val picker = app.next(filters, SelectUnitsActivity::class.java)
        val units = picker.findViewById<RecyclerView>(R.id.recycler_view)
        // Scans the visible children for the one whose texts contain A101. The same search is
        // repeated on the next line to click it.
        app.waitFor("the units to pick from") { (0 until units.childCount).any { "A101" in texts(units.getChildAt(it)) } }
        (0 until units.childCount).map { units.getChildAt(it) }.first { "A101" in texts(it) }.performClick()
        picker.findViewById<View>(R.id.done_button).performClick()
        returnResult(filters, picker)
        // The "1 Unit" label shows the picker's result has reached the filters screen.
        app.waitFor("the filter's unit count") { texts(rows).contains("1 Unit") }
        // Turned, the screen keeps the unit picked on it.
        filters = filtersController.recreate().get()
        rows = filters.findViewById(R.id.recycler_view)
        app.waitFor("the unit count after the turn") { texts(rows).contains("1 Unit") }

        filters.findViewById<View>(R.id.done_button).performClick()
        returnResult(main, filters)
        // a-802 drops out, so it belongs to another unit; the remaining two keep their
        // newest-first order.
        app.waitFor("A101's events only") { shown(list) == listOf("a-803", "a-801") }
    }

    @Test
    fun aDateRangeWithNoEventsShowsTheEmptyState() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val tab = activityTab(main)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.activity_recycler_view)
        app.waitFor("the seed's activity") { shown(list).isNotEmpty() }

        // An end date before all of the site's events.
        tab.requireView().findViewById<View>(R.id.end_date_toggle_view).performClick()
        // The date dialog comes from a click and is awaited. The month argument to updateDate is
        // zero-based, so 0 is January.
        app.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2020, 0, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The time dialog follows the date dialog, and its default time is accepted as is.
        app.waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val empty = tab.requireView().findViewById<TextView>(R.id.no_activity_view)
        // isShown is true only when the view and all its ancestors are visible.
        app.waitFor("the empty state") { empty.isShown }
        assertEquals("No activity found", empty.text.toString())
        // The adapter's list is empty too, not just hidden behind the message.
        assertEquals(emptyList<String>(), shown(list))
    }

    @Test
    fun aTenantSeesTheirOwnEventsAndTheSharesTabNarrowsToShares() {
        // The tenant's sign-in goes through FirstTimePin instead of the two-step screen.
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")
        val tab = activityTab(main)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.activity_recycler_view)
        app.waitFor("the tenant's activity") { shown(list).isNotEmpty() }
        // The tenant sees the same two ids that the A101 filter left in the first test.
        assertEquals(listOf("a-803", "a-801"), shown(list))

        // This TabLayout is looked up in the fragment's view, not in main, so it is the tab's own
        // row of tabs rather than the app's bottom tabs.
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("All", "Units", "Shares"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.select()
        // Index 2 is Shares, per the labels asserted above; only a-803 remains.
        app.waitFor("the shares") { shown(list) == listOf("a-803") }
    }
}
