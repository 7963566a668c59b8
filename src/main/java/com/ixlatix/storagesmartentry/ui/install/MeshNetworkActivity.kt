package com.ixlatix.storagesmartentry.ui.install

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity

/**
 * The site's unit controllers with how they reach a gateway: the hop and gateway they use, the
 * link quality and when it was last reported (MeshNetworkCell). The stored figures show at once;
 * gateway/stats/ refreshes them on opening and on pull to refresh.
 */
class MeshNetworkActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<Any> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var adapter: RecyclerViewAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mesh_network)
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)

        adapter = RecyclerViewAdapter(listOf(), this, R.layout.mesh_network_cell)
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.mesh_unit_controllers))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        swipeContainer.setOnRefreshListener { refresh() }
        // The stored devices show first, so the list is not empty while the refresh runs.
        showStoredDevices()
        refresh()
    }

    private fun refresh() {
        swipeContainer.isRefreshing = true
        // gateway/stats/ saves the gateways and every lock's mesh figures before it answers.
        ApiClient(this).gatewayStats { error ->
            runOnUiThread { swipeContainer.isRefreshing = false }
            if (error != null) {
                // On failure the stored list shown stays.
                errorDialog(error)
            } else {
                // The request saves its figures rather than returning them, so they are read back
                // from the database.
                showStoredDevices()
            }
        }
    }

    private fun showStoredDevices() {
        DatabaseHelper(this).allUnitControllers { devices ->
            runOnUiThread { adapter.setItems(devices ?: listOf()) }
        }
    }

    override fun onItemClick(item: Any, position: Int?) {
        // Taps on items of any other type are ignored.
        val device = item as? PersistedNokeDevice ?: return
        val intent = Intent(this, DeviceDetailActivity::class.java)
        // Both the uuid and the mac are passed.
        intent.putExtra("deviceUUID", device.uuid)
        intent.putExtra("mac", device.mac)
        startActivity(intent)
    }
}
