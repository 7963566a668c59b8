/*
 * Lists the stored gateways through a database observation and asks the server for fresh gateway
 * stats when the screen opens and on each pull to refresh. The fetch callback only ends the
 * spinner and reports errors. The adapter is filled only by the observer, so fetched data reaches
 * the list only through the observed data. Tapping a row passes that gateway as a parcelable extra
 * to GatewayDetailActivity.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.views.SmartEntryCell

/**
 * The site's gateways, as stored (GatewaySaveTask) and kept current by the database; opening the
 * screen and pulling to refresh fetch the gateway stats again. A row opens the gateway's detail.
 */
class GatewaysActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEGateway>, DataBinder<SEGateway> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var adapter: RecyclerViewAdapter<SEGateway>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gateways)
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)

        // Starts with no items, then fills when the first observed list arrives.
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell, this)
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.gateways))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        swipeLayout.setOnRefreshListener { fetchGateways() }
        // The observation is bound to this activity's lifecycle, and a null list is shown as
        // empty.
        DatabaseHelper(this).observeGateways { data ->
            data?.observe(this) { gateways -> adapter.setItems(gateways ?: emptyList()) }
        }
        fetchGateways()
    }

    private fun fetchGateways() {
        // The spinner is turned on here and off in the callback whatever the outcome, so it also
        // shows during the first load from onCreate.
        swipeLayout.isRefreshing = true
        ApiClient(this).gatewayStats { error ->
            runOnUiThread { swipeLayout.isRefreshing = false }
            error?.let { errorDialog(it) }
        }
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<SEGateway>, item: SEGateway, position: Int?) {
        val cell = holder.cell as? SmartEntryCell ?: return
        cell.showData(item)
        // A gateway row has nothing to unlock and no actions of its own.
        cell.button.visibility = View.GONE
        cell.moreBtn.visibility = View.GONE
    }

    /**
     * GatewayDetailActivity finishes at once if this extra is missing.
     */
    override fun onItemClick(item: SEGateway, position: Int?) {
        val intent = Intent(this, GatewayDetailActivity::class.java)
        intent.putExtra("gateway", item)
        startActivity(intent)
    }
}
