package com.ixlatix.storagesmartentry.api.responses

/**
 * Every field is a non-null String, including the date, which is kept as text rather than parsed.
 */
data class ImageInfo (
    val date: String,
    val description: String,
    val file: String,

    // hardware version string
    val hwVersion: String,

    // software version string
    val swVersion: String,
)
