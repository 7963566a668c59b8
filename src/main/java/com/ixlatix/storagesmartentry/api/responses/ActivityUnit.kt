package com.ixlatix.storagesmartentry.api.responses

/**
 * Unit attached to an activity event; the list shows its name.
 */
data class ActivityUnit(
    val id: String,
    val name: String
)
