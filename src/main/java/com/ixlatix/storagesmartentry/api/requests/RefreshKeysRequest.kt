/*
 * Wraps a list of integer unit ids as one request payload.
 */
package com.ixlatix.storagesmartentry.api.requests

data class RefreshKeysRequest(
    val unitIds: List<Int>
)
