/*
 * Fills a firmware row from a JSON object after the layout is inflated. onFinishInflate looks up
 * the four text views, and showData writes the version and description and then a date line and a
 * time line, both taken from one parsed "date" string.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import org.json.JSONObject

/**
 * One firmware image offered for an update: version, description and release date and time.
 */
class FirmwareCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    /**
     * Bound in onFinishInflate; because these are lateinit, calling showData before inflation
     * finishes throws.
     */
    private lateinit var nameView: TextView
    private lateinit var detailView: TextView
    private lateinit var dateView: TextView
    private lateinit var timeView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView = findViewById(R.id.name_view)
        detailView = findViewById(R.id.detail_view)
        dateView = findViewById(R.id.date_view)
        timeView = findViewById(R.id.time_view)
    }

    override fun showData(item: Any) {
        // An item that is not a JSONObject leaves the row showing whatever it showed before.
        if (item !is JSONObject) return
        nameView.text = item.getOptionalString("swVersion") ?: ""
        detailView.text = item.getOptionalString("description") ?: ""
        val helper = DateFormatHelper()
        // Date and time both come from this one value, so when date returns null for a missing or
        // unparseable string, both lines are set empty.
        val date = helper.date(item.getOptionalString("date"))
        dateView.text = date?.let { helper.string(it, DateFormatHelper.DateType.DATE, context = context) } ?: ""
        timeView.text = date?.let { helper.string(it, DateFormatHelper.DateType.TIME, context = context) } ?: ""
    }
}
