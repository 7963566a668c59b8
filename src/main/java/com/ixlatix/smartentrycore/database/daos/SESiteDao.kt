/*
 * Stores site rows. upsert inserts with IGNORE and falls back to an update, so an existing site is
 * changed in place. Reads return one site by uuid, all sites once or as LiveData, a count, or a
 * search result.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixlatix.smartentrycore.database.entities.SESite

@Dao
interface SESiteDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(site: SESite): Long

    @Update
    fun update(site: SESite)

    // Insert is ignored on conflict (-1), so fall back to an update
    fun upsert(site: SESite) {
        // Unlike a REPLACE insert, the update path keeps the stored row and matches it by primary
        // key.
        if (insert(site) == -1L) {
            update(site)
        }
    }

    @Query("SELECT * FROM sesite where siteUUID = :uuid")
    fun fetchSiteWithUUID(uuid: String): SESite?

    @Query("SELECT * FROM sites")
    fun fetchAll(): List<SESite>

    @Query("select * from sesite")
    fun observeAll(): LiveData<List<SESite>>

    @Query("SELECT COUNT(*) FROM sesite")
    fun getCount(): Int

    /**
     * The caller supplies the LIKE pattern, wildcards included; SQLite matches ASCII letters
     * regardless of case.
     */
    @Query("SELECT * FROM SESITE where siteName LIKE :searchText")
    fun searchAll(searchText: String): List<SESite>
}
