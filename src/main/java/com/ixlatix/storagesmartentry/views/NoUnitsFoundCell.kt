package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell

/**
 * The row a list shows instead of its items while it has none, e.g. "No units found".
 */
class NoUnitsFoundCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    private lateinit var textView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById(R.id.text_view)
    }

    /**
     * Any item is shown as its toString(), so the list can pass the message itself.
     */
    override fun showData(item: Any) {
        textView.text = item.toString()
    }
}
