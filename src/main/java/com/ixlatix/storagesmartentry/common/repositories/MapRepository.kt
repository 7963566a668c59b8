/*
 * Reads all stored site maps straight from the DAO, with no network access or caching in between.
 */
package com.ixlatix.storagesmartentry.common.repositories

import com.ixlatix.smartentrycore.database.daos.SESiteMapDao
import com.ixlatix.smartentrycore.database.entities.SESiteMap
import javax.inject.Inject

class MapRepository @Inject constructor(
    private val dao: SESiteMapDao,
) {

    /**
     * @return List of maps
     */
    fun fetchAllMaps(): List<SESiteMap> = dao.fetchAll()
}
