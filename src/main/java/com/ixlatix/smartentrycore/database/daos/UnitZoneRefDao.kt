/*
 * Maintains links between units and zones. Links can be added singly or in batches, deleted by
 * unit uuid or zone uuid (one or many), and read back as the unit uuids of a zone.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.UnitZoneRef

@Dao
interface UnitZoneRefDao {

    /**
     * A single link replaces any clashing row, whereas the batch insert below skips clashing rows
     * and keeps the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(unitZone: UnitZoneRef)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(unitZones: List<UnitZoneRef>)

    @Query("DELETE FROM unitZones")
    fun deleteAll()

    @Query("DELETE FROM unitZones where unitUUID = :unitUUID")
    fun deleteItemsByUnitUUID(unitUUID: String)

    @Query("DELETE FROM unitZones where unitUUID IN (:unitUUIDs)")
    fun deleteItemsByUnitUUIDs(unitUUIDs: List<String>)

    @Query("DELETE FROM unitZones where zoneUUID = :zoneUUID")
    fun deleteItemsByZoneUUID(zoneUUID: String)

    @Query("DELETE FROM unitZones where zoneUUID IN (:zoneUUIDs)")
    fun deleteItemsByZoneUUIDs(zoneUUIDs: List<String>)

    /**
     * Returns one uuid per link row, so a unit linked to the zone twice is listed twice.
     */
    @Query("SELECT unitUUID FROM unitZones where zoneUUID = :zoneUUID")
    fun unitUUIDsForZone(zoneUUID: String): List<String>
}
