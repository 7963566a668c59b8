/*
 * Loads every unit from the local database, keeps the ones this user may share in units and shows
 * them; typing in the search field narrows that saved list without reloading. A tap asks for
 * confirmation, then calls shareUnit with the phone and dial code from the extras. Success starts
 * sharesByUser, shows a toast and closes the screen, while an error shows a dialog and leaves the
 * list open for another try.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.shareUnit
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

/**
 * Picks a unit to share with the person of the "phone" (and "countryCode") extras and shares it
 * once confirmed. A tenant picks from the units they rent, staff from all rentable units.
 */
class SelectUnitActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUnitandDevices>, SearchView.OnQueryTextListener {

    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>
    /**
     * The filtered result of the last fetch, and the source that every search narrows.
     */
    private var units: List<SEUnitandDevices> = emptyList()
    /**
     * Empty when the extra is missing.
     */
    private var phone = ""
    private var countryCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_unit)
        title = getString(R.string.share_unit)

        phone = intent?.getStringExtra("phone") ?: ""
        // An empty countryCode extra becomes null, so shareUnit gets null rather than an empty
        // string.
        countryCode = intent?.getStringExtra("countryCode")?.ifEmpty { null }

        searchView = findViewById(R.id.search_view)
        searchView.setOnQueryTextListener(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.title_cell)
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.units).lowercase())
        recyclerView.adapter = adapter

        fetchUnits()
    }

    private fun fetchUnits() {
        // Both values are read once before the fetch and captured by the callback.
        val userUUID = SharedPreferencesHelper(this).userUUID
        val isClient = PermissionHelper(this).isClient()
        DatabaseHelper(this).fetchUnits { units ->
            runOnUiThread {
                // For staff, !isClient is true, so every unit passes; for a client, only units
                // whose userUUID matches the signed-in user's pass.
                this.units = units.filter { !isClient || it.unit.userUUID == userUUID }
                // Shows the full filtered list, replacing whatever the adapter showed before.
                adapter.setItems(this.units)
            }
        }
    }

    /**
     * With a share string of "Share", a unit named "A12" and the phone "5551234", the message
     * reads "Share A12: 5551234?".
     */
    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.share_unit)
            .setMessage("${getString(R.string.share)} ${item.unit.name}: $phone?")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.share) { _, _ -> share(item.unit.uuid) }
            .show()
    }

    /**
     * Sends the chosen unit's uuid; nothing on screen is disabled while the request runs.
     */
    private fun share(unitUUID: String) {
        ApiClient(this).shareUnit(unitUUID, phone, countryCode) { error ->
            runOnUiThread {
                if (error != null) {
                    errorDialog(error)
                } else {
                    // Reading the shares back updates the lists of shared units and users.
                    ApiClient(this).sharesByUser()
                    toast(getString(R.string.success))
                    finish()
                }
            }
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Matching ignores case and searches within names: "a1" finds "Unit A12"; null or empty
        // text leaves a query of "", which every name contains, so the full list returns.
        val query = newText?.lowercase() ?: ""
        adapter.setItems(units.filter { it.unit.name.lowercase().contains(query) })
        return true
    }

    /**
     * Filtering already happens on every change, so submitting only consumes the event.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true
}
