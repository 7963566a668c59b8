/*
 * Declares a unit list view model. It exposes an observable list of units with their devices and
 * handlers for unlock, hold-open, locate and row taps. It also has per-row helpers for button
 * visibility, connection state and display strings, plus a sealed set of one-off UI events.
 */
package com.ixlatix.interfaces

import androidx.lifecycle.LiveData
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.api.requests.LockHold

interface UnitListViewModelInterface {
    val units: LiveData<List<SEUnitandDevices>>

    fun onUnlockClicked(unit: SEUnitandDevices)
    fun onHoldOpenClicked(unit: SEUnitandDevices)
    fun onLocateClicked(unit: SEUnitandDevices)
    fun onRowTapped(unit: SEUnitandDevices)

    fun unlockButtonVisibility(unit: SEUnitandDevices): Int
    fun isClient(): Boolean
    /**
     * The device is nullable and the result may be null, so callers must handle both a missing
     * device and no override.
     */
    fun overrideConnectionState(device: PersistedNokeDevice?): ConnectionState?
    fun formatOfflineAccessString(unit: SEUnitandDevices): String
    fun formatRentalStateString(unit: SEUnitandDevices): String

    /**
     * A `when` over UIEvent can be exhaustive across its seven cases. Cases that carry nothing are
     * data objects; the others carry the unit UUID, device, hold or lock hold the receiver needs.
     */
    sealed class UIEvent() {
        data object RemoteUnlockSuccess: UIEvent()
        data object LocateSuccess: UIEvent()
        data class NavigateToDetail(val unitUUID: String): UIEvent()
        data class ShowRemoteUnlockDialog(val device: PersistedNokeDevice): UIEvent()
        data class HoldButtonClicked(val deviceAndHold: SEDeviceAndHold): UIEvent()
        data class ScheduleOutsideOfHours(val lockHold: LockHold): UIEvent()
        data class HoldOutsideOfHours(val lockHold: LockHold): UIEvent()
    }
}
