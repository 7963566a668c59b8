package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SEShare

/**
 * Room DAO for shares; insert replaces an existing share that has the same key.
 */
@Dao
interface SEShareDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(share: SEShare)

    @Query("DELETE FROM SESHARE")
    fun deleteAll()

    @Query("DELETE FROM SESHARE where shareUUID = :shareUUID")
    fun deleteShare(shareUUID: String)

    /**
     * Removes every share that matches both the user and the unit, which may be several rows.
     */
    @Query("DELETE FROM SESHARE where userUUID = :userUUID AND unitUUID = :unitUUID")
    fun deleteShare(userUUID: String, unitUUID: String)

    @Query("DELETE FROM SESHARE where userUUID = :userUUID")
    fun deleteSharesForUser(userUUID: String)

    /**
     * With an empty list, NOT IN matches every row, so this deletes all shares.
     */
    @Query("DELETE FROM SESHARE where shareUUID NOT IN (:shareUUIDS)")
    fun deleteStaleShares(shareUUIDS: List<String>)

    @Query("SELECT * FROM seshare where userUUID = :userUUID")
    fun fetchSharesForUser(userUUID: String): List<SEShare>

    @Query("SELECT * FROM seshare where userUUID = :userUUID")
    fun observeSharesForUser(userUUID: String): LiveData<List<SEShare>>

    @Query("SELECT * FROM seshare where unitUUID = :unitUUID")
    fun observeSharesForUnit(unitUUID: String): LiveData<List<SEShare>>

    @Query("SELECT * FROM shares WHERE recipientUUID = :userUUID AND unitUUID = :unitUUID")
    fun sharesForUnitAndUser(userUUID: String, unitUUID: String): List<SEShare>

    /**
     * Demo-mode shares are flagged per row, and only those rows are removed.
     */
    @Query("DELETE FROM seshare where unitDemoMode = 1")
    fun deleteAllDemoModeShares()
}
