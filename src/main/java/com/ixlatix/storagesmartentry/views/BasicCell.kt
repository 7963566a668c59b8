/*
 * Holds a one-line row's text view and its accessory image. setAccessoryType hands the accessory
 * to showAccessory, which shows or hides the icon and reports taps with the row's index path.
 */
package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * A single line of text with an optional accessory icon.
 */
class BasicCell(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text_view)
    private val accessory: ImageView = view.findViewById(R.id.accessory)

    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        accessory.showAccessory(type, indexPath, delegate)
    }
}
