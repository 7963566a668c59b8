/*
 * Lets the user pick devices from the stored list, optionally narrowed to one access type, and
 * returns the picked uuids to the caller. The order of steps in onCreate matters: the views must
 * exist before the adapter is attached to them, and setFilter must run before fetchDevices because
 * the fetch reads accessType. The activity is both the adapter's binder and its click listener.
 * Tapping a row toggles its uuid in selectedUUIDs and redraws that row, and bindData draws a check
 * from that list. Done sends the list back with RESULT_OK.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.ClientUnitCell

class SelectDevicesActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<PersistedNokeDevice>, DataBinder<PersistedNokeDevice> {
    private lateinit var recyclerView: RecyclerView
    private lateinit var doneButton: TextView
    private lateinit var adapter: RecyclerViewAdapter<PersistedNokeDevice>
    private var accessType: AccessType? = null
    /**
     * Starts from the caller's preselection and is the only state that decides which rows show a
     * check. A tap adds a uuid only when it is absent, so taps never create duplicates.
     */
    private var selectedUUIDs: MutableList<String> = mutableListOf()
    private var devices = emptyList<PersistedNokeDevice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_devices)
        setViews()
        setAdapter()
        setListeners()
        setFilter()
        fetchDevices()
    }

    private fun setViews() {
        doneButton = findViewById(R.id.bar_button_1)
        doneButton.visibility = View.VISIBLE
        doneButton.text = getString(R.string.done)

        val title: TextView = findViewById(R.id.toolbar_title)
        title.text = getString(R.string.select_devices)

        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setAdapter() {
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.client_unit_cell, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        doneButton.setOnClickListener {
            doneTapped()
        }
    }

    private fun setFilter() {
        intent?.let {
            if (it.hasExtra("accessType")) {
                // The extra must hold an exact AccessType constant name. Any other string makes
                // valueOf throw, and a present but null value makes the !! throw.
                accessType = AccessType.valueOf(it.getStringExtra("accessType")!!)
            }

            if (it.hasExtra("selectedUUIDs")) {
                // A missing or null list becomes an empty mutable list. The copy can be changed by
                // taps.
                selectedUUIDs = it.getStringArrayListExtra("selectedUUIDs")?.toMutableList() ?: mutableListOf()
            }
        }
    }

    private fun fetchDevices() {
        DatabaseHelper(this).fetchDevices { devices ->
            val type = accessType
            this.devices = type?.let { devices.filter { it.accessType == type} } ?: devices
            // The adapter is updated on the UI thread because the fetch callback runs outside it.
            runOnUiThread {
                adapter.setItems(this.devices)
            }
        }
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<PersistedNokeDevice>, item: PersistedNokeDevice, position: Int?) {
        (holder.cell as? ClientUnitCell)?.let { cell ->
            cell.displayDevice(item)
            // The action buttons are hidden because this screen only selects devices.
            cell.button.visibility = View.GONE
            cell.holdButton.visibility = View.GONE
            cell.locateButton.visibility = View.GONE
            val accessoryType = if (selectedUUIDs.contains(item.uuid)) AccessoryType.Check else AccessoryType.None
            // With no position, the accessory is left as it was, so the check state is not redrawn
            // for that cell.
            position?.let { cell.setAccessoryType(accessoryType, IndexPath(0, position)) }
        }
    }

    override fun onItemClick(item: PersistedNokeDevice, position: Int?) {
        if (selectedUUIDs.contains(item.uuid)) {
            selectedUUIDs.remove(item.uuid)
        } else {
            selectedUUIDs.add(item.uuid)
        }

        position?.let {
            // Only the tapped row is rebound, and bindData then reads the updated selectedUUIDs.
            // With a null position, the row keeps showing its old state until it is bound again.
            adapter.notifyItemChanged(position)
        }
    }

    private fun doneTapped() {
        val intent = Intent()
        // The list is copied into an ArrayList because the extra needs that type. Leaving with
        // back instead skips this, so the caller gets RESULT_CANCELED and no list.
        intent.putStringArrayListExtra("selectedUUIDs", ArrayList(selectedUUIDs))
        setResult(RESULT_OK, intent)
        finish()
    }
}
