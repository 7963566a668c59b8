/*
 * Inserts one user through the user DAO, and if the database is null nothing is written.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class UserSaveTask(private val user: SEUser,
                                     private val helper: DatabaseHelper): Runnable {

    override fun run() {
        helper.database?.seUserDao()?.insert(user)
    }
}
