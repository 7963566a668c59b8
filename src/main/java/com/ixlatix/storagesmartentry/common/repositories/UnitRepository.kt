package com.ixlatix.storagesmartentry.common.repositories

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.ixlatix.smartentrycore.database.daos.SEUnitDao
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.api.ApiClientV2
import javax.inject.Inject

/**
 * Repository for managing access to [SEUnitandDevices] entities.
 *
 * This class acts as a clean abstraction layer over the [SEUnitDao], exposing
 * suspend and LiveData-based methods for querying unit data, filtering, and searching.
 *
 * @property dao Data Access Object for performing queries on [SEUnitandDevices].
 * @property apiClient Client used for remote communication (currently unused).
 */
class UnitRepository @Inject constructor(
    private val dao: SEUnitDao,
    private val apiClient: ApiClientV2,
) {
    /**
     * Retrieves a unit and its associated devices by unit's unique UUID.
     *
     * @param uuid The unique identifier of the unit.
     * @return The matching [SEUnitandDevices], or null if not found.
     */
    suspend fun getUnitAndDevicesByUnitUUID(uuid: String): SEUnitandDevices? = dao.unitAndDevicesWithUUID(uuid)

    /**
     * Retrieves a single unit by its unique UUID.
     *
     * @param uuid The unique identifier of the unit.
     * @return The matching [SEUnit], or null if not found.
     */
    suspend fun getUnit(uuid: String): SEUnit? = dao.unitWithUUID(uuid)

    /**
     * Observes all units without an alarm.
     *
     * @return A LiveData stream of [SEUnitandDevices] matching this condition.
     */
    fun observeAllNoAlarm(): LiveData<List<SEUnitandDevices>> = dao.observeAllNoAlarm()

    /**
     * Observes units based on a dynamically constructed SQL query.
     *
     * @param query A [SimpleSQLiteQuery] used to filter units in the database.
     * @return A LiveData stream of [SEUnitandDevices] matching the query.
     */
    fun observeWithQuery(query: SimpleSQLiteQuery): LiveData<List<SEUnitandDevices>> = dao.observeUnitsWithFilter(query)

    /**
     * Gets filtered units using a dynamic SQL query.
     *
     * @param query A [SimpleSQLiteQuery] used for filtering units.
     * @return A LiveData stream of [SEUnitandDevices] filtered by the query.
     */
    fun getFilteredUnits(query: SimpleSQLiteQuery): LiveData<List<SEUnitandDevices>> = dao.observeUnitsWithFilter(query)

    /**
     * Retrieves all units with a specific hardware type.
     *
     * @param hardwareType The [HardwareType] to filter by.
     * @return A list of [SEUnitandDevices] of the given hardware type.
     */
    fun getAllOfHardwareType(hardwareType: HardwareType): List<SEUnitandDevices> = dao.getAllOfHardwareType(hardwareType)

    /**
     * Observes all units with a specific access type.
     *
     * @param accessType The [AccessType] to filter by.
     * @return A LiveData stream of [SEUnitandDevices] with the specified access type.
     */
    fun observeAllWithAccessType(accessType: AccessType): LiveData<List<SEUnitandDevices>> = dao.observeAllOfAccessType(accessType)

    /**
     * Searches units by a partial string query.
     *
     * @param searchText The text to search for.
     * @return A LiveData stream of [SEUnitandDevices] matching the search criteria.
     */
    fun searchUnits(searchText: String): LiveData<List<SEUnitandDevices>> = dao.searchBy(searchText)
}
