package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * One step of the install guide: a title and its description.
 */
class InstallStepCell(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A plain holder whose two views the screen fills on each bind.
     */
    val title: TextView = view.findViewById(R.id.title_tv)
    val description: TextView = view.findViewById(R.id.description_tv)
}
