package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao

/**
 * Room DAO for holidays; nothing reads or writes them yet.
 */
@Dao
interface SEHolidayDao
