package com.ixlatix.smartentrycore.models

import com.ixlatix.storagesmartentry.R

/**
 * Unit filters by rental state; condition is the SQL the unit query ORs together.
 */
enum class RentalStatusFilterType(private val nameResourceId: Int, val condition: String) : Filter {
    Vacant(R.string.available, "units.rentalState = 'Vacant'"),
    Rented(R.string.occupied, "units.rentalState = 'Rented'"),
    Overlock(R.string.overlock, "units.rentalState = 'Overlock'"),
    /**
     * A null rentalState matches none of the four filters, since NOT IN on null is not true.
     */
    Other(R.string.other, "units.rentalState NOT IN ('Vacant', 'Rented', 'Overlock')");

    override fun getNameResourceId(): Int = nameResourceId
    override fun isEqualTo(filter: Filter): Boolean = filter === this
    override fun isNoUnitController(): Boolean = false
}
