package com.ixlatix.smartentrycore.models

import android.content.Context
import com.ixlatix.storagesmartentry.R

/**
 * The language of the user's notifications; rawValue is what user/settings/ is sent and what the
 * preferences keep.
 */
enum class NotificationLanguage(val rawValue: String) {
    English("english"),
    Spanish("spanish"),
    French("french");

    /**
     * The shown name is localized; rawValue stays the same in every language.
     */
    fun displayValue(context: Context): String = context.getString(
        when (this) {
            English -> R.string.english
            Spanish -> R.string.spanish
            French -> R.string.french
        }
    )

    companion object {
        // Null for a raw value no constant has, so the caller chooses the fallback.
        fun fromRawValue(rawValue: String): NotificationLanguage? = values().firstOrNull { it.rawValue == rawValue }
    }
}
