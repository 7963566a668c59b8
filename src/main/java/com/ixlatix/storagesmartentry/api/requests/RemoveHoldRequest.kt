/*
 * Wraps a single lock-hold UUID string as one request payload.
 */
package com.ixlatix.storagesmartentry.api.requests

data class RemoveHoldRequest(
	val lockHoldUUID: String
)
