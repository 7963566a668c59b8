/*
 * Maps a status string to one of three states, each with a display color and a drawable. Matching
 * ignores case, so "AUDIT_STATUS_PASS" gives PASS. Any unmatched text, such as "pending" or an
 * empty string, falls back to REVIEW.
 */
package com.ixlatix.storagesmartentry.models

import android.graphics.Color
import com.ixlatix.storagesmartentry.R

enum class AuditStatus(val status: String) {
    FAIL("audit_status_fail"),
    PASS("audit_status_pass"),
    REVIEW("review");

    fun getColor(): Int {
        return when (this) {
            FAIL -> Color.RED
            // parseColor reads these as #RRGGBB hex and would throw on a malformed string.
            PASS -> Color.parseColor("#009b00")
            REVIEW -> Color.parseColor("#FFA500")
        }
    }

    fun getImageResId(): Int {
        return when (this) {
            FAIL -> R.drawable.audit_status_fail
            PASS -> R.drawable.audit_status_pass
            REVIEW -> R.drawable.audit_status_review
        }
    }

    companion object {
        fun from(string: String): AuditStatus {
            return values().firstOrNull { it.status.equals(string, ignoreCase = true) } ?: REVIEW
        }
    }
}
