/*
 * Audit status values, each mapped to an icon and a display color, parsed case-insensitively from
 * text.
 */
package unnamed

import android.graphics.Color

import com.ixlatix.nokeaccess.R

enum class AuditStatuses(val status: String) {
    Pass("Pass"),
    Review("Review"),
    InitialApproval("InitialApproval"),
    FinalApproval("FinalApproval"),
    Cancelled("Cancelled"),
    Fail("Fail"),
    Unknown("Unknown");

    /**
     * Only Pass and Review get their own icons, and every other status shares the x icon.
     */
    fun getImage(): Int{
        return when (this) {
            Pass -> R.drawable.audit_status_blue_tick
            Review -> R.drawable.audit_status_blue_exclamation
            else -> R.drawable.audit_status_blue_x
        }
    }

    /**
     * Returns a color int, not a resource id; for example, Cancelled falls through to blue.
     */
    fun getColorResId(): Int {
        return when (this) {
            Pass -> Color.parseColor("#009b00")
            Review -> Color.parseColor("#FFA500")
            Fail -> Color.RED
            else -> Color.BLUE
        }
    }

    companion object {
        fun from(string: String): AuditStatuses {
            // Unmatched input such as "done" yields Unknown.
            return values().find { it.status.equals(string, ignoreCase = true) } ?: Unknown
        }
    }
}
