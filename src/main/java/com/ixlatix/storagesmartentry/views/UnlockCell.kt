package com.ixlatix.storagesmartentry.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * A row holding one [ConnectionStateButton], used for unlock, locate, hold and similar commands.
 */
class UnlockCell(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The id is unlock_button in the layout, whatever command the row carries.
     */
    val button: ConnectionStateButton = view.findViewById(R.id.unlock_button)
}
