package com.ixlatix.storagesmartentry.models

import org.json.JSONObject

/**
 * Holds a request that failed so it can be replayed later along with its original completion
 * callback.
 */
data class FailedRequest(
        val path: String,
        val body: JSONObject?,
        val completion: (SEError, String) -> (Unit)
)
