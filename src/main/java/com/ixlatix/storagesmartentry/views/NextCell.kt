package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * A row with a title and a disclosure arrow; taps go through the adapter's delegate.
 */
class NextCell(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Both ids must be in the row layout, or construction throws on the null.
     */
    val textView: TextView = view.findViewById(R.id.text_view)
    val underline: View = view.findViewById(R.id.underline)
}
