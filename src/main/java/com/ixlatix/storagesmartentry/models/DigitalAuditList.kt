/*
 * Carries one audit entry's requested name, date-time and result as plain strings.
 */
package com.ixlatix.storagesmartentry.models

data class DigitalAuditList(
    val requestedName: String,
    val dateTime: String,
    val result: String
)
