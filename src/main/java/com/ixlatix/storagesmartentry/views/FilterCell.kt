package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * One filter option with a check mark that shows whether it is selected.
 */
class FilterCell(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text_view)
    /**
     * The cell keeps no state, so each bind must set both views of a recycled row.
     */
    val checkmark: ImageView = view.findViewById(R.id.image_view)
}
