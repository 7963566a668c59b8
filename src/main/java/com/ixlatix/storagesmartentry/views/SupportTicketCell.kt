/*
 * Fills a support ticket row. onFinishInflate binds the three text views, and showData writes the
 * subject, the creator and the open duration that the ticket works out for the given context.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.smartentrycore.database.entities.SESupportTicket
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell

/**
 * A support ticket: its subject, who opened it and how long it has been open.
 */
class SupportTicketCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    private lateinit var titleView: TextView
    private lateinit var ownerView: TextView
    private lateinit var openForView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title_tv)
        ownerView = findViewById(R.id.ticket_owner_tv)
        openForView = findViewById(R.id.open_for_tv)
    }

    override fun showData(item: Any) {
        // Non-ticket items are ignored, so the row keeps its previous texts.
        if (item !is SESupportTicket) return
        // A null subject or creator becomes an empty string, which clears text left by a recycled
        // row.
        titleView.text = item.subject ?: ""
        ownerView.text = item.createdBy ?: ""
        openForView.text = item.openDurationString(context)
    }
}
