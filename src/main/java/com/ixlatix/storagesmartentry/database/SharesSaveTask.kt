/*
 * Syncs stored shares to the given array: stale shares are deleted against the incoming UUIDs
 * first, then each share is inserted one at a time.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEShare
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class SharesSaveTask(private val shares: Array<SEShare>,
                                 private val helper: DatabaseHelper): Runnable {

    override fun run() {
        val shareUUIDs = shares.map { it.uuid }
        helper.database?.seShareDao()?.deleteStaleShares(shareUUIDs)
        for (share in shares) {
            helper.database?.seShareDao()?.insert(share)
        }
    }
}
