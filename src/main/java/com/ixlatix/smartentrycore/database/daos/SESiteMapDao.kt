/*
 * Declares the Room queries for stored site maps: a batch upsert, deleting all maps or one map by
 * UUID, and reading all maps or one site's maps.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SESiteMap

/**
 * Room DAO for the site maps; inserts replace maps with the same map UUID.
 */
@Dao
interface SESiteMapDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(maps: List<SESiteMap>)

    @Query("DELETE FROM SESiteMap")
    fun deleteAll()

    /**
     * An unknown UUID matches no rows, so nothing is deleted and no error is raised.
     */
    @Query("DELETE FROM SESiteMap WHERE mapUUID == :uuid")
    fun deleteByUUID(uuid: String)

    /**
     * A site with no maps yields an empty list.
     */
    @Query("SELECT * FROM SESiteMap WHERE siteUUID == :siteUUID")
    fun fetchMapsBySite(siteUUID: String): List<SESiteMap>

    @Query("SELECT * FROM SESiteMap")
    fun fetchAll(): List<SESiteMap>
}
