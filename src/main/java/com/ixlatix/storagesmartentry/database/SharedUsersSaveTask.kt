/*
 * Optionally prunes stale users against a keep list, then inserts a separate list of users through
 * the user DAO.
 */
package com.ixlatix.storagesmartentry.database

import android.util.Log
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class SharedUsersSaveTask(private val sharedUsers: List<SEUser>,
                                              private val helper: DatabaseHelper,
                                              private val deleteStale: Boolean,
                                              private val users: List<SEUser>): Runnable {

    override fun run() {
        // The keep list holds each shared user's UUID plus the UUID stored in shared preferences,
        // so that user is always on it.
        val userUUIDS = sharedUsers.map { it.uuid }.toMutableList()
        userUUIDS.add(SharedPreferencesHelper(helper.context).getUserUUID())
        if (deleteStale) {
            Log.d(DatabaseHelper.TAG, "DELETE STALE USERS: $userUUIDS")
            helper.database?.seUserDao()?.deleteStaleUsers(userUUIDS)
        }
        // The insert runs whether or not deleteStale is set, and it writes users, not sharedUsers.
        helper.database?.seUserDao()?.insert(users)
    }
}
