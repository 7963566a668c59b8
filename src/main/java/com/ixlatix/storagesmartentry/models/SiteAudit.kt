package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A facility audit as site/audit/read/ gives it, read with Gson.
 */
@Parcelize
data class SiteAudit(
    val uuid: String,
    val state: SiteAuditStatus,
    @SerializedName("createdDate") val createdDateString: String?,
    val completedBy: String?,
    val auditItems: List<AuditItem>
) : Parcelable {

    /**
     * One check of the audit; the server calls its text "name" and its state "status".
     */
    @Parcelize
    data class AuditItem(
        val uuid: String,
        @SerializedName("name") val description: String?,
        @SerializedName("status") val state: SiteAuditItemStatus?
    ) : Parcelable

    fun createdDate(): Date? = DateFormatHelper().date(createdDateString, true)

    /**
     * True for an audit with no items. An item whose status is missing or unknown to the enum
     * reads as null and counts as not complete.
     */
    fun itemsAreCompleted(): Boolean = auditItems.all { it.state == SiteAuditItemStatus.Complete }
}
