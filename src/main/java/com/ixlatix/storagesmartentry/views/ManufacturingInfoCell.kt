/*
 * Shows a lock's manufacturing record by pairing each JSON key with the text view that displays
 * it; setup walks these pairs, so one call fills every line.
 */
package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.R
import org.json.JSONObject

/**
 * The manufacturing record of a lock (lock/manufacturing/read/), one field a line.
 */
class ManufacturingInfoCell(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The keys are the JSON field names that setup reads. Adding a line means adding its layout
     * view and its key here.
     */
    private val fields = mapOf(
        "model" to view.findViewById<TextView>(R.id.model),
        "supplier" to view.findViewById<TextView>(R.id.supplier),
        "createdDate" to view.findViewById<TextView>(R.id.created_date),
        "pcbVersion" to view.findViewById<TextView>(R.id.pcb_version),
        "pcbIO" to view.findViewById<TextView>(R.id.pcb_io),
        "mechRevision" to view.findViewById<TextView>(R.id.mech_revision)
    )

    /**
     * A missing record or field shows "-".
     */
    fun setup(data: JSONObject?) {
        // Every view is rewritten on each call, so a recycled cell keeps no value from the lock it
        // showed before.
        fields.forEach { (key, textView) ->
            textView.text = data?.getOptionalString(key) ?: "-"
        }
    }
}
