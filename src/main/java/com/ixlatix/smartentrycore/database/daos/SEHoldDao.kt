/*
 * Caches holds keyed by uuid and linked to locks by lockUUID. Inserts replace clashing rows. Lock
 * lookups come in three forms: a single row, a full list, or LiveData of that list.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SEHold

@Dao
interface SEHoldDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(holds: List<SEHold>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHold(hold: SEHold)

    @Query("DELETE FROM holds")
    fun deleteAll()

    @Query("DELETE FROM holds where uuid = :uuid")
    fun deleteByUUID(uuid: String)

    @Query("select uuid from holds")
    fun holdUUIDs(): List<String>

    /**
     * If several holds share the lock, Room returns only the first row the query yields;
     * fetchHoldsForLockUUID returns them all.
     */
    @Query("SELECT * FROM holds where lockUUID = :lockUUID")
    fun fetchHoldForLock(lockUUID: String): SEHold?

    @Query("SELECT * FROM holds where uuid = :uuid")
    fun fetchHoldByUUID(uuid: String): SEHold?

    @Query("SELECT * FROM holds where lockUUID = :lockUUID")
    fun fetchHoldsForLockUUID(lockUUID: String): List<SEHold>

    @Query("SELECT * FROM holds WHERE lockUUID = :lockUUID")
    fun observeHoldsForLockUUID(lockUUID: String): LiveData<List<SEHold>>
}
