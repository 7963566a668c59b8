/*
 * Stores zone rows. Both inserts skip zones that clash with a stored row, so rewriting a changed
 * zone means deleting it by uuid first. The reads return every zone, or just their uuids.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.PersistedSEZone

@Dao
interface PersistedSEZoneDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(zone: PersistedSEZone)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(zones: List<PersistedSEZone>)

    @Query("DELETE FROM zones")
    fun deleteAll()

    @Query("DELETE FROM zones WHERE uuid = :zoneUUID")
    fun deleteByUUID(zoneUUID: String)

    @Query("SELECT * FROM zones")
    fun allZones(): List<PersistedSEZone>

    @Query("SELECT uuid FROM zones")
    fun allZoneUUIDs(): List<String>
}
