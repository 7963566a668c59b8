/*
 * Pairs a fob version string with a default-schedule flag.
 */
package com.ixlatix.storagesmartentry.api.responses

data class FobVersionCheckResponse(
    val defaultFobSchedule: Boolean,
    val fobVersion: String
)
