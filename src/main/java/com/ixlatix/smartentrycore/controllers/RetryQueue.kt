/*
 * Keeps failed requests in an in-memory list, each as a FailedRequest holding its path, optional
 * JSON body and completion callback; this object only ever adds to it.
 */
package com.ixlatix.smartentrycore.controllers

import android.util.Log
import com.ixlatix.smartentrycore.models.FailedRequest
import com.ixlatix.storagesmartentry.models.SEError
import org.json.JSONObject

object RetryQueue {
    val TAG: String = RetryQueue::class.java.simpleName
    var pendingRequests: MutableList<FailedRequest> = mutableListOf()

    fun appendRequest(path: String, body: JSONObject?, completion: (SEError?, String) -> Unit) {
        Log.d(TAG, "Appending Failed Request: $path, $body")
        pendingRequests.add(FailedRequest(path, body, completion))
    }
}
