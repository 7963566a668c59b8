/*
 * Records and reads activity log entries. Both inserts skip any row that clashes with a stored
 * one. The two LiveData queries return entries newest first and re-run whenever the table changes.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.smartentrycore.database.entities.ActivityType

@Dao
interface ActivityLogDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(log: ActivityLog)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(logs: List<ActivityLog>)

    @Query("DELETE FROM activityLog")
    fun deleteAll()

    @Query("SELECT * FROM activityLog ORDER BY created DESC")
    fun getAll(): LiveData<List<ActivityLog>>

    /**
     * Returns only entries whose type is in the given array, newest first; an empty array yields
     * an empty list.
     */
    @Query("SELECT * FROM activityLog WHERE activityType IN (:types) ORDER BY created DESC")
    fun observeAllWithTypes(types: Array<ActivityType>): LiveData<List<ActivityLog>>
}
