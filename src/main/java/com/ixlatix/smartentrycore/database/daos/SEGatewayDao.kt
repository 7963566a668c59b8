/*
 * Caches gateway rows. Both inserts replace any clashing row, update and delete match by primary
 * key, and reads look gateways up by uuid, by MAC, by a list of uuids, or by a search pattern. The
 * list and search reads can be observed as LiveData.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixlatix.smartentrycore.database.entities.SEGateway

@Dao
interface SEGatewayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gateways: List<SEGateway>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGateway(gateway: SEGateway)

    @Delete
    fun delete(gateway: SEGateway)

    /**
     * Matched by primary key; a gateway with no stored row leaves the table unchanged.
     */
    @Update
    fun update(gateway: SEGateway)

    @Query("DELETE FROM gateways where uuid = :uuid")
    fun deleteByUUID(uuid: String)

    @Query("DELETE FROM gateways")
    fun deleteAll()

    @Query("SELECT * FROM gateways")
    fun getAll(): List<SEGateway>

    @Query("SELECT count(*) FROM gateways")
    fun getCount() : Int

    @Query("SELECT * FROM gateways")
    fun observeAll(): LiveData<List<SEGateway>>

    @Query("SELECT * FROM gateways WHERE uuid = :uuid")
    fun gatewayByUUID(uuid: String): SEGateway?

    @Query("SELECT uuid FROM gateways")
    fun allUUIDs(): List<String>

    /**
     * Ids with no stored gateway are missing from the result, and an empty list yields an empty
     * one.
     */
    @Query("SELECT * FROM gateways WHERE uuid IN (:uuids)")
    fun gatewaysWithUUIDs(uuids: List<String>): List<SEGateway>

    /**
     * A nullable single result; if several gateways share a MAC, Room returns the first row the
     * query yields.
     */
    @Query("SELECT * FROM gateways WHERE mac = :mac")
    fun gatewayByMac(mac: String): SEGateway?

    @Query("SELECT * FROM gateways where name like :searchText OR " +
            "mac like :searchText")
    fun search(searchText: String): LiveData<List<SEGateway>>
}
