package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixlatix.smartentrycore.database.entities.SEUser

/**
 * Room DAO for users; inserts replace rows that have the same userUUID.
 */
@Dao
interface SEUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: List<SEUser>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: SEUser)

    @Query("DELETE FROM seuser")
    fun deleteAll()

    /**
     * An empty list matches every row here, so this deletes all users.
     */
    @Query("DELETE FROM SEUSER where userUUID NOT IN (:userUUIDS)")
    fun deleteStaleUsers(userUUIDS: List<String>)

    @Query("DELETE FROM SEUSER where userUUID = :uuid")
    fun deleteUserByUUID(uuid: String)

    @Query("select * from seuser where userUUID = :uuid")
    fun fetchUserWithUUID(uuid: String): SEUser?

    @Query("DELETE FROM SEUSER where userUUID != :uuid")
    fun deleteAllExcluding(uuid: String)

    @Query("SELECT * FROM SEUSER")
    fun observeAll(): LiveData<List<SEUser>>

    /**
     * Searches six columns with one pattern; the caller provides the wildcards.
     */
    @Query("SELECT * FROM seuser where username like :searchText OR " +
            "firstname like :searchText OR " +
            "lastname like :searchText OR " +
            "email like :searchText OR " +
            "phone like :searchText OR " +
            "userCode like :searchText")
    /**
     * Re-emits whenever the seuser table changes.
     */
    fun searchBy(searchText: String): LiveData<List<SEUser>>

    @Query("SELECT userUUID FROM SEUSER")
    fun allUserUUIDs(): List<String>

    @Query("SELECT * FROM SEUSER WHERE activePosnSite IN (:siteUUID)")
    fun usersOnSite(siteUUID: String): List<SEUser>

    /**
     * Room returns an empty list, not null, when the table is empty.
     */
    @Query("SELECT * FROM SEUSER")
    fun fetchAll(): List<SEUser>?

    @Query("SELECT * from seuser where userUUID in (:uuids)")
    fun usersWithUUIDs(uuids: List<String>): List<SEUser>

    /**
     * The parentheses keep the exclusion applied to every LIKE branch; without them, a matching OR
     * would bring back the excluded user.
     */
    @Query("SELECT * FROM seuser where userUUID != :uuid AND (userCode like :searchText OR " +
            "firstname like :searchText OR " +
            "lastname like :searchText OR " +
            "email like :searchText OR " +
            "phone like :searchText OR " +
            "username like :searchText)")
    fun searchByAndExclude(uuid: String, searchText: String): LiveData<List<SEUser>>

    /**
     * Every user except the given one; an unknown uuid returns everyone.
     */
    @Query("SELECT * FROM seuser WHERE userUUID != :uuid")
    fun observeUsersExcluding(uuid: String): LiveData<List<SEUser>>

    /**
     * Demo users are identified by roleType = 'Demo', not by a flag.
     */
    @Query("SELECT COUNT(*) FROM seuser where roleType = 'Demo'")
    fun getDemoModeUserCount(): Int

    @Query("SELECT * FROM seuser where roleType = 'Demo'")
    fun observeDemoModeUsers(): LiveData<List<SEUser>>

    @Query("DELETE FROM seuser where roleType = 'Demo'")
    fun deleteAllDemoModeUsers()
}
