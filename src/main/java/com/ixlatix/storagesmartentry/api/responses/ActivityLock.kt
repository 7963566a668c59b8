/*
 * Plain lock record of string fields, with setupCount the only numeric one.
 */
package com.ixlatix.storagesmartentry.api.responses

data class ActivityLock(
    val hwType: String,
    val id: String,
    val mac: String,
    val name: String,
    val setupCount: Int,
    val syncFlag: String,
    val temperature: String,
    val uuid: String
)
