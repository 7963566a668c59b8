/*
 * Runs under Robolectric and signs in to check the Units tab against the units seeded in the
 * cloud. Names are read from the adapter's current list rather than from the views. The tests
 * cover the search overlay, opened from the action bar, with its unit and user tabs; a unit whose
 * details are removed from the cloud before sign-in; and the filter sheet, whose section headers
 * and rental-state filter narrow the list.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist

import android.view.View
import android.widget.EditText
import androidx.appcompat.view.menu.ActionMenuItemView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.rows
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.more.tap
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitsTabTest {

    /**
     * Built anew before each test and stopped after it.
     */
    private lateinit var app: AppDriver

    /** The seed's units (src/test/resources/cloudstandin/seed.json). */
    private val seedUnits = listOf("A101", "A102", "B205", "B206", "Elevator 1", "Exit Gate", "Front Gate", "Office")

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Reads the adapter's list, so the result includes units whose rows are not laid out.
     */
    private fun names(list: RecyclerView): List<String> =
        (list.adapter as UnitListAdapter).currentList.map { it.unit.name }

    /** Taps the action bar's search, as the user would, and gives the overlay it opens. */
    private fun openSearch(main: MainActivity): SearchFragment {
        val found = ArrayList<View>()
        app.waitFor("the action bar's search") {
            // Finds views by the search label's text and stops at the first one that is an action
            // bar menu item.
            main.window.decorView.findViewsWithText(found, main.getString(R.string.search), View.FIND_VIEWS_WITH_TEXT)
            found.any { it is ActionMenuItemView }
        }
        found.first { it is ActionMenuItemView }.performClick()
        app.waitFor("the search overlay") { main.supportFragmentManager.findFragmentByTag("search")?.view != null }
        // The overlay is found by its "search" tag once its view exists.
        return main.supportFragmentManager.findFragmentByTag("search") as SearchFragment
    }

    @Test
    fun unitsTabShowsTheSeedsUnitsAndTheSearchFindsThem() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

        val units = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        // Waits until the count matches; the order is then checked after sorting.
        app.waitFor("the seed's units") { names(units).size == seedUnits.size }
        assertEquals(seedUnits, names(units).sorted())
        // Rows must be laid out before the search is opened.
        app.waitFor("the unit rows") { units.childCount > 0 }

        val search = openSearch(main)
        val field = search.requireView().findViewById<EditText>(R.id.search_field)
        val results = search.requireView().findViewById<RecyclerView>(R.id.search_recycler_view)

        field.setText("B20")
        // "B20" is expected to match exactly the two B20x units.
        app.waitFor("the search for B20") { names(results).sorted() == listOf("B205", "B206") }
        assertEquals(2, results.adapter!!.itemCount)

        field.setText("Nothing like it")
        app.waitFor("the empty search") { names(results).isEmpty() }
        assertEquals(0, results.adapter!!.itemCount)
        // No rows are left on screen from the earlier search.
        assertEquals(0, results.childCount)

        // Tab 1 of the overlay searches users rather than units.
        search.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        field.setText("Jam")
        app.waitFor("James among the users") { rows(results).singleOrNull()?.contains("James Chen") == true }
    }

    @Test
    fun aUnitSentWithoutItsDetailsLeavesTheOtherUnitsListed() {
        // The change is made before sign-in, so the first load of units already lacks A102's
        // details.
        app.cloud.change { s -> s.getAsJsonArray("units").map { it.asJsonObject }.first { it.get("name").asString == "A102" }.remove("details") }
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

        val units = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        // Only the other seven units are required; A102 itself may be listed or left out.
        app.waitFor("the other units") { names(units).containsAll(seedUnits - "A102") }
    }

    @Test
    fun aFilterByOneRentalStateLeavesItsUnits() {
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        val tab = app.unitsTab(main).requireView()
        val units = tab.findViewById<RecyclerView>(R.id.units_recycler_view)
        app.waitFor("the seed's units") { names(units).size == seedUnits.size }

        // The filter button opens a sheet tagged "filters".
        tab.findViewById<android.view.View>(R.id.filter).performClick()
        app.waitFor("the filters") { main.supportFragmentManager.findFragmentByTag("filters")?.view != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("filters")!!.requireView()
        val filters = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the filter rows") { filters.adapter!!.itemCount > 0 }
        // Each section has its own header, the device filters' and the other filters' included.
        val headers = (0 until filters.adapter!!.itemCount).filter { filters.adapter!!.getItemViewType(it) == SectionedAdapter.HEADER_VIEW_TYPE }
            .map { texts(app.rowAt(filters, it)).single() }
        assertEquals(listOf(R.string.rental_status, R.string.access_type, R.string.entry_type, R.string.zones, R.string.device_type, R.string.other).map { main.getString(it) }, headers)
        app.rowAt(filters, 0)
        // Turns on the Overlock rental-state filter.
        app.tap(filters, "Overlock", R.id.text_view)
        // Closing the sheet is what is expected to apply the filter.
        sheet.findViewById<android.view.View>(R.id.close).performClick()

        // B206 is the only unit expected to be overlocked.
        app.waitFor("the overlocked units") { names(units) == listOf("B206") }
    }
}
