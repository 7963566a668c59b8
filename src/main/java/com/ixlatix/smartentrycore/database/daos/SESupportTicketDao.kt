/*
 * Caches support tickets keyed by integer id. Batch inserts replace clashing tickets, single
 * tickets are deleted by id, and tickets are read as LiveData or as a list of ids.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SESupportTicket

@Dao
interface SESupportTicketDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tickets: List<SESupportTicket>)

    @Query("SELECT * FROM support_ticket where id = :id")
    fun observeById(id: Int): LiveData<SESupportTicket>

    @Query("SELECT id FROM support_ticket")
    fun allIds(): List<Int>

    @Query("SELECT * FROM support_ticket")
    fun observeAll(): LiveData<List<SESupportTicket>>

    @Query("DELETE FROM support_ticket where id = :id")
    fun deleteById(id: Int)
}
