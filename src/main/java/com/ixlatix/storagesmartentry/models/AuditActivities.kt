/*
 * Holds one audit activity record; every field except id is nullable and has a default.
 */
package com.ixlatix.storagesmartentry.models

data class AuditActivities(
    val id: Int,
    var lastUpdatedAt: String? = "",
    val lastUpdatedBy: Int? = 0,
    val name: String? = "",
    val note: String? = "",
    val step: String? = "",
    val workflowLifeCycleId: Int? = 0,
    var workflowLifecycleDescription: String? = ""
)
