/*
 * Holds the views of an audit row. Callers set the title and subtitle text directly. setComplete
 * swaps the indicator between a green tick and a grey cross, and it must be called on every bind
 * because recycled rows keep their last icon.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper

/**
 * A site audit or audit item: title, subtitle and a completion indicator.
 */
class AuditStatusCell(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val indicator: ImageView = view.findViewById(R.id.indicator)

    fun setComplete(context: Context, complete: Boolean) {
        val icon = if (complete) R.drawable.audit_status_green_tick else R.drawable.audit_status_gray_x
        indicator.setImageDrawable(context.getDrawableHelper(icon))
    }
}
