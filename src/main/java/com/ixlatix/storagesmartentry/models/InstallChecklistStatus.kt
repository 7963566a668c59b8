/*
 * Install checklist states, each paired with the lowercase text the server uses.
 */
package com.ixlatix.storagesmartentry.models

enum class InstallChecklistStatus(val rawValue: String) {
    Complete("complete"),
    Incomplete("incomplete");

    companion object {
        /**
         * Exact, case-sensitive match, so "Complete" or any unknown text gives null.
         */
        fun fromRawValue(rawValue: String): InstallChecklistStatus? = values().firstOrNull { it.rawValue == rawValue }
    }
}
