/*
 * Lists support tickets by observing the local database and re-requesting them from the API on
 * launch and on pull-to-refresh. The two paths are separate: the API callback only reports an
 * error and stops the spinner, and rows change only when the database observer emits a new list.
 * Tapping a ticket opens its detail screen with the ticket object passed as an extra.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SESupportTicket
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

class SupportTicketsActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SESupportTicket> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    /**
     * Public and lateinit, and set in setAdapter, so it must not be read before onCreate reaches
     * that step.
     */
    lateinit var adapter: RecyclerViewAdapter<SESupportTicket>

    /**
     * Views must be found before the adapter and listeners use them, and the observer is
     * registered before the first fetch so the list can reflect what that fetch produces.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_tickets)
        setViews()
        setAdapter()
        setObserver()
        setListeners()
        fetchTickets()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)
    }

    private fun setAdapter() {
        // Starts with no rows, and the database observer fills it.
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.support_ticket_cell)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setObserver() {
        this.let {
            // The helper hands over the observable data through a callback, so nothing is observed
            // if that value is null.
            DatabaseHelper(it).observeSupportTickets { data ->
                data?.let {
                    // LiveData.observe must be called on the main thread, which this ensures
                    // whatever thread the callback runs on.
                    runOnUiThread {
                        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
                        data.observe(this) {
                            runOnUiThread {
                                // Each emission replaces the whole item list.
                                adapter.setItems(it!!)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            fetchTickets()
        }
    }

    override fun onItemClick(item: SESupportTicket, position: Int?) {
        val intent = Intent(this, SupportTicketDetailActivity::class.java)
        intent.putExtra("ticket", item)
        startActivity(intent)
    }

    private fun fetchTickets() {
        // Called on launch and on every swipe, and no result other than an error is returned here.
        ApiClient(this).readTickets { error ->
            runOnUiThread {
                // Cleared on both success and failure so the refresh spinner never stays stuck.
                swipeLayout.isRefreshing = false
                if (error != null) this.errorDialog(error)
            }
        }
    }
}
