/*
 * Shows the stored devices returned by allUnitControllers, filters them by name while the user
 * types, and hands the tapped device back to the calling screen. onCreate sets up the views and
 * the search listener, then the adapter, then starts the fetch. The fetch callback replaces
 * devices, which is the list that searches filter. A tap puts the device in the result Intent
 * under "selectedDevice", sets RESULT_OK and closes, so the caller must read it from its
 * activity-result handler.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.views.SmartEntryCell

class SelectDeviceActivity: AppCompatActivity(), OnRecyclerViewItemClickListener<PersistedNokeDevice>, DataBinder<PersistedNokeDevice>, SearchView.OnQueryTextListener {
    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<PersistedNokeDevice>
    /**
     * Full list from the database; the adapter may show a filtered subset of it.
     */
    private var devices: List<PersistedNokeDevice> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_device)

        setViews()
        setAdapter()
        fetchDevices()
    }

    private fun setViews() {
        searchView = findViewById(R.id.search_view)
        recyclerView = findViewById(R.id.recycler_view)
        searchView.setOnQueryTextListener(this)
    }

    private fun setAdapter() {
        // The adapter starts empty, and this activity acts as both the cell binder and the click
        // listener.
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun bindData(
        holder: RecyclerViewAdapter.ViewHolder<PersistedNokeDevice>,
        item: PersistedNokeDevice,
        position: Int?
    ) {
        // A safe cast, so a cell of any other type is left unbound.
        val cell = holder.cell as? SmartEntryCell
        cell?.showData(item)
        // The action and more buttons are hidden, so the row only serves as a choice.
        cell?.button?.visibility = View.GONE
        cell?.moreBtn?.visibility = View.GONE
    }

    override fun onItemClick(item: PersistedNokeDevice, position: Int?) {
        val intent = Intent()
        // The caller must read the device back with the same key, "selectedDevice".
        intent.putExtra("selectedDevice", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun fetchDevices() {
        DatabaseHelper(this).allUnitControllers { controllers ->
            devices = controllers ?: emptyList()
            runOnUiThread {
                adapter.setItems(this.devices)
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text counts as empty and shows every device; otherwise the match ignores case and
        // looks for a substring, so "ab" keeps a device named "Lab Door".
        val text = newText ?: ""
        if (text == "") {
            adapter.setItems(devices)
        } else {
            val filteredList = devices.filter {
                k -> k.name.lowercase().contains(text.lowercase())
            }
            adapter.setItems(filteredList)
        }
        return true
    }
}
