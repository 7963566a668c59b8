/*
 * Holds QR lock rows. Saving and updating both use REPLACE on conflict, deletes work per object or
 * on the whole table, and lists come back either once or as LiveData that updates with the table.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixlatix.smartentrycore.database.entities.QRLock

@Dao
interface QRLockDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLock(qrLock: QRLock)

    @Delete
    fun delete(qrLock: QRLock)

    @Query("DELETE FROM qrlocks")
    fun deleteAll()

    @Query("SELECT * FROM qrlocks")
    fun allLocks(): Array<QRLock>

    /**
     * Sorted by unit name in descending order, so Z comes before A.
     */
    @Query("SELECT * FROM qrlocks ORDER BY unitName DESC")
    fun observeAll(): LiveData<Array<QRLock>>

    @Query("SELECT COUNT(*) FROM qrlocks")
    fun locksCount(): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(qrLock: QRLock)
}
