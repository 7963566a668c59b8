/*
 * Stores share rows that link a recipient user to a unit. Inserts replace any clashing share.
 * Deletes work by share uuid, by recipient and unit together, by recipient alone, by demo flag, or
 * as a sweep of shares missing from a given list. Reads filter by recipient, by unit, or by both.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SEShare

@Dao
interface SEShareDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(share: SEShare)

    @Query("DELETE FROM shares")
    fun deleteAll()

    @Query("DELETE FROM shares where uuid = :shareUUID")
    fun deleteShare(shareUUID: String)

    /**
     * This overload removes every share that pairs this recipient with this unit, whatever their
     * share uuids.
     */
    @Query("DELETE FROM shares where recipientUUID = :userUUID AND unitUUID = :unitUUID")
    fun deleteShare(userUUID: String, unitUUID: String)

    @Query("DELETE FROM shares where recipientUUID = :userUUID")
    fun deleteSharesForUser(userUUID: String)

    /**
     * Keeps only the listed uuids. With an empty list, NOT IN () is true for every row, so all
     * shares are deleted.
     */
    @Query("DELETE FROM shares where uuid NOT IN (:shareUUIDS)")
    fun deleteStaleShares(shareUUIDS: List<String>)

    @Query("SELECT * FROM shares where recipientUUID = :userUUID")
    fun fetchSharesForUser(userUUID: String): List<SEShare>

    @Query("SELECT * FROM shares where recipientUUID = :userUUID")
    fun observeSharesForUser(userUUID: String): LiveData<List<SEShare>>

    @Query("SELECT * FROM shares where unitUUID = :unitUUID")
    fun observeSharesForUnit(unitUUID: String): LiveData<List<SEShare>>

    @Query("SELECT * FROM shares WHERE recipientUUID = :userUUID AND unitUUID = :unitUUID")
    fun sharesForUnitAndUser(userUUID: String, unitUUID: String): List<SEShare>

    @Query("DELETE FROM shares where demoMode = 1")
    fun deleteAllDemoModeShares()
}
