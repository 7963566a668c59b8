package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

/**
 *  // Sync save ActivityLogs to database
 * @param logs - logs to save
 * @param helper - database helper
 */
internal class ActivityLogSaveTask(private val logs: List<ActivityLog>,
                                   private val helper: DatabaseHelper): Runnable {

    /**
     * Runs synchronously; when the database is not open the safe calls make this a silent no-op.
     */
    override fun run() {
        helper.database?.activityLogDao()?.insert(logs)
    }
}
