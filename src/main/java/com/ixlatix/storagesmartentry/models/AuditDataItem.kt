package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import com.google.gson.Gson
import com.ixlatix.storagesmartentry.extensions.debugLog
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * One digital audit of the list digitalAudit/list/ gives, read with Gson. recordIsActive is kept
 * as text because the server sends a number and the app's own copies a boolean.
 */
@Parcelize
data class AuditDataItem(
    val id: Int,
    val lastUpdatedAt: String?,
    val lastUpdatedBy: Int?,
    val recordIsActive: String?,
    val requestedById: String?,
    val requestedByName: String?,
    val requestedDate: String?,
    val result: String?,
    val siteId: Int?,
    val fieldworkResult: String?,
    val fieldworkScore: Int?,
    val lifecycleId: Int?,
    val mostRecentAudit: Boolean?,
    val workflowStepName: String?,
    val workflowTime: String?,
    val workflowUser: String?,
    val result_percentage: Int?
) : Parcelable {

    companion object {
        /**
         * Null when the JSON does not fit, e.g. without an id.
         */
        fun parse(jsonObject: JSONObject): AuditDataItem? = try {
            // Gson does not reject JSON that lacks "id", so the has("id") check is what makes an
            // id-less object yield null.
            Gson().fromJson(jsonObject.toString(), AuditDataItem::class.java)?.takeIf { jsonObject.has("id") }
        } catch (e: Exception) {
            // Bad JSON or a type mismatch ends here. Callers get null rather than an exception.
            debugLog("AuditDataItem", "Error parsing AuditDataItem: ${e.message}")
            null
        }
    }
}
