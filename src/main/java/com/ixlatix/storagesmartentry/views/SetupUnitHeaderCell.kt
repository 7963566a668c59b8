package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * Header of the keypad setup form, naming the site the keypad is added to.
 */
class SetupUnitHeaderCell(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The layout must contain site_name_tv, or construction throws.
     */
    val siteNameTextView: TextView = view.findViewById(R.id.site_name_tv)
}
