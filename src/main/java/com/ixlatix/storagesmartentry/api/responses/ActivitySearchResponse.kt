/*
 * Response holding activity records, defaulting to an empty list when constructed without one.
 */
package com.ixlatix.storagesmartentry.api.responses

data class ActivitySearchResponse(
    val activity: List<ActivityLogV2> = listOf()
)
