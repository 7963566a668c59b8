package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SESiteMapSVG
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType

/**
 * Room DAO for the shapes drawn on the site maps; inserts replace shapes with the same UUID.
 */
@Dao
interface SESiteMapSVGDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(maps: List<SESiteMapSVG>)

    /**
     * Clears shapes of every map, not one map.
     */
    @Query("DELETE FROM SESiteMapSVG")
    fun deleteAll()

    /**
     * Both map and layer type must match; empty list when none do.
     */
    @Query("SELECT * FROM SESiteMapSVG WHERE mapUUID = :mapUUID AND layerType = :type")
    fun fetchSVGs(mapUUID: String, type: SiteMapLayerType): List<SESiteMapSVG>
}
