/*
 * Holds the unit filter choices in six lists. create builds a full set: it fills five lists with
 * every entry of the matching enum type and leaves selectedZones empty. Its one argument only
 * decides whether GatewayDelinquent is among the device filters.
 */
package com.ixlatix.smartentrycore.models

data class UnitFilter(
    val rentalStatusFilters: List<Filter> = listOf(),
    val accessTypeFilters: List<Filter> = listOf(),
    val entryTypeFilters: List<Filter> = listOf(),
    val deviceFilters: List<Filter> = listOf(),
    val otherFilters: List<Filter> = listOf(),
    val selectedZones: List<Filter> = listOf()
) {
    // Getter calls by name. The JVM names differ from the property getters'.
    @JvmName("rentalStatusFiltersValue") fun getRentalStatusFilters(): List<Filter> = rentalStatusFilters
    @JvmName("accessTypeFiltersValue") fun getAccessTypeFilters(): List<Filter> = accessTypeFilters
    @JvmName("entryTypeFiltersValue") fun getEntryTypeFilters(): List<Filter> = entryTypeFilters
    @JvmName("deviceFiltersValue") fun getDeviceFilters(): List<Filter> = deviceFilters
    /**
     * selectedZones has no matching function here, so only its property getter exposes it.
     */
    @JvmName("otherFiltersValue") fun getOtherFilters(): List<Filter> = otherFilters

    companion object {
        val TAG: String = UnitFilter::class.java.simpleName

        /**
         * Every list except deviceFilters gets all entries, in declaration order, whatever
         * supportViewGateways is.
         */
        fun create(supportViewGateways: Boolean): UnitFilter {
            // Without gateway support, the gateway-delinquent device filter is left out
            val deviceFilterTypes = if (supportViewGateways) {
                DeviceFilterType.entries
            } else {
                // filter returns a new list that keeps the declared order of the remaining device
                // types.
                DeviceFilterType.entries.filter {
                    it != DeviceFilterType.GatewayDelinquent
                }
            }

            return UnitFilter(
                rentalStatusFilters = RentalStatusFilterType.entries,
                accessTypeFilters = AccessTypeFilterType.entries,
                entryTypeFilters = EntryTypeFilterType.entries,
                deviceFilters = deviceFilterTypes,
                otherFilters = OtherFilterType.entries
            )
        }
    }
}
