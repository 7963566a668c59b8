package com.ixlatix.storagesmartentry.common.repositories

import com.ixlatix.smartentrycore.database.daos.SEShareDao
import com.ixlatix.storagesmartentry.api.ApiClientV2
import javax.inject.Inject

/**
 * Repository for managing `SEShare` entity data.
 *
 * Provides access to local share data via `SEShareDao`.
 *
 * @property apiClient The API client used to communicate with the backend.
 * @property sharedDao The Data Access Object for Share-related local database operations.
 */
class ShareRepository @Inject constructor(
    private val apiClient: ApiClientV2,
    private val sharedDao: SEShareDao
) {
    /**
     * Determines whether a given unit is shared with the specified user.
     *
     * Checks the local database for any shares linking the [unitUUID] and [userUUID].
     *
     * @param userUUID The UUID of the user being checked for access.
     * @param unitUUID The UUID of the unit to verify shared status for.
     * @return `true` if the unit is shared with the user; `false` otherwise.
     */
    fun unitIsSharedWithUser(userUUID: String, unitUUID: String): Boolean = sharedDao.sharesForUnitAndUser(userUUID, unitUUID).isNotEmpty()
}
