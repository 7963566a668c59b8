/*
 * Groups unlock analytics event DTOs into one payload for bulk upload.
 */
package com.ixlatix.storagesmartentry.common.analytics

data class AnalyticsUnlockBulkUpload(val unlocks: List<AnalyticsUnlockEventDTO>)
