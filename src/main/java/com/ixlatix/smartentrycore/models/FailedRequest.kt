/*
 * Holds a request path, optional JSON body and a callback taking an error and string.
 */
package com.ixlatix.smartentrycore.models

import org.json.JSONObject
import com.ixlatix.storagesmartentry.models.SEError

data class FailedRequest(
        val path: String,
        val body: JSONObject?,
        val completion: (SEError?, String) -> (Unit)
)
