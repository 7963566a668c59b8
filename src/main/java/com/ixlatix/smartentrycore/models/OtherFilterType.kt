package com.ixlatix.smartentrycore.models

import com.ixlatix.storagesmartentry.R

/**
 * Whether a unit has a unit controller; one of the two is chosen at a time.
 */
enum class OtherFilterType(private val nameResourceId: Int, val condition: String) : Filter {
    HasUnitController(R.string.has_unit_controller, "devices.uuid IS NOT NULL"),
    NoUnitController(R.string.no_unit_controller, "devices.uuid IS NULL");

    override fun getNameResourceId(): Int = nameResourceId
    override fun isEqualTo(filter: Filter): Boolean = filter === this
    /**
     * The only Filter that answers true, so callers can treat this choice apart from the rest.
     */
    override fun isNoUnitController(): Boolean = this == NoUnitController
}
