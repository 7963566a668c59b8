/*
 * onCreate reads the extras, then fetchUnits loads the chosen list, sorts it by unit name and
 * keeps it in `units`. Search filters `units` into the adapter. Selection lives in selectedUUIDs,
 * keyed by uuid, so it survives filtering. Each tap toggles a uuid and rebinds the list, and
 * bindData draws a check for every selected uuid. doneTapped returns selectedUUIDs to the caller.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.TitleCell

/**
 * Picks several units, checked by tapping, and returns their uuids as the "uuids" extra on Done.
 * The "type" extra chooses the list: "units" (rentable), "entries" (site entries) or any other
 * value for both; "selectedUUIDs" are checked at the start, and "noSelection" shows them read-only.
 */
class SelectUnitsActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUnitandDevices>,
    DataBinder<SEUnitandDevices>, SearchView.OnQueryTextListener {

    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    private lateinit var doneButton: TextView
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>

    /**
     * The full sorted list. Search always filters this list, not the one on screen, so clearing
     * the query brings every row back.
     */
    private var units: List<SEUnitandDevices> = emptyList()
    /**
     * The order is the preselected uuids followed by the tap order. Toggling keeps each tapped
     * uuid in the list at most once.
     */
    private val selectedUUIDs = mutableListOf<String>()
    private var noSelection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_units)

        val type = intent?.getStringExtra("type") ?: "units"
        // With no extra, nothing starts out selected.
        selectedUUIDs.addAll(intent?.getStringArrayListExtra("selectedUUIDs") ?: emptyList())
        noSelection = intent?.getBooleanExtra("noSelection", false) ?: false
        // Only the type "entries" gets the entries title. Every other type, including the mixed
        // list, is titled as units.
        title = getString(if (type == "entries") R.string.entries else R.string.units)

        searchView = findViewById(R.id.search_view)
        searchView.setOnQueryTextListener(this)
        doneButton = findViewById(R.id.done_button)
        doneButton.setOnClickListener { doneTapped() }
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.title_cell, this)
        recyclerView.adapter = adapter

        fetchUnits(type)
    }

    private fun fetchUnits(type: String) {
        val dbHelper = DatabaseHelper(this)
        // Loaded rows replace whatever the adapter shows, so a query typed before loading finishes
        // is not applied to them.
        val show: (List<SEUnitandDevices>) -> Unit = { units ->
            runOnUiThread {
                this.units = units.sortedBy { it.unit.name }
                adapter.setItems(this.units)
            }
        }
        // For the mixed list, entries are fetched only after units return. The two lists are then
        // joined and sorted together by name.
        when (type) {
            "units" -> dbHelper.fetchUnits(show)
            "entries" -> dbHelper.fetchEntries(show)
            else -> dbHelper.fetchUnits { units -> dbHelper.fetchEntries { entries -> show(units + entries) } }
        }
    }

    private fun doneTapped() {
        // In read-only mode Done closes without setting a result, so the caller gets
        // RESULT_CANCELED.
        if (noSelection) {
            finish()
            return
        }
        val data = Intent()
        data.putExtra("uuids", ArrayList(selectedUUIDs))
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        if (noSelection) return
        // remove returns false when the uuid was absent, and then it is added. Tapping a row twice
        // therefore leaves it unselected.
        if (!selectedUUIDs.remove(item.unit.uuid)) selectedUUIDs.add(item.unit.uuid)
        // Every row is rebound because the tap position may be null.
        adapter.notifyDataSetChanged()
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<SEUnitandDevices>, item: SEUnitandDevices, position: Int?) {
        (holder.cell as? TitleCell)?.let {
            it.showData(item)
            // All rows count as section 0. A null position maps to row 0.
            it.setAccessoryType(if (item.unit.uuid in selectedUUIDs) AccessoryType.Check else AccessoryType.None, IndexPath(0, position ?: 0))
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The filter is a case-insensitive substring match. A null query becomes "", which matches
        // every unit.
        val query = newText?.lowercase() ?: ""
        adapter.setItems(units.filter { it.unit.name.lowercase().contains(query) })
        return true
    }

    /**
     * Submitting adds nothing, because filtering already happens on each change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true
}
