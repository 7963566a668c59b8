/*
 * Lists the units that are vacant and rentable from the local database, lets the user narrow them
 * by name while typing, and on a tap switches the app into demo mode for that unit. onCreate
 * builds the list, attaches the search listener and then starts the query. The query callback
 * stores the full result in units, which is the list every search filters. A tap sets the
 * demo-mode preference, marks the unit through DatabaseHelper, stops device scanning and returns
 * to MainActivity.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.views.ClientUnitCell

class SelectDemoModeUnitActivity: AppCompatActivity(), OnRecyclerViewItemClickListener<SEUnitandDevices>, DataBinder<SEUnitandDevices>, SearchView.OnQueryTextListener {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>
    private lateinit var searchView: SearchView
    /**
     * Full query result; the adapter may be showing a filtered subset of it, and an empty search
     * restores this list.
     */
    private var units: List<SEUnitandDevices> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_demo_mode_unit)
        setViews()
        setListeners()
        fetchData()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        searchView = findViewById(R.id.search_view)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        // The adapter starts empty until fetchData delivers rows, and this activity acts as both
        // the cell binder and the click listener.
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.client_unit_cell, this)
        recyclerView.adapter = adapter

    }

    private fun setListeners() {
        searchView.setOnQueryTextListener(this)
    }

    private fun fetchData() {
        // Only units whose rentalState is Vacant and whose accessType is Rentable are returned,
        // ordered by name ascending.
        val sqlQuery = SimpleSQLiteQuery("SELECT * , (case when name*1 = 0 then 9999999999 else name*1 end) as isNum , name*1  as numvalue FROM units WHERE (rentalState == 'Vacant' AND accessType == 'Rentable') ORDER BY name ASC")
        DatabaseHelper(this).fetchUnitsWithFilter(sqlQuery) { fetchedUnits ->
            if (fetchedUnits != null) {
                // The adapter is changed on the UI thread because the callback gives no guarantee
                // of which thread it runs on.
                runOnUiThread {
                    this.units = fetchedUnits
                    adapter.setItems(this.units)
                }
            }
        }
    }

    override fun bindData(
        holder: RecyclerViewAdapter.ViewHolder<SEUnitandDevices>,
        item: SEUnitandDevices,
        position: Int?
    ) {
        // A safe cast, so a cell of any other type is left unbound instead of throwing.
        val recyclerCell = holder.cell as? ClientUnitCell
        recyclerCell?.showData(item)
        // All action controls are hidden, so each row only shows the unit's data for picking.
        recyclerCell?.holdButton?.visibility = View.GONE
        recyclerCell?.button?.visibility = View.GONE
        recyclerCell?.offline?.visibility = View.GONE
        recyclerCell?.locateButton?.visibility = View.GONE
    }

    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        // The demo flag is set before the unit is changed and before navigating, so MainActivity
        // opens with it already set.
        SharedPreferencesHelper(this).demoMode = true
        val unit = item.unit
        val dbHelper = DatabaseHelper(this)
        dbHelper.setUnitToDemoMode(unit)
        // stop scanning
        NokeDeviceController.getInstance(this).stopScanning(this)

        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
        // including this one, are removed.
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
        )
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting needs no extra work because onQueryTextChange has already filtered the list.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Matching ignores case and looks for a substring in the unit name, so typing "a1" keeps a
        // unit named "A12"; null or empty text shows all units.
        if (newText != null && newText.length > 0) {
            val filteredList =
                units.filter { k -> k.unit.name.lowercase().contains(newText.lowercase()) }
            adapter.setItems(filteredList)
        } else {
            adapter.setItems(units)
        }
        return true
    }
}
