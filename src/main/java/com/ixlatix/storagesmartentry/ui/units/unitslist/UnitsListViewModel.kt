/*
 * Backs the units list screen. It feeds a Room query's units into a mediator LiveData, sorted and
 * with duplicate units removed. It also decides per-row button visibility and label text, and
 * turns taps into local or remote unlocks, locate calls and hold requests. Results leave through
 * two single-shot streams: `onError` carries `SEError` failures and `uiEvents` carries navigation,
 * dialog and success events. `units` emits nothing until `updateQuery` has attached a source, and
 * all async work runs in `viewModelScope`.
 */
package com.ixlatix.storagesmartentry.ui.units.unitslist

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SimpleSQLiteQuery
import com.ixlatix.interfaces.UnitListViewModelInterface
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.HoldButtonClicked
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.HoldOutsideOfHours
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.LocateSuccess
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.NavigateToDetail
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.RemoteUnlockSuccess
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours
import com.ixlatix.interfaces.UnitListViewModelInterface.UIEvent.ShowRemoteUnlockDialog
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper.Feature.NewInstallerView
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper.Feature.TenantRemoteUnlock
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper.Permission.InstallerAccount
import com.ixlatix.smartentrycore.helpers.PermissionHelper.Permission.OpenManagerShares
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.SortBy
import com.ixlatix.smartentrycore.helpers.SortDirection
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.requests.LockHold
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.extensions.calculateRemainingTime
import com.ixlatix.storagesmartentry.common.repositories.HoldRepository
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository
import com.ixlatix.storagesmartentry.common.repositories.noEndTimeHoldDate
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.common.utility.DeviceRSSIProvider
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.units.common.extension.alphanumericSortAscending
import com.ixlatix.storagesmartentry.ui.units.common.extension.alphanumericSortDescending
import com.ixlatix.storagesmartentry.ui.units.common.extension.isEqualTo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UnitsListViewModel @Inject constructor(
    private val lockRepository: LockRepository,
    // Runs operations on devices
    private val useCaseManager: UseCaseManager,
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    // Loads filtered units and devices
    private val unitRepository: UnitRepository,
    private val permissionHelper: PermissionHelper,
    private val rssiProvider: DeviceRSSIProvider,
    private val featureFlagHelper: FeatureFlagHelper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val dateFormatHelper: DateFormatHelper,
    private val holdRepository: HoldRepository,
    @ApplicationContext private val context: Context,
) : ViewModel(), UnitListViewModelInterface {

    /**
     * Remembered so that `updateQuery` can ignore a query equal to the active one instead of
     * re-subscribing.
     */
    private var currentQuery: SimpleSQLiteQuery? = null
    /**
     * Kept so the previous query's LiveData can be detached before a new one is attached; without
     * that, two sources would keep overwriting `_units`.
     */
    private var currentSource: LiveData<List<SEUnitandDevices>>? = null

    /**
     * Has at most one source at a time, the result of the latest query.
     */
    private val _units = MediatorLiveData<List<SEUnitandDevices>>()
    override val units: LiveData<List<SEUnitandDevices>> = _units

    /**
     * Only `SEError` instances reach this stream, through `handleError`; other throwables are just
     * logged.
     */
    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> = _onError

    /**
     * The getter reads `_uiEvents` at call time, so declaring it above the backing field is fine.
     */
    val uiEvents: LiveData<UIEvent>
        get() = _uiEvents
    private val _uiEvents = SingleLiveEvent<UIEvent>()

    /**
     * Read once at construction, so `isClient()` keeps this value. `tenantRemoteUnlockEnabled` and
     * `onUnlockClicked` ask `permissionHelper` again on every call.
     */
    private val clientAccount = permissionHelper.isClient()

    /**
     * Whether remote unlock is enabled for a tenant user
     */
    private fun tenantRemoteUnlockEnabled(): Boolean {
        // Each check returns false at the first unmet condition, so all three must hold: client
        // account, opened entry, and the feature flag.
        if (!permissionHelper.isClient()) return false
        if (!sharedPreferencesHelper.hasOpenedEntry) return false
        if (!featureFlagHelper.has(TenantRemoteUnlock)) return false
        return true
    }


    /**
     * Reports `Discovered` for a NokeOne device while tenant remote unlock is on; returns null for
     * any other device, including a null one, to mean no override.
     */
    override fun overrideConnectionState(device: PersistedNokeDevice?): ConnectionState? {
        if (!tenantRemoteUnlockEnabled()) return null
        if (device?.hardwareVersion != NokeHardwareVersion.NokeOne) return null
        return ConnectionState.Discovered
    }

    override fun isClient(): Boolean {
        return clientAccount
    }

    fun updateQuery(newQuery: SimpleSQLiteQuery) {
        // On the first call `currentQuery` is null, so a source is always attached; afterwards an
        // equal query is a no-op.
        if (currentQuery != null && currentQuery!!.isEqualTo(newQuery)) return
        currentSource?.let(_units::removeSource)
        currentQuery = newQuery
        currentSource = unitRepository.getFilteredUnits(newQuery)
        debugLog("QueryDebug", "Setting query to: ${newQuery.sql}")

        // Runs on every emission of the query result, not just once.
        _units.addSource(currentSource!!) {
            var unitsAndDevices = it

            // Sort preferences are read on each emission, so a change applies on the next
            // emission. For any sort other than name, the query's own order is kept.
            if (sharedPreferencesHelper.sortBy == SortBy.Name) {
                unitsAndDevices = if (sharedPreferencesHelper.nameSortDirection == SortDirection.Ascending) {
                    unitsAndDevices.alphanumericSortAscending()
                } else {
                    unitsAndDevices.alphanumericSortDescending()
                }
            }

            // Dedup runs after sorting and keeps the first row per unit uuid. For example, two
            // entries for unit A in ascending order become one, placed where the first appeared.
            _units.value = unitsAndDevices.distinctBy { it.unit.uuid }
        }
    }

    /**
     * Returns null both when the repository finds nothing and when it throws; callers cannot tell
     * these cases apart.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? {
        try {
            return lockRepository.getDeviceByMac(mac)
        } catch (e: Exception) {
            debugErrorLog("UnitsListViewModel", "Exception fetching device by mac: $e")
        }
        return null
    }

    /**
     * A success callback with `false` posts nothing, and failures go through `handleError`. An
     * exception thrown by `execute` itself is only logged, so the UI sees no error.
     */
    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(
                    device,
                    onSuccess = {
                        if (it) {
                            _uiEvents.postValue(RemoteUnlockSuccess)
                        }
                    },
                    onFailure = {
                        handleError(it)
                    }
                )
            } catch (e: Exception) {
                debugErrorLog("UnitsListViewModel", "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * `SEError` is surfaced to the UI; anything else is logged and dropped.
     */
    private fun handleError(t: Throwable) {
        if (t is SEError) {
            _onError.postValue(t)
            return
        }

        debugErrorLog("UnitsListViewModel", "Unhandled exception: ${t.message}")
    }

    /**
     * `&&` binds tighter than `||`, so the button is GONE when the unit has no devices. It is also
     * GONE when all five other conditions hold: not an installer with the new installer view, not
     * the owner, not shared with the user, rented, and no open-manager-share access. For example,
     * another user's rented, unshared unit is GONE, while the same unit owned by the current user
     * is VISIBLE.
     */
    override fun unlockButtonVisibility(unit: SEUnitandDevices): Int {
        return if (unit.devices.isEmpty()
            || !(permissionHelper.has(InstallerAccount) && featureFlagHelper.has(NewInstallerView))
            && unit.unit.userUUID != sharedPreferencesHelper.userUUID
            && !unit.isSharedWithCurrentUser(sharedPreferencesHelper.userUUID)
            && unit.unit.rentalState == RentalState.Rented
            && !(unit.unit.shareWManagers && permissionHelper.has(OpenManagerShares))
        ) View.GONE else View.VISIBLE
    }

    override fun onUnlockClicked(unit: SEUnitandDevices) {
        val firstDevice = unit.firstDevice
        // The remote path depends only on the first device being NokeOne. Otherwise the device
        // with the strongest signal is chosen.
        if (tenantRemoteUnlockEnabled() && firstDevice != null && firstDevice.hardwareVersion == NokeHardwareVersion.NokeOne) {
            remoteUnlock(firstDevice)
        } else {
            getClosestDevice(unit)?.let { closestDevice ->
                viewModelScope.launch {
                    // `Discovered` unlocks locally, and `Disconnected` offers a remote-unlock
                    // dialog to non-clients only. Any other state, or no device with a signal
                    // reading, does nothing.
                    when (closestDevice.connectionState) {
                        ConnectionState.Discovered -> {
                            useCaseManager.executeUseCase(DeviceOperation.Unlock(closestDevice.mac)) { handleError(it) }
                        }

                        ConnectionState.Disconnected -> {
                            // Ask to confirm a remote unlock
                            if (!permissionHelper.isClient()) {
                                _uiEvents.postValue(ShowRemoteUnlockDialog(closestDevice))
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Demo mode uses the plain locate call and otherwise the self-locate call; a unit without
     * devices does nothing.
     */
    override fun onLocateClicked(unit: SEUnitandDevices) {
        viewModelScope.launch {
            val firstDevice = unit.firstDevice ?: return@launch
            if (sharedPreferencesHelper.demoMode) {
                locateLock(firstDevice.uuid)
            } else {
                selfLocateLock(firstDevice.uuid)
            }
        }
    }

    override fun onHoldOpenClicked(unit: SEUnitandDevices) {
        // Units without a hold device ignore the tap.
        val holdDevice = unit.holdDevice ?: return
        _uiEvents.postValue(HoldButtonClicked(holdDevice))
    }

    /**
     * Clients may open details only for rows whose icon type is `Unit`. This uses `setValue`,
     * unlike the `postValue` calls elsewhere, so it must run on the main thread.
     */
    override fun onRowTapped(unit: SEUnitandDevices) {
        if (isClient() && unit.unit.iconType != HardwareType.Unit) {
            return
        }
        _uiEvents.value = NavigateToDetail(unit.unit.uuid)
    }

    /**
     * A successful result posts `LocateSuccess`, and a failed result's exception goes to
     * `handleError`.
     */
    private fun locateLock(uuid: String) {
        viewModelScope.launch {
            val result = lockRepository.locateLock(uuid)
            if (result.isSuccess) {
                _uiEvents.postValue(LocateSuccess)
            }
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /**
     * Same handling as `locateLock`, but calls the repository's self-locate endpoint.
     */
    private fun selfLocateLock(uuid: String) {
        viewModelScope.launch {
            val result = lockRepository.selfLockLocate(uuid)
            if (result.isSuccess) {
                _uiEvents.postValue(LocateSuccess)
            }
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    /**
     * Devices without an RSSI reading are dropped and the highest value wins, so -50 beats -80.
     * The first reading per MAC is used, and null is returned when no device has a reading.
     */
    private fun getClosestDevice(unit: SEUnitandDevices): PersistedNokeDevice? {
        val devices = unit.devices.map(SEDeviceAndHold::device)

        val rssi = rssiProvider.getRSSI(devices.map(PersistedNokeDevice::mac))
        return devices.mapNotNull { device ->
            rssi.firstOrNull { it.mac == device.mac }?.let { Pair(device, it.rssi) }
        }.maxByOrNull { it.second }?.first
    }

    /**
     * Site-access units show no rental label. Otherwise the rental state's string is returned,
     * with the jammed label appended when jammed, e.g. "Rented - Jammed".
     */
    override fun formatRentalStateString(unit: SEUnitandDevices): String {
        if (unit.unit.accessType == AccessType.Site) {
            return ""
        }
        var stateString = context.getString(unit.rentalState.resourceId)
        if (unit.isJammed) {
            stateString += " - ${context.getString(R.string.jammed)}"
        }
        return stateString
    }

    /**
     * Empty unless the first device can unlock offline and holds an offline unlock. When the
     * expiration equals the fixed literal compared here, only the base label is shown.
     */
    override fun formatOfflineAccessString(unit: SEUnitandDevices): String {
        unit.firstDevice ?: return ""
        val baseString = context.getString(R.string.offline_access)

        val offlineToday = unit.firstDevice?.canUnlockOffline() == true &&
            unit.firstDevice?.hasOfflineUnlock() == true

        if (offlineToday) {
            if (unit.firstDevice?.offlineExpiration != "0001-01-01T00:00:00Z") {
                if (unit.firstDevice?.offlineKeyExpired() == true) {
                    return baseString + " - ${context.getString(R.string.key_expired)}"
                } else {
                    var remainingTime = ""
                    // An expiration that cannot be parsed yields an empty string rather than the
                    // base label.
                    val offlineExpiration = dateFormatHelper.date(unit.firstDevice?.offlineExpiration) ?: return ""

                    // With 3 hours and 15 minutes left the suffix reads "3h15m"; with 0 hours and
                    // 42 minutes it reads "42m".
                    val (hours, minutes) = offlineExpiration.calculateRemainingTime()
                    if (hours > 0) {
                        remainingTime = "${context.getString(R.string.key_expires_in)}: ${hours.toInt()}h${minutes.toInt()}m"
                    } else {
                        remainingTime = "${context.getString(R.string.key_expires_in)}: ${minutes.toInt()}m"
                    }
                    return "$baseString - $remainingTime"
                }
            } else {
                return baseString
            }
        } else {
            return ""
        }
    }

    /**
     * Starts a hold now and ends it at `endTime`, or at `noEndTimeHoldDate` when none is given.
     */
    fun holdOpen(lockUUID: String, endTime: Date? = null) {
        viewModelScope.launch {
            val hold = LockHold(lockUUID, Date(), endTime ?: noEndTimeHoldDate)
            try {
                holdRepository.lockHoldNow(hold)
            } catch (e: SEError) {
                // The outside-hours event carries the same hold, which is what `forceHoldOpen`
                // accepts.
                if (e.code == SEError.ErrHoldOutsideSiteHours) {
                    _uiEvents.postValue(HoldOutsideOfHours(hold))
                } else {
                    handleError(e)
                }
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * Passes `true` as the repository's second argument; it otherwise handles errors like
     * `holdOpen`, including re-posting the outside-hours event.
     */
    fun forceHoldOpen(lockHold: LockHold) {
        viewModelScope.launch {
            try {
                holdRepository.lockHoldNow(lockHold, true)
            } catch (e: SEError) {
                if (e.code == SEError.ErrHoldOutsideSiteHours) {
                    _uiEvents.postValue(HoldOutsideOfHours(lockHold))
                } else {
                    handleError(e)
                }
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * The hold spans exactly the pair's first and second dates.
     */
    fun scheduleHoldOpen(lockUUID: String, dates: Pair<Date, Date>) {
        val hold = LockHold(lockUUID, dates.first, dates.second)

        viewModelScope.launch {
            try {
                holdRepository.scheduleHold(hold)
            } catch (e: SEError) {
                // The outside-hours event is posted only when the user has `ForceHoldOpen`;
                // without it, the error goes to `onError` like any other `SEError`.
                if (e.code == SEError.ErrHoldOutsideSiteHours && permissionHelper.has(PermissionHelper.Permission.ForceHoldOpen)) {
                    _uiEvents.postValue(ScheduleOutsideOfHours(hold))
                } else {
                    handleError(e)
                }
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * Schedules with `true` as the second argument, with the same permission-gated outside-hours
     * handling as `scheduleHoldOpen`.
     */
    fun forceScheduleHoldOpen(lockHold: LockHold) {
        viewModelScope.launch {
            try {
                holdRepository.scheduleHold(lockHold, true)
            } catch (e: SEError) {
                if (e.code == SEError.ErrHoldOutsideSiteHours && permissionHelper.has(PermissionHelper.Permission.ForceHoldOpen)) {
                    _uiEvents.postValue(ScheduleOutsideOfHours(lockHold))
                } else {
                    handleError(e)
                }
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * Any failure, `SEError` or not, is routed through `handleError`; nothing is posted on
     * success.
     */
    fun removeHoldClicked(holdUUID: String) {
        debugLog("UnitsListViewModel", "removeHoldClicked")

        viewModelScope.launch {
            try {
                holdRepository.removeHold(holdUUID)
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }
}
