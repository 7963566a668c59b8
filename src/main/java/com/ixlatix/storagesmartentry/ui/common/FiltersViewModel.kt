/*
 * Stores the unit list's filter, zone and sort choices, saves the filters and sort through
 * SharedPreferencesHelper, and copies every change into the shared UnitQueryBuilder. Filters are
 * kept in one list per category, each saved under its own preferences key and reloaded from those
 * keys on construction and after a clear. Selected zones live only in memory. Each public mutator
 * updates state, saves what it persists, then calls pushUpdates, which updates the builder and
 * emits filtersChangedEvent.
 */
package com.ixlatix.storagesmartentry.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FiltersViewModel @Inject constructor(
    private val unitQueryBuilder: UnitQueryBuilder,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : ViewModel() {
    /**
     * No replay is set, so an event emitted from init, or while nothing collects, is not delivered
     * to collectors that subscribe later; they must read the current state themselves.
     */
    private val _filtersChangedEvent = MutableSharedFlow<Unit>()
    val filtersChangedEvent: SharedFlow<Unit> = _filtersChangedEvent.asSharedFlow()

    var rentalFilters: List<Filter> = emptyList()
    var accessFilters: List<Filter> = emptyList()

    var entryFilters: List<Filter> = emptyList()
    var otherFilters: List<Filter> = emptyList()
    var zones: List<PersistedSEZone> = emptyList()
    var deviceFilters: List<Filter> = emptyList()

    var selectedZones: List<PersistedSEZone> = emptyList()
        private set
    var sortBy = SortBy.Name
        private set
    var sortDirection = SortDirection.Ascending
        private set

    init {
        loadActiveFiltersFromSharedPreferences()
        pushUpdates()
    }

    /**
     * Categories are joined in a fixed order (rental, access, entry, other, device), and this
     * combined list is what pushUpdates gives the query builder.
     */
    fun getAllFilters(): List<Filter> =
        rentalFilters + accessFilters + entryFilters + otherFilters + deviceFilters

    private suspend fun notifyFiltersChanged() {
        _filtersChangedEvent.emit(Unit)
    }

    private fun loadActiveFiltersFromSharedPreferences() {
        rentalFilters = sharedPreferencesHelper.getFilters("kRentalFiltersV2")
        entryFilters = sharedPreferencesHelper.getFilters("kHardwareFiltersV2")
        accessFilters = sharedPreferencesHelper.getFilters("kAccessFiltersV2")
        otherFilters = sharedPreferencesHelper.getFilters("kOtherFiltersV2")
        deviceFilters = sharedPreferencesHelper.getFilters("kDeviceFiltersV2")

        debugLog(
            "QueryDebug", "filters: $rentalFilters, $accessFilters, $entryFilters, $otherFilters, " +
                    "$deviceFilters"
        )

        // Direction is saved separately per sort key, so only Name and Type restore a saved
        // direction; any other key falls back to Ascending.
        sortBy = sharedPreferencesHelper.getSortBy()
        sortDirection = when (sortBy) {
            SortBy.Name -> sharedPreferencesHelper.getNameSortDirection()
            SortBy.Type -> sharedPreferencesHelper.getTypeSortDirection()
            else -> SortDirection.Ascending
        }
    }

    fun clearFilters() {
        sharedPreferencesHelper.clearFilters()
        // Reloading after the clear, instead of assigning empty lists, keeps memory in step with
        // whatever the helper now returns for each key.
        loadActiveFiltersFromSharedPreferences()
        selectedZones = listOf()
        pushUpdates()
    }

    fun onFilterSelected(filter: Filter) {
        when (filter) {
            is RentalStatusFilterType -> {
                rentalFilters = getUpdatedFilterList(rentalFilters, filter)
                sharedPreferencesHelper.saveFilters(rentalFilters.toMutableList(), "kRentalFiltersV2")
            }
            is AccessTypeFilterType -> {
                accessFilters = getUpdatedFilterList(accessFilters, filter)
                sharedPreferencesHelper.saveFilters(accessFilters.toMutableList(), "kAccessFiltersV2")
            }
            is EntryTypeFilterType -> {
                entryFilters = getUpdatedFilterList(entryFilters, filter)
                sharedPreferencesHelper.saveFilters(entryFilters.toMutableList(), "kHardwareFiltersV2")
            }
            is DeviceFilterType -> {
                deviceFilters = getUpdatedFilterList(deviceFilters, filter)
                // A device filter can't be combined with the "no unit controller" filter
                if (otherFilters.any { it.isNoUnitController() }) {
                    otherFilters = otherFilters.filterNot { it.isNoUnitController() }
                    sharedPreferencesHelper.saveFilters(otherFilters.toMutableList(), "kOtherFiltersV2")
                }
                sharedPreferencesHelper.saveFilters(deviceFilters.toMutableList(), "kDeviceFiltersV2")
            }
            is OtherFilterType -> {
                // Other filters are not toggled: selecting one replaces the list, so at most one
                // is active, and selecting the active one again keeps it.
                otherFilters = listOf(filter)
                // This is the reverse of the device rule above: choosing no unit controller
                // empties the device filters and saves that empty list.
                if (filter.isNoUnitController()){
                    deviceFilters = emptyList()
                    sharedPreferencesHelper.saveFilters(deviceFilters.toMutableList(), "kDeviceFiltersV2")
                }
                sharedPreferencesHelper.saveFilters(otherFilters.toMutableList(), "kOtherFiltersV2")
            }
        }
        pushUpdates()
    }

    /**
     * Toggles using isEqualTo rather than ==, and removes every matching entry. For example, [A,
     * B] with A gives [B], and [B] with A gives [B, A].
     */
    private fun getUpdatedFilterList(list: List<Filter>, filter: Filter): List<Filter> =
        if (list.any { it.isEqualTo(filter) }) {
            list.filterNot { it.isEqualTo(filter) }
        } else {
            list + filter
        }

    fun onZoneSelected(zone: PersistedSEZone) {
        // Works on a copy, so a list handed out earlier through selectedZones stays unchanged; the
        // zone is removed if present and appended otherwise.
        selectedZones = selectedZones.toMutableList().apply {
            if (contains(zone)) remove(zone) else add(zone)
        }
        pushUpdates()
    }

    fun setSortOrder(sortBy: SortBy, sortDirection: SortDirection) {
        this.sortBy = sortBy
        this.sortDirection = sortDirection

        // Matches the load: a direction is written only for Name and Type, so other keys keep no
        // direction across restarts.
        sharedPreferencesHelper.setSortBy(sortBy)
        when (sortBy) {
            SortBy.Name -> sharedPreferencesHelper.setNameSortDirection(sortDirection)
            SortBy.Type -> sharedPreferencesHelper.setTypeSortDirection(sortDirection)
            else -> Unit
        }

        pushUpdates()
    }

    private fun pushUpdates() {
        // The builder is updated synchronously before the event is launched, so a collector
        // reacting to the event sees the new filters, zones and sort order.
        unitQueryBuilder
            .setAllFilters(getAllFilters())
            .setSelectedZones(selectedZones)
            .setSortOrder(sortBy, sortDirection)

        viewModelScope.launch { notifyFiltersChanged() }
    }
}
