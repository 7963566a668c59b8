/*
 * Caches access codes. A batch insert replaces clashing rows, single codes are deleted by uuid,
 * and the reads return all codes or a search result as LiveData.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SEAccessCode

@Dao
interface SEAccessCodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(codes: List<SEAccessCode>)

    @Query("DELETE FROM accessCodes where uuid = :uuid")
    fun deleteByUUID(uuid: String)

    @Query("SELECT * FROM accessCodes")
    fun observeAll(): LiveData<List<SEAccessCode>>

    @Query("SELECT uuid FROM accessCodes")
    fun allUUIDs(): List<String>

    /**
     * The caller supplies the LIKE pattern, wildcards included. The same pattern is tried on user
     * name and unit name, and SQLite matches ASCII letters regardless of case.
     */
    @Query("select * from accessCodes where userName like :searchText OR " +
            "unitName like :searchText")
    fun searchAccessCodes(searchText: String): LiveData<List<SEAccessCode>>
}
