package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * A row holding a single destructive action; the screen sets its text and click handler.
 */
class DeleteCell(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The cell binds nothing itself, so each bind must reset the text and listener of a recycled
     * row.
     */
    val delete: TextView = view.findViewById(R.id.delete)
}
