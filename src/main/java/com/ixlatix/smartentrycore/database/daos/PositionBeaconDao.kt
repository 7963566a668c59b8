/*
 * Saves beacons with REPLACE, so saving one that clashes overwrites the stored row, and reads a
 * beacon back by its MAC.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.PositionBeacon

@Dao
interface PositionBeaconDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBeacon(beacon: PositionBeacon)

    @Query("SELECT * FROM position_beacons WHERE mac = :mac LIMIT 1")
    fun deviceByMac(mac: String): PositionBeacon
}
