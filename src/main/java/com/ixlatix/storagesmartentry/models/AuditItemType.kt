/*
 * Audit problem kinds and their display text. title and troubleshootingTip each map every kind to
 * a string resource through an exhaustive when, so adding a kind does not compile until both
 * functions give it a string.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import com.ixlatix.storagesmartentry.R

/**
 * The kinds of problem the digital audit lists; the name is what audit/exception/create/ is sent.
 */
enum class AuditItemType {
    /**
     * Renaming a constant changes the name the server receives for that kind of problem.
     */
    OfflineLocks,
    IncompleteSetup,
    LowBattery,
    OfflineGateways
}

/**
 * Resolved through the given context on each call, so the text follows that context's language.
 */
fun title(auditItemType: AuditItemType, context: Context): String = context.getString(
    when (auditItemType) {
        AuditItemType.OfflineLocks -> R.string.offline_locks
        AuditItemType.IncompleteSetup -> R.string.incomplete_setup
        AuditItemType.LowBattery -> R.string.low_battery
        AuditItemType.OfflineGateways -> R.string.offline_gateways
    }
)

/**
 * The tip is looked up with the same context rules as title, one string resource per kind.
 */
fun troubleshootingTip(auditItemType: AuditItemType, context: Context): String = context.getString(
    when (auditItemType) {
        AuditItemType.OfflineLocks -> R.string.offline_locks_tip
        AuditItemType.IncompleteSetup -> R.string.incomplete_setup_tip
        AuditItemType.LowBattery -> R.string.low_battery_tip
        AuditItemType.OfflineGateways -> R.string.offline_gateways_tip
    }
)
