/*
 * Wraps a list of SEHold entities as one response object.
 */
package com.ixlatix.storagesmartentry.api.responses

import com.ixlatix.smartentrycore.database.entities.SEHold

data class LockHoldResponse(val lockHolds: List<SEHold>)
