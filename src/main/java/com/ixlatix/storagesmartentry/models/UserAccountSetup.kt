/*
 * Account setup steps, each pairing the server's raw string (rawValue) with a localized label that
 * displayValue takes from a string resource.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import com.ixlatix.storagesmartentry.R

enum class UserAccountSetup(val rawValue: String) {
    SharedUnit("shared_unit"),
    SetupNotifications("setup_notifications"),
    DownloadMap("download_map");

    fun displayValue(context: Context): String = context.getString(
        when (this) {
            SharedUnit -> R.string.share_unit
            SetupNotifications -> R.string.enable_notifications
            DownloadMap -> R.string.download_facility_map
        }
    )
}
