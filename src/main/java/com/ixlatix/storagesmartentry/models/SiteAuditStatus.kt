/*
 * A whole audit's state as Gson reads it from the server, with a localized label for display.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.ixlatix.storagesmartentry.R

enum class SiteAuditStatus {
    @SerializedName("in_progress")
    InProgress,
    @SerializedName("complete")
    Complete
}

/**
 * The when is an argument here, so it must cover every constant; adding one fails to compile until
 * it gets a string.
 */
fun SiteAuditStatus.displayValue(context: Context): String = context.getString(
    when (this) {
        SiteAuditStatus.InProgress -> R.string.in_progress
        SiteAuditStatus.Complete -> R.string.complete
    }
)
