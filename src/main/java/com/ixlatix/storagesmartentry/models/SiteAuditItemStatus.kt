/*
 * An audit check's state, read by Gson from the server's lowercase strings.
 */
package com.ixlatix.storagesmartentry.models

import com.google.gson.annotations.SerializedName

enum class SiteAuditItemStatus {
    @SerializedName("complete")
    Complete,
    @SerializedName("incomplete")
    Incomplete
}
