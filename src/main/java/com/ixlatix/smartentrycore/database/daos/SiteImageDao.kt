/*
 * Reads one site image, with the site id fixed in the query rather than passed in. Saves images
 * with REPLACE, so a clashing row is overwritten.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SiteImage

@Dao
interface SiteImageDao {

    @Query("SELECT * FROM SITEIMAGE where siteID = 5")
    fun getSiteimage(): SiteImage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(siteImage: SiteImage)
}
