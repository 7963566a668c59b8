/*
 * Builds a raw SQLite query over units from the stored filters, selected zones and sort order. The
 * setters store state in the builder and return it for chaining, so build() reflects whatever was
 * set last. The build() method combines a base SELECT, a WHERE clause and an optional ORDER BY. In
 * the WHERE clause, filters of the same category are ORed and categories are ANDed. In demo mode,
 * build() returns a fixed query and ignores filters and zones, keeping only the sort.
 */
package com.ixlatix.storagesmartentry.ui.units.common

import androidx.sqlite.db.SimpleSQLiteQuery
import com.ixlatix.smartentrycore.database.entities.PersistedSEZone
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.SortBy
import com.ixlatix.smartentrycore.helpers.SortDirection
import com.ixlatix.smartentrycore.models.AccessTypeFilterType
import com.ixlatix.smartentrycore.models.DeviceFilterType
import com.ixlatix.smartentrycore.models.EntryTypeFilterType
import com.ixlatix.smartentrycore.models.Filter
import com.ixlatix.smartentrycore.models.OtherFilterType
import com.ixlatix.smartentrycore.models.RentalStatusFilterType
import javax.inject.Inject

class UnitQueryBuilder @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper
) {
    private var allFilters: List<Filter> = emptyList()
    private var sortBy: SortBy = SortBy.Name
    private var sortDirection: SortDirection = SortDirection.Ascending
    private var selectedZones: List<PersistedSEZone> = emptyList()

    fun setAllFilters(filters: List<Filter>): UnitQueryBuilder {
        this.allFilters = filters
        return this
    }

    fun setSelectedZones(zones: List<PersistedSEZone>): UnitQueryBuilder {
        this.selectedZones = zones
        return this
    }

    fun setSortOrder(sortBy: SortBy, sortDirection: SortDirection): UnitQueryBuilder {
        this.sortBy = sortBy
        this.sortDirection = sortDirection
        return this
    }

    /**
     * Only Name and Type map to a column, and any other SortBy yields an empty string and no ORDER
     * BY. For example, Type with Descending gives "iconType DESC".
     */
    private fun buildOrderByClause(): String {
        val orderByColumn = when (sortBy) {
            SortBy.Name -> "name"
            SortBy.Type -> "iconType"
            else -> ""
        }

        val orderDirection = when (sortDirection) {
            SortDirection.Ascending -> "ASC"
            SortDirection.Descending -> "DESC"
        }

        return if (orderByColumn.isNotEmpty()) "$orderByColumn $orderDirection" else ""
    }

    fun build(): SimpleSQLiteQuery {
        val baseQuery = buildBaseQuery()
        val whereClause = buildWhereClause()
        val orderByClause = if (buildOrderByClause().isNotEmpty()) {
            " ORDER BY ${buildOrderByClause()}"
        } else {
            ""
        }

        // The WHERE clause is built first but is discarded in demo mode.
        if (sharedPreferencesHelper.demoMode) {
            return SimpleSQLiteQuery("${demoModeQuery}$orderByClause")
        }

        val finalQuery = if (whereClause.isNotEmpty()) {
            "$baseQuery WHERE $whereClause$orderByClause"
        } else {
            "$baseQuery$orderByClause"
        }

        return SimpleSQLiteQuery(finalQuery)
    }

    private fun buildBaseQuery(): String {
        // The LEFT JOIN keeps units that have no device, and DISTINCT collapses rows duplicated by
        // several devices or zones. Zone tables are joined only when zones are selected, because
        // the zone condition below refers to zones.uuid.
        return if (selectedZones.isEmpty()) {
            """
            SELECT DISTINCT units.*
            FROM units
            LEFT JOIN devices ON units.uuid = devices.unitUUID
            """.trimIndent()
        } else {
            """
            SELECT DISTINCT units.*
            FROM units
            INNER JOIN unitZones ON units.uuid = unitZones.unitUUID
            INNER JOIN zones ON zones.uuid = unitZones.zoneUUID
            LEFT JOIN devices ON units.uuid = devices.unitUUID
            """.trimIndent()
        }
    }

    /**
     * Each filter's condition string is inserted as SQL text. For example, rental filters a and b
     * plus device filter d give "(a OR b) AND (d)".
     */
    private fun buildWhereClause(): String {
        val conditions = mutableListOf<String>()

        conditions.add(
            buildOrConditions(allFilters.filterIsInstance<RentalStatusFilterType>().map { it.condition })
        )

        conditions.add(
            buildOrConditions(allFilters.filterIsInstance<AccessTypeFilterType>().map { it.condition })
        )

        conditions.add(
            buildOrConditions(allFilters.filterIsInstance<EntryTypeFilterType>().map { it.condition })
        )

        conditions.add(
            buildOrConditions(allFilters.filterIsInstance<DeviceFilterType>().map { it.condition })
        )

        conditions.add(
            buildOrConditions(allFilters.filterIsInstance<OtherFilterType>().map { it.condition })
        )

        // With zones whose uuids are z1 and z2, this adds zones.uuid IN ('z1', 'z2'), using
        // joinToString's default ", " separator.
        if (selectedZones.isNotEmpty()) {
            // Quotes inside a uuid are doubled so the literal stays intact
            conditions.add("zones.uuid IN (${selectedZones.joinToString { "'${it.uuid.replace("'", "''")}'" }})")
        }

        // Empty category groups are dropped here, and if every group is empty the result is "", so
        // build() omits WHERE.
        return conditions
            .filter { it.isNotEmpty() }
            .joinToString(" AND ")
    }

    /**
     * Parentheses keep each OR group intact when the groups are joined with AND.
     */
    private fun buildOrConditions(conditions: List<String>): String {
        return if (conditions.isNotEmpty()) {
            "(${conditions.joinToString(" OR ")})"
        } else {
            ""
        }
    }

}

/**
 * Selects every unit with no joins or conditions, and build() only appends the ORDER BY clause.
 */
internal val demoModeQuery = """
SELECT * FROM units
""".trimIndent()
