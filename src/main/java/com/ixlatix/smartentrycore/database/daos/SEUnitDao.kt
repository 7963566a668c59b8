/*
 * Stores units and reads them, mostly together with their devices as SEUnitandDevices. Those
 * relation reads are marked @Transaction so the unit rows and their related devices come from one
 * consistent read. Single units are written with upsert, which keeps a stored row and updates it,
 * while insertAll replaces clashing rows. Reads filter by uuid, rental state, hardware or access
 * type, zone, demo flag, or a caller-built raw query.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices

@Dao
interface SEUnitDao {

    /**
     * Returns the new row id, or -1 when IGNORE skipped the row because of a conflict; upsert
     * depends on that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(unit: SEUnit) : Long

    @Update
    fun update(unit: SEUnit)

    // Insert is ignored on conflict (-1), so fall back to an update
    fun upsert(unit: SEUnit) {
        // Unlike insertAll's REPLACE, this path keeps the stored row and changes it in place,
        // matched by primary key.
        if (insert(unit) == -1L) {
            update(unit)
        }
    }

    /**
     * REPLACE deletes each clashing row and inserts the new one, so every column comes from the
     * passed unit.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(units: List<SEUnit>)

    @Delete
    fun delete(delete: SEUnit)

    @Query("DELETE FROM SEUnit")
    fun deleteAll()

    @Query("DELETE FROM SEUnit where unitUUID = :uuid")
    fun deleteByUUID(uuid: String)

    @Transaction
    @Query("SELECT * FROM SEUnit WHERE unitUUID = :uuid")
    fun fetchUnitByUUID(uuid: String): SEUnitandDevices?

    @Transaction
    @Query("select * from seunit")
    fun observeAll(): LiveData<List<SEUnitandDevices>>

    @Transaction
    @Query("select unitUUID from seunit")
    fun allUnitUUIDs(): List<String>

    /**
     * Returns units in any rental state other than the four listed; outdatedUnits filters on
     * exactly those four.
     */
    @Transaction
    @Query("select * from seunit where rentalState not in ('Available', 'Sold', 'Blocked', 'Down')")
    fun rentalStateOther(): List<SEUnitandDevices>

    @Transaction
    @Query("select * from seunit where rentalState = :rentalState")
    fun unitsFor(rentalState: RentalState): List<SEUnitandDevices>

    @Transaction
    @Query("SELECT * from seunit where unitUUID in (:uuids)")
    fun unitsWithUUIDs(uuids: List<String>): List<SEUnit>

    @Transaction
    @Query("SELECT * from seunit where unitUUID in (:uuids)")
    fun unitsAndDevicesWithUUIDs(uuids: List<String>): List<SEUnitandDevices>

    /**
     * Compares the argument with the unitId column, not unitUUID, and returns a bare unit without
     * its devices.
     */
    @Transaction
    @Query("SELECT * FROM SEUNIT where unitId = :uuid")
    fun unitWithUUID(uuid: String): SEUnit?

    @Transaction
    @Query("SELECT * FROM seunit where name like :searchText or unitId like :searchText")
    fun searchBy(searchText: String): LiveData<List<SEUnitandDevices>>

    @Query("SELECT COUNT(*) FROM seunit")
    fun getCount(): Int

    @Transaction
    @Query("SELECT * FROM seunit where name = :name")
    fun unitByName(name: String): SEUnitandDevices?

    @Query("DELETE FROM seunit WHERE demoMode = 1")
    fun clearAllDemoModeUnits()

    @Query("UPDATE seunit SET demoMode = 1 WHERE unitUUID = :unitUUID")
    fun setUnitToDemoMode(unitUUID: String)

    @Transaction
    @Query("SELECT * FROM seunit where hardwareType = :iconType")
    fun observeUnitsWithHardwareType(iconType: HardwareType): LiveData<List<SEUnitandDevices>>

    @Transaction
    @Query("SELECT * FROM seunit where hardwareType = :type")
    fun getAllOfHardwareType(type: HardwareType): List<SEUnitandDevices>

    /**
     * Compares the given values with the unitId column and keeps only units in one of the four
     * listed rental states.
     */
    @Query("SELECT * FROM seunit WHERE unitId in (:unitUUIDs) AND rentalState IN ('Available', 'Sold', 'Blocked', 'Down')")
    fun outdatedUnits(unitUUIDs: List<String>): List<SEUnit>

    @Query("SELECT * FROM seunit WHERE accessType = :type")
    fun observeAllOfAccessType(type: AccessType): LiveData<List<SEUnitandDevices>>

    @Query("SELECT * FROM seunit WHERE accessType = :type")
    fun getAllOfAccessType(type: AccessType): List<SEUnitandDevices>?

    @Transaction
    @Query("SELECT * FROM SEUNIT ORDER BY isFavorite DESC")
    fun favoriteUnits(): List<SEUnitandDevices>

    /**
     * Returns every unit whose alarm state is anything other than Secure.
     */
    @Transaction
    @Query("SELECT * FROM seunit WHERE alarmState NOT IN ('Secure')")
    fun observeAllNoAlarm(): LiveData<List<SEUnitandDevices>>

    @Transaction
    @Query("SELECT * FROM seunit WHERE positionBeaconID = :userUUID")
    fun unitsForUser(userUUID: String): LiveData<List<SEUnitandDevices>>

    /**
     * Joins through the unit-to-zone link table, so a unit linked to the zone twice appears twice
     * in the result.
     */
    @Transaction
    @Query("SELECT * FROM seunit INNER JOIN unitzoneref ON seunit.unitUUID = unitzoneref.unitRef WHERE unitzoneref.zoneRef = :zoneUUID")
    fun getUnitsForZoneUUID(zoneUUID: String): List<SEUnitandDevices>?

    @RawQuery(observedEntities = [SEUnitandDevices::class])
    fun observeUnitsWithFilter(query: SimpleSQLiteQuery): LiveData<List<SEUnitandDevices>>

    @Query("SELECT COUNT(*) FROM seunit where demoMode = 1")
    fun getDemoModeUnitCount(): Int

    @Transaction
    @Query("SELECT * from seunit where unitUUID in (:uuids)")
    fun observeUnitsWithUUIDs(uuids: List<String>): LiveData<List<SEUnitandDevices>>

    @Query("SELECT * FROM units")
    fun fetchAll(): List<SEUnitandDevices>

    /**
     * Includes Rentable units belonging to the given user plus every Site unit, and drops any with
     * the Repeater icon. A Rentable unit of another user is left out.
     */
    @Query("SELECT * FROM units WHERE ((accessType == 'Rentable' AND userUUID == :userUUID) OR accessType == 'Site') AND iconType != 'Repeater'")
    fun unitsForWatch(userUUID: String): List<SEUnitandDevices>

    /**
     * Returns the user's Rentable units, excluding Alarm and Repeater icons, sorted by icon type
     * and then by name.
     */
    @Transaction
    @Query("SELECT * FROM units WHERE accessType == 'Rentable' AND iconType != 'Alarm' AND iconType != 'Repeater' AND userUUID == :forUUID ORDER BY iconType ASC, name ASC ")
    fun observeSharableUnits(forUUID: String): LiveData<List<SEUnitandDevices>>

    @Transaction
    @Query("SELECT * FROM units WHERE uuid == :uuid")
    fun unitAndDevicesWithUUID(uuid: String): SEUnitandDevices?

    @Query("SELECT * FROM units WHERE iconType != 'Alarm' AND EXISTS (SELECT 1 FROM devices WHERE devices.unitUUID = units.uuid)  ORDER BY iconType ASC, name ASC")
    fun observeUnitsWithDevices(): LiveData<List<SEUnitandDevices>>

    @Transaction
    @RawQuery(observedEntities = [SEUnitandDevices::class])
    fun fetchUnitsWithFilter(query: SimpleSQLiteQuery): List<SEUnitandDevices>
}
