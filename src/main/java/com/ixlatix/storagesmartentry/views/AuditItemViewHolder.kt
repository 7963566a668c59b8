package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import unnamed.LineItem

/**
 * One line of a digital audit summary: the parameter, its measured value coloured by its result,
 * and the value's unit.
 */
class AuditItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.titleLabel)
    private val actualValue: TextView = view.findViewById(R.id.actualValueLabel)
    private val parameterUnit: TextView = view.findViewById(R.id.parameterUnitLabel)

    fun bind(item: LineItem) {
        // The name is preferred over the description. With neither, the title is blank.
        title.text = item.parameterName ?: item.parameterDesc ?: ""
        // A missing value shows "-", while the other fields go blank.
        actualValue.text = item.actualValue ?: "-"
        actualValue.setTextColor(item.status.getColorResId())
        parameterUnit.text = item.parameterUnit ?: ""
    }
}
