/*
 * A scan result row whose four views are bound in onFinishInflate. showData sets only the name,
 * from the item's toString; callers set the detail line, the signal icon and the signal label
 * through the public fields.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell

/**
 * A device found by a scan: its name, a detail line and its signal strength.
 */
class ScanDeviceCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    lateinit var name: TextView
    lateinit var detail: TextView
    lateinit var signalStrength: ImageView
    lateinit var signalStrengthLabel: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        name = findViewById(R.id.name)
        detail = findViewById(R.id.detail)
        signalStrength = findViewById(R.id.signal_strength)
        signalStrengthLabel = findViewById(R.id.signal_strength_text)
    }

    /**
     * The detail and signal views are not touched here, so a caller that reuses a row must reset
     * them itself.
     */
    override fun showData(item: Any) {
        name.text = item.toString()
    }
}
