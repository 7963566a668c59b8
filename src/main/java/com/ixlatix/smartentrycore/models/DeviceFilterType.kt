package com.ixlatix.smartentrycore.models

import com.ixlatix.storagesmartentry.R

/**
 * Unit filters by the state of the unit's devices; condition is the SQL the unit query ORs
 * together.
 */
enum class DeviceFilterType(private val nameResourceId: Int, val condition: String) : Filter {
    LowBattery(R.string.low_battery, "devices.batteryStatus = 'low'"),
    /**
     * Covers both open states and both jam directions; an hwState not listed here never matches.
     */
    OpenedOrJammed(R.string.opened_or_jammed, "devices.hwState IN ('Open', 'Unlocked', 'JammedLocking', 'JammedUnlocking')"),
    GatewayDelinquent(R.string.gateway_delinquent, "devices.gwDelinquent = 1");

    override fun getNameResourceId(): Int = nameResourceId
    override fun isEqualTo(filter: Filter): Boolean = filter === this
    override fun isNoUnitController(): Boolean = false
}
