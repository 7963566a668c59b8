/*
 * Shows a read-only list of installer items taken from InstallerToolsActivity.toolData and opens a
 * detail screen for the tapped entry. Items are typed as Any, so binding and click handling decide
 * by runtime type: only SmartEntryCell holders are bound, and only PersistedNokeDevice and
 * SEGateway items navigate. When the list is empty, a "no items found" header replaces the list.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.ui.install.InstallerToolsActivity
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity
import com.ixlatix.storagesmartentry.views.SmartEntryCell

/**
 * The activity is both the click listener and the binder passed to the adapter.
 */
class ToolDetailsActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<Any>, DataBinder<Any> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var headerText: TextView
    private lateinit var adapter: RecyclerViewAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tool_details)

        recyclerView = findViewById(R.id.recycler_view)
        headerText = findViewById(R.id.header_tv)

        recyclerView.layoutManager = LinearLayoutManager(this)

        // Read once in onCreate, so the rows reflect toolData as it is when the screen is created.
        val itemList = InstallerToolsActivity.toolData

        // Set every time but only visible in the empty case below, and the label always says
        // Gateways whatever the item types are.
        headerText.text = getString(R.string.no_items_found, "Gateways")
        adapter = RecyclerViewAdapter(itemList, this, R.layout.smart_entry_cell, this)

        recyclerView.adapter = adapter

        if (itemList.isEmpty()) {
            headerText.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the list's layout space while hiding it.
            recyclerView.visibility = View.INVISIBLE
        }
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<Any>, item: Any, position: Int?) {
        // Holders whose cell is not a SmartEntryCell are left unbound.
        when (val cell = holder.cell) {
            is SmartEntryCell -> {
                cell.showData(item)
                // Both action buttons are hidden so the cell only displays the item.
                cell.button.visibility = View.GONE
                cell.moreBtn.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(item: Any, position: Int?) {
        // A device is sent as its uuid and mac strings, while a gateway is sent whole, so the two
        // detail screens read different extras.
        if (item is PersistedNokeDevice) {
            val intent = Intent(this, DeviceDetailActivity::class.java)
            intent.putExtra("deviceUUID", item.uuid)
            intent.putExtra("mac", item.mac)
            startActivity(intent)
        }
        // An item of any other type does nothing when tapped.
        if (item is SEGateway) {
            val intent = Intent(this, GatewayDetailActivity::class.java)
            intent.putExtra("gateway", item)
            startActivity(intent)
        }
    }
}
