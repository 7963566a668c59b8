/*
 * Backs a unit search screen. Typed text is debounced, wrapped in percent signs and passed to
 * unitRepository.searchUnits, and the resulting LiveData feeds units through a MediatorLiveData
 * that holds one source at a time. Row actions pick the unit's strongest-signal device for
 * unlocking, either through the use case manager or by asking the UI for a remote unlock dialog.
 * Hold methods call HoldRepository and turn outside-site-hours errors into UI events that the
 * screen can answer with the force variants. One-shot UI requests and SEError failures are
 * published through separate SingleLiveEvent streams.
 */
package com.ixlatix.storagesmartentry.ui.nav.search

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.interfaces.UnitListViewModelInterface
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper.Feature
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper.Permission
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.requests.LockHold
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.common.extensions.calculateRemainingTime
import com.ixlatix.storagesmartentry.common.repositories.HoldRepository
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository
import com.ixlatix.storagesmartentry.common.repositories.noEndTimeHoldDate
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase
import com.ixlatix.storagesmartentry.common.utility.DeviceRSSIProvider
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragmentViewModel @Inject constructor(
    private val permissionHelper: PermissionHelper,
    private val useCaseManager: UseCaseManager,
    private val rssiProvider: DeviceRSSIProvider,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    private val featureFlagHelper: FeatureFlagHelper,
    @ApplicationContext private val context: Context,
    private val dateFormatHelper: DateFormatHelper,
    private val holdRepository: HoldRepository,
    private val unitRepository: UnitRepository,
) : ViewModel(), UnitListViewModelInterface {

    /**
     * The repository LiveData currently attached to _units, or null when the query is empty; it is
     * kept so it can be detached before a new query is attached, otherwise old results would keep
     * overwriting the list.
     */
    private var currentSource: LiveData<List<SEUnitandDevices>>? = null

    /**
     * One-shot UI requests such as dialogs, navigation and success notices, posted from click
     * handlers and hold calls.
     */
    private val _uiEvents = SingleLiveEvent<UnitListViewModelInterface.UIEvent>()
    val uiEvents: LiveData<UnitListViewModelInterface.UIEvent>
        get() = _uiEvents

    /**
     * Receives only SEError instances; other throwables are logged by handleError instead.
     */
    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError>
        get() = _onError

    /**
     * Written only by updateSearchQuery, either from the attached source or directly as an empty
     * list; it has no value before the first non-duplicate query.
     */
    private val _units = MediatorLiveData<List<SEUnitandDevices>>()
    override val units: LiveData<List<SEUnitandDevices>> = _units

    override fun isClient(): Boolean = permissionHelper.isClient()

    /**
     * Returns null for every device; the argument is not used here.
     */
    override fun overrideConnectionState(device: PersistedNokeDevice?): ConnectionState? {
        return null
    }

    /**
     * The pending debounce coroutine; each keystroke cancels it before starting a new one.
     */
    private var searchJob: Job? = null

    /**
     * Last query that was applied; it starts empty, so an initial empty search is ignored as a
     * duplicate.
     */
    private var currentSearchQuery = ""

    /**
     * Each call cancels the previous pending job, so only text that is not followed by another
     * call within 200 ms is applied; for example "a" at 0 ms then "ab" at 100 ms cancels the first
     * job during its delay and applies "ab" at about 300 ms.
     */
    fun searchTextChanged(searchText: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(200)
            updateSearchQuery(searchText)
        }
    }

    private fun updateSearchQuery(searchText: String) {
        // Repeating the same text would re-subscribe to an identical query, so it returns early.
        if (searchText == currentSearchQuery) return

        // Detaches the old query first so only one source ever writes to _units.
        currentSource?.let {
            _units.removeSource(it)
        }

        currentSearchQuery = searchText
        if (searchText.isNotEmpty()) {
            // For input "12" the term passed to the repository is "%12%".
            val currentSearchTerm = "%$searchText%"
            val source = unitRepository.searchUnits(currentSearchTerm)
            currentSource = source
            // Every emission of the new source replaces the whole list.
            _units.addSource(source) {
                _units.value = it
            }
        } else {
            // Clearing the text empties the list at once without querying the repository.
            currentSource = null
            _units.value = emptyList()
        }
    }

    override fun onLocateClicked(unit: SEUnitandDevices) {
    }

    /**
     * Returns silently when no device of the unit has an RSSI reading. A Discovered device is
     * unlocked locally by MAC and errors go to handleError; a Disconnected device prompts a remote
     * unlock dialog for non-clients only; other states do nothing.
     */
    override fun onUnlockClicked(unit: SEUnitandDevices) {
        val device = getClosestDevice(unit) ?: return
        viewModelScope.launch {
            when (device.connectionState) {
                ConnectionState.Discovered -> {
                    useCaseManager.executeUseCase(
                        DeviceOperation.Unlock(
                            device.mac
                        )
                    ) { handleError(it) }
                }

                ConnectionState.Disconnected -> {
                    if (!permissionHelper.isClient()) {
                        _uiEvents.postValue(UnitListViewModelInterface.UIEvent.ShowRemoteUnlockDialog(device = device))
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onHoldOpenClicked(unit: SEUnitandDevices) {
        // Units without a hold device produce no event.
        val hold = unit.holdDevice ?: return
        _uiEvents.postValue(UnitListViewModelInterface.UIEvent.HoldButtonClicked(hold))
    }

    override fun onRowTapped(unit: SEUnitandDevices) {
        // setValue must run on the main thread, which holds for a UI tap.
        _uiEvents.setValue(UnitListViewModelInterface.UIEvent.NavigateToDetail(unit.unit.uuid))
    }

    /**
     * Visible only when the unit has at least one device and any one of these holds: installer
     * with the new installer view flag, owned by the current user, shared with the current user,
     * not in the Rented state, or shared with managers while the user may open manager shares. A
     * rented unit owned and shared by no one else, with none of those permissions, gives GONE.
     */
    override fun unlockButtonVisibility(unit: SEUnitandDevices): Int {
        return if (unit.devices.isNotEmpty() && ((permissionHelper.has(Permission.InstallerAccount) && featureFlagHelper.has(
                Feature.NewInstallerView,
            )) ||
                    unit.unit.userUUID == sharedPreferencesHelper.userUUID ||
                    unit.isSharedWithCurrentUser(sharedPreferencesHelper.userUUID) ||
                    unit.unit.rentalState != RentalState.Rented ||
                    (unit.unit.shareWManagers && permissionHelper.has(Permission.OpenManagerShares)))
        ) View.VISIBLE else View.GONE
    }

    /**
     * Site-access units show nothing; otherwise the rental state label is shown, with the jammed
     * label appended after " - " when the unit is jammed.
     */
    override fun formatRentalStateString(unit: SEUnitandDevices): String {
        if (unit.unit.accessType == AccessType.Site) return ""
        var status = context.getString(unit.rentalState.resourceId)
        if (unit.isJammed) {
            status += " - ${context.getString(R.string.jammed)}"
        }
        return status
    }

    /**
     * Empty unless the first device has offline unlock. The result is the bare label for the
     * special expiration literal, the label with key-expired when the key is expired, or the
     * remaining time; an unparseable date yields "". With a remaining pair of (5, 30) the suffix
     * is "5h30m", with (0, 45) it is "45m".
     */
    override fun formatOfflineAccessString(unit: SEUnitandDevices): String {
        val device = unit.firstDevice ?: return ""
        var string = ""
        val offlineAccess = context.getString(R.string.offline_access)
        if (device.hasOfflineUnlock()) {
            // Compared as a raw string before any parsing.
            string = if (device.offlineExpiration != "0001-01-01T00:00:00Z") {
                if (device.offlineKeyExpired()) {
                    "$offlineAccess - ${context.getString(R.string.key_expired)}"
                } else {
                    val offlineDateExpiration =
                        dateFormatHelper.date(device.offlineExpiration) ?: return ""
                    val time = offlineDateExpiration.calculateRemainingTime()
                    if (time.first > 0) {
                        "$offlineAccess - ${context.getString(R.string.key_expires_in)}: ${time.first.toInt()}h${time.second.toInt()}m"
                    } else {
                        "$offlineAccess - ${context.getString(R.string.key_expires_in)}: ${time.second.toInt()}m"
                    }
                }
            } else {
                offlineAccess
            }
        }
        return string
    }

    /**
     * Only SEError values reach onError; other throwables are only written to the debug log.
     */
    private fun handleError(t: Throwable) {
        if (t is SEError) {
            _onError.postValue(t)
        } else {
            debugErrorLog("EntriesBottomFragmentViewModel", "Unhandled exception: ${t.message}")
        }
    }

    /**
     * RemoteUnlockSuccess is posted only when the callback reports true; false produces no event.
     * Exceptions thrown out of execute are logged, not shown to the user.
     */
    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(
                    device,
                    onSuccess = { success ->
                        if (success) {
                            _uiEvents.postValue(UnitListViewModelInterface.UIEvent.RemoteUnlockSuccess)
                        }
                    },
                    onFailure = {
                        handleError(it)
                    }
                )
            } catch (ex: Exception) {
                debugErrorLog(
                    "UnitsListViewModel",
                    "Exception running remote unlock use case: $ex",
                )
            }
        }
    }

    /**
     * Pairs each device with the reading whose MAC matches and drops devices without one, then
     * keeps the largest value. With readings -70 and -55 the -55 device wins; on a tie maxByOrNull
     * keeps the first; with no readings the result is null.
     */
    private fun getClosestDevice(unit: SEUnitandDevices): PersistedNokeDevice? {
        val macAddresses = unit.devices.map { it.device.mac }
        val rssi = rssiProvider.getRSSI(macAddresses)
        val devices = unit.devices.map { it.device }

        val devicesAndRssi = ArrayList<Pair<PersistedNokeDevice, Int>>()
        for (device in devices) {
            rssi.firstOrNull { it.mac == device.mac }?.let {
                devicesAndRssi.add(Pair(device, it.rssi.toInt()))
            }
        }
        val closestDevice = devicesAndRssi.maxByOrNull { it.second }
        return closestDevice?.first
    }

    /**
     * The hold starts now, and a null endTime becomes noEndTimeHoldDate. An outside-site-hours
     * error is sent back with the same hold so the UI can offer forceHoldOpen.
     */
    fun holdOpen(lockUUID: String, endTime: Date? = null) {
        viewModelScope.launch {
            val hold = LockHold(
                lockUUID = lockUUID,
                startTime = Date(),
                endTime = endTime ?: noEndTimeHoldDate,
            )
            try {
                holdRepository.lockHoldNow(hold)
            } catch (ex: SEError) {
                if (ex.code == SEError.ErrHoldOutsideSiteHours) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.HoldOutsideOfHours(lockHold = hold))
                } else {
                    handleError(ex)
                }
            } catch (ex: Throwable) {
                handleError(ex)
            }
        }
    }

    /**
     * Resubmits an earlier hold with the second argument set to true, using the same error
     * handling as holdOpen.
     */
    fun forceHoldOpen(lockHold: LockHold) {
        viewModelScope.launch {
            try {
                holdRepository.lockHoldNow(lockHold, true)
            } catch (ex: SEError) {
                if (ex.code == SEError.ErrHoldOutsideSiteHours) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.HoldOutsideOfHours(lockHold = lockHold))
                } else {
                    handleError(ex)
                }
            } catch (ex: Throwable) {
                handleError(ex)
            }
        }
    }

    /**
     * Unlike holdOpen, the outside-site-hours event is posted only when the user has
     * ForceHoldOpen; otherwise the error goes to onError like any other SEError.
     */
    fun scheduleHoldOpen(lockUUID: String, dates: Pair<Date, Date>) {
        val hold = LockHold(
            lockUUID = lockUUID,
            startTime = dates.first,
            endTime = dates.second,
        )
        viewModelScope.launch {
            try {
                holdRepository.scheduleHold(hold)
            } catch (ex: SEError) {
                if (ex.code == SEError.ErrHoldOutsideSiteHours && permissionHelper.has(
                        Permission.ForceHoldOpen,
                    )
                ) {
                    _uiEvents.postValue(
                        UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours(
                            lockHold = hold,
                        ),
                    )
                } else {
                    handleError(ex)
                }
            } catch (ex: Throwable) {
                handleError(ex)
            }
        }
    }

    /**
     * Resubmits a scheduled hold with the second argument set to true; errors are routed as in
     * scheduleHoldOpen.
     */
    fun forceScheduleHoldOpen(lockHold: LockHold) {
        viewModelScope.launch {
            try {
                holdRepository.scheduleHold(lockHold, true)
            } catch (ex: SEError) {
                if (ex.code == SEError.ErrHoldOutsideSiteHours && permissionHelper.has(
                        Permission.ForceHoldOpen,
                    )
                ) {
                    _uiEvents.postValue(
                        UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours(
                            lockHold = lockHold,
                        ),
                    )
                } else {
                    handleError(ex)
                }
            } catch (ex: Throwable) {
                handleError(ex)
            }
        }
    }

    /**
     * Any failure from removeHold is passed to handleError, so only SEError failures reach the UI.
     */
    fun removeHoldClicked(holdUUID: String) {
        debugLog("UnitsListViewModel", "removeHoldClicked")
        viewModelScope.launch {
            try {
                holdRepository.removeHold(holdUUID)
            } catch (ex: Throwable) {
                handleError(ex)
            }
        }
    }
}
