package com.ixlatix.smartentrycore.models

import com.ixlatix.storagesmartentry.R

/**
 * Unit filters by access type; condition is the SQL the unit query ORs together.
 */
enum class AccessTypeFilterType(private val nameResourceId: Int, val condition: String) : Filter {
    Site(R.string.site, "units.accessType = 'Site'"),
    Rentable(R.string.rentable, "units.accessType = 'Rentable'");

    override fun getNameResourceId(): Int = nameResourceId
    /**
     * Identity suffices: enum constants are singletons, even after Filter.Adapter reads them back.
     */
    override fun isEqualTo(filter: Filter): Boolean = filter === this
    override fun isNoUnitController(): Boolean = false
}
