/*
 * Carries a response's fobs as a list of PersistedNokeDevice database entities.
 */
package com.ixlatix.storagesmartentry.api.responses

import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

data class UserFobsResponse(
    val fobs: List<PersistedNokeDevice>,
)
