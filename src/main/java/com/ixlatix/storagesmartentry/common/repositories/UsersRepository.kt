package com.ixlatix.storagesmartentry.common.repositories

import androidx.lifecycle.LiveData
import com.ixlatix.smartentrycore.database.daos.SEUserDao
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.api.ApiClient
import javax.inject.Inject

/**
 * Reads users from the local database as LiveData and starts API refreshes that report back only
 * through a no-argument callback.
 */
class UsersRepository @Inject constructor(
    private val dao: SEUserDao,
    private val apiClient: ApiClient,
) {

    /**
     * Observed through LiveData, so observers receive a new list whenever the matching rows
     * change.
     */
    fun demoModeUsers(): LiveData<List<SEUser>> = dao.observeDemoModeUsers()

    /**
     * Observes the list of all users except the one with the given UUID.
     *
     * @param userUUID The UUID of the user to exclude from the list.
     * @return LiveData containing the filtered list of users.
     */
    fun observeUsersExcluding(userUUID: String): LiveData<List<SEUser>> = dao.observeUsersExcluding(userUUID)

    /**
     * Refreshes the user shares by fetching updated data from the API and executing the provided
     * callback once the operation is complete.
     *
     * @param completion A function to invoke after the refresh operation completes.
     */
    fun sharesByUser(completion: () -> Unit) {
        // Whatever the API callback passes is dropped; the caller only learns that the call
        // finished.
        apiClient.sharesByUser { completion() }
    }

    /**
     * Refreshes the site's users by fetching updated data from the API and executing the provided
     * callback once the operation is complete.
     *
     * @param completion A function to invoke after the refresh operation completes.
     */
    fun siteUsers(completion: () -> Unit) {
        // The completion carries no result, so callers re-read the stored users afterwards.
        apiClient.siteUsers { completion() }
    }

    /**
     * Refreshes the locks by user and executes the provided callback
     * once the operation is complete.
     *
     * @param completion A function to invoke after the refresh operation completes.
     */
    fun getLocksByUser(completion: () -> Unit) {
        // As with the other refreshes, the API callback's argument is discarded before the
        // completion runs.
        apiClient.getLocksByUser { completion() }
    }
}
