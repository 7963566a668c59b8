/*
 * Row that shows one day's site hours: the localized day name and its time range. showData()
 * accepts Any but fills the views only for SiteHours items and leaves them untouched for anything
 * else. The day name comes from mapping the day's text to a Calendar day number and passing it to
 * the core localizedDayString extension.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.models.SiteHours
import java.util.Date

class HoursCell : LinearLayout, RecyclerViewCell<Any> {
    lateinit var titleView: TextView
    lateinit var hoursView: TextView

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title_view)
        hoursView = findViewById(R.id.time_view)
    }

    override fun showData(item: Any) {
        if (item is SiteHours) {
            // capitalize() uppercases only the first character of the localized name.
            titleView.text = localizedDayString(item.dayOfWeek.toString()).capitalize()
            hoursView.text = item.getTimeRangeString(context)
        }
    }

    private fun localizedDayString(string: String): String {
        // Passes the current date and the mapped day number to the shared extension.
        return com.ixlatix.smartentrycore.extensions.localizedDayString(Date(),dayOfWeek(string))
    }

    /**
     * Maps an English day name in any letter case to java.util.Calendar numbering, Sunday 1
     * through Saturday 7. For example, MONDAY becomes monday and then 2. Any other text gives 0,
     * which is outside Calendar's day range.
     */
    private fun dayOfWeek(string: String): Int {
        var day = string

        return  when(day.lowercase()) {
            "sunday" -> 1 //Calendar.SUNDAY
            "saturday" -> 7 //Calendar.SATURDAY
            "monday" -> 2 //Calendar.MONDAY
            "tuesday" -> 3 //Calendar.TUESDAY
            "wednesday" -> 4 //Calendar.WEDNESDAY
            "thursday" -> 5 //Calendar.THURSDAY
            "friday" -> 6 //Calendar.FRIDAY
            else ->  0
        }
    }
}
