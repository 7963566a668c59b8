/*
 * Stores user rows and keeps them in step with a server list. Inserts replace clashing users,
 * deleteStaleUsers drops uuids missing from the list, and deleteAllExcluding keeps a single user.
 * Searches try one caller-supplied LIKE pattern on first name, last name, email and phone.
 * Demo-mode users can be counted, observed or removed together.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SEUser

@Dao
interface SEUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: List<SEUser>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: SEUser)

    @Query("DELETE FROM users")
    fun deleteAll()

    /**
     * Keeps only the listed uuids. With an empty list, NOT IN () is true for every row, so every
     * user is deleted.
     */
    @Query("DELETE FROM users where uuid NOT IN (:userUUIDS)")
    fun deleteStaleUsers(userUUIDS: List<String>)

    @Query("DELETE FROM users where uuid = :uuid")
    fun deleteUserByUUID(uuid: String)

    @Query("select * from users where uuid = :uuid")
    fun fetchUserWithUUID(uuid: String): SEUser?

    @Query("DELETE FROM users where uuid != :uuid")
    fun deleteAllExcluding(uuid: String)

    @Query("SELECT * FROM users")
    fun observeAll(): LiveData<List<SEUser>>

    /**
     * The same pattern, wildcards supplied by the caller, is tried on all four columns; a match in
     * any one returns the user.
     */
    @Query("SELECT * FROM users where firstName like :searchText OR " +
            "lastName like :searchText OR " +
            "email like :searchText OR " +
            "phone like :searchText")
    fun searchBy(searchText: String): LiveData<List<SEUser>>

    @Query("SELECT uuid FROM users")
    fun allUserUUIDs(): List<String>

    /**
     * The single value is bound inside IN (...), so this behaves as an equality test on
     * onSiteUUID.
     */
    @Query("SELECT * FROM users WHERE onSiteUUID IN (:siteUUID)")
    fun usersOnSite(siteUUID: String): List<SEUser>

    @Query("SELECT * FROM users")
    fun fetchAll(): List<SEUser>?

    @Query("SELECT * from users where uuid in (:uuids)")
    fun usersWithUUIDs(uuids: List<String>): List<SEUser>

    /**
     * The parentheses keep the uuid exclusion applied to every search column. Without them, a
     * match on phone alone would return the excluded user.
     */
    @Query("SELECT * FROM users where uuid != :uuid AND (firstName like :searchText OR " +
            "lastName like :searchText OR " +
            "email like :searchText OR " +
            "phone like :searchText)")
    fun searchByAndExclude(uuid: String, searchText: String): LiveData<List<SEUser>>

    @Query("SELECT * FROM users WHERE uuid != :uuid")
    fun observeUsersExcluding(uuid: String): LiveData<List<SEUser>>

    @Query("SELECT COUNT(*) FROM users where demoMode = 1")
    fun getDemoModeUserCount(): Int

    @Query("SELECT * FROM users where demoMode = 1")
    fun observeDemoModeUsers(): LiveData<List<SEUser>>

    @Query("DELETE FROM users where demoMode = 1")
    fun deleteAllDemoModeUsers()
}
