/*
 * Shows one support ticket as a fixed list of label and value rows, built from the SESupportTicket
 * passed in the intent; without one the activity finishes at once. After setting up the
 * single-section adapter, it subscribes to the stored copy of that ticket through DatabaseHelper,
 * swapping in each non-null value and redrawing. It then calls ApiClient.readTicket for the same
 * id, and any error shows a dialog. The activity is its own data source: rows holds the localized
 * labels, and valueForRow maps each label back to a ticket field.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SESupportTicket
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.readTicket
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.DetailCell

/**
 * One support ticket (the "ticket" extra), read-only. It shows the stored ticket and follows the
 * database; the ticket is read again from the server on opening.
 */
class SupportTicketDetailActivity : AppCompatActivity(), AdapterDataSource {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    private lateinit var ticket: SESupportTicket
    /**
     * Localized row labels in display order; they also serve as the keys that valueForRow and
     * bindData match on.
     */
    private var rows: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_ticket_detail)
        val intentTicket = intent?.getParcelableExtra<SESupportTicket>("ticket")
        if (intentTicket == null) {
            finish()
            return
        }
        ticket = intentTicket
        rows = listOf(R.string.title, R.string.ticket_status, R.string.ticket_priority, R.string.created_by, R.string.created_date, R.string.open_for, R.string.message)
            .map { getString(it) }

        recyclerView = findViewById(R.id.recycler_view)
        adapter = SectionedAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // LiveData.observe must be called on the main thread, so the callback hops there before
        // subscribing; observing with this activity ties the subscription to its lifecycle.
        DatabaseHelper(this).observeSupportTicket(ticket.id) { data ->
            runOnUiThread {
                // A null stored value leaves the last ticket on screen.
                data?.observe(this) { stored ->
                    stored?.let {
                        ticket = it
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        ApiClient(this).readTicket(ticket.id) { error -> error?.let { errorDialog(it) } }
    }

    /**
     * Each label is compared with freshly fetched strings in order, and anything unmatched (in
     * practice the message row) falls through to content.
     */
    private fun valueForRow(row: String): String = when (row) {
        getString(R.string.title) -> ticket.subject ?: ""
        // Only the first character is title-cased, so for example "open" becomes "Open"; a null
        // status shows as empty.
        getString(R.string.ticket_status) -> ticket.status?.replaceFirstChar { it.titlecase() } ?: ""
        getString(R.string.ticket_priority) -> ticket.priorityString(this)
        getString(R.string.created_by) -> ticket.createdBy ?: ""
        getString(R.string.created_date) -> ticket.createdDateString(this)
        // Keeps only the text after the first ": ", so "Open for: 3 days" becomes "3 days"; if the
        // separator is absent the whole string is kept.
        getString(R.string.open_for) -> ticket.openDurationString(this).substringAfter(": ")
        else -> ticket.content ?: ""
    }

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = rows[indexPath.row]
        (holder as? DetailCell)?.setup(DetailObject(row, false, valueForRow(row), multiline = row == getString(R.string.message)))
    }
}
