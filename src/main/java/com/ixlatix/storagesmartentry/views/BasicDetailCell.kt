/*
 * Holds the title and detail views of a two-line row, which callers fill directly.
 * setAccessoryType passes the accessory image to showAccessory, which picks the icon, hides it for
 * None and reports taps with the given index path.
 */
package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * A title over a detail line, with an optional accessory icon.
 */
class BasicDetailCell(view: View) : RecyclerView.ViewHolder(view) {
    val titleTextView: TextView = view.findViewById(R.id.title_tv)
    val detailTextView: TextView = view.findViewById(R.id.detail_tv)
    private val accessory: ImageView = view.findViewById(R.id.accessory)

    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        accessory.showAccessory(type, indexPath, delegate)
    }
}
