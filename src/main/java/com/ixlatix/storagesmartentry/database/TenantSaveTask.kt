/*
 * Inserts each tenant one at a time through the user DAO, deletes nothing, and does nothing for an
 * empty list.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class TenantSaveTask(private val tenants: List<SEUser>,
                              private val helper: DatabaseHelper): Runnable {

    override fun run() {
        for (user in tenants) {
            helper.database?.seUserDao()?.insert(user)
        }
    }
}
