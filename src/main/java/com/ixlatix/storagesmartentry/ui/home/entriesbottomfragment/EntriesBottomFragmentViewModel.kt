/*
 * Backs a bottom sheet of storage units and their locks. It mirrors a repository query into the
 * units LiveData, turns row taps into unlock, locate and hold calls, and reports outcomes through
 * the uiEvents and onError streams. Unlock and locate work runs in viewModelScope through use
 * cases or LockRepository, and failures pass through handleError. Hold calls go to HoldRepository.
 * An out-of-site-hours SEError becomes a UI event carrying the LockHold, which forceHoldOpen and
 * forceScheduleHoldOpen take back to retry with the force flag set. Display helpers derive button
 * visibility and offline-access text from each unit's data.
 */
package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment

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
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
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
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class EntriesBottomFragmentViewModel @Inject constructor(
    private val remoteUnlockUseCase: RemoteUnlockUseCase,
    private val lockRepository: LockRepository,
    internal val useCaseManager: UseCaseManager,
    internal val  permissionHelper: PermissionHelper,
    private val rssiProvider: DeviceRSSIProvider,
    private val dateFormatHelper: DateFormatHelper,
    internal val sharedPreferencesHelper: SharedPreferencesHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    internal val holdRepository: HoldRepository,
    private val unitRepository: UnitRepository,
    @ApplicationContext private val context: Context
) :  ViewModel(), UnitListViewModelInterface {
    /**
     * The repository LiveData now feeding _units, kept so the next observeAllWithAccessType call
     * can detach it.
     */
    private var currentSource: LiveData<List<SEUnitandDevices>>? = null
    /**
     * Written with postValue from coroutines, so events may be posted from any thread; uiEvents
     * exposes it read-only to the screen.
     */
    internal val _uiEvents = SingleLiveEvent<UnitListViewModelInterface.UIEvent>()
    val uiEvents: LiveData<UnitListViewModelInterface.UIEvent> get() = _uiEvents
    private val _onError = SingleLiveEvent<SEError>()
    val onError: LiveData<SEError> get() = _onError
    /**
     * A mediator lets the backing query be swapped while observers of units stay subscribed to the
     * same object.
     */
    private val _units  = MediatorLiveData<List<SEUnitandDevices>> ()
    override val units: LiveData<List<SEUnitandDevices>> get() = _units

    /**
     * Read once at construction, and isClient returns this cached value, whereas onUnlockClicked
     * asks permissionHelper again on each tap.
     */
    private val clientAccess = permissionHelper.isClient()

    /**
     * Detaching the old source first keeps two queries from both writing into _units, so after
     * repeated calls only the latest access type's results appear.
     */
    fun observeAllWithAccessType(accessType: AccessType) {
        currentSource?.let {
            _units.removeSource(it)
        }

        val newSource = unitRepository.observeAllWithAccessType(accessType)
        currentSource = newSource

        // Each emission replaces the whole list; mediator callbacks run on the main thread, so
        // setting value directly is allowed here.
        _units.addSource(newSource) { units ->
            _units.value = units
        }
    }

    /**
     * Unlocks by MAC through the use-case manager; any error from the operation goes to
     * handleError.
     */
    fun unlock(mac: String) {
        viewModelScope.launch {
            useCaseManager.executeUseCase(DeviceOperation.Unlock(mac)) {
                handleError(it)
            }
        }
    }

    /**
     * Any exception from the lookup is logged and turned into null, so a caller cannot tell a
     * missing device from a failed query.
     */
    suspend fun deviceByMac(mac: String): PersistedNokeDevice? {
        return try {
            lockRepository.getDeviceByMac(mac)
        } catch (e:Exception) {
            debugErrorLog(TAG, "Exception fetching device by mac: $e")
            null
        }
    }

    /**
     * RemoteUnlockSuccess is posted only when onSuccess receives true, and false posts nothing.
     * Errors passed to onFailure reach handleError, but an exception thrown by execute itself is
     * only logged.
     */
    fun remoteUnlock(device: PersistedNokeDevice) {
        viewModelScope.launch {
            try {
                remoteUnlockUseCase.execute(device,
                    onSuccess = {
                        if (it) {
                            _uiEvents.postValue(UnitListViewModelInterface.UIEvent.RemoteUnlockSuccess)
                        }
                    },
                    onFailure = {
                        handleError(it)
                    })
            } catch (e: Exception) {
                debugErrorLog(TAG, "Exception running remote unlock use case: $e")
            }
        }
    }

    /**
     * Only SEError reaches onError for the screen to show; any other throwable is logged and
     * otherwise dropped.
     */
    internal fun handleError(t: Throwable) {
        if (t is SEError) {
            _onError.postValue(t)
        } else {
            debugErrorLog(TAG, "Unhandled exception: ${t.message}")
        }
    }

    override fun isClient(): Boolean = clientAccess

    /**
     * Keeps devices that have an RSSI reading and picks the strongest, e.g. A at -70 and B at -55
     * gives B. Devices without a reading are dropped, and the result is null when none has one.
     */
    private fun getClosestDevice(unit: SEUnitandDevices): PersistedNokeDevice? {
        val devices = unit.devices.map { seDevice -> seDevice.device }
        val rssiList = rssiProvider.getRSSI(devices.map { it.mac })
        return devices.mapNotNull { device ->
            rssiList.firstOrNull { it.mac == device.mac }?.let { device to it.rssi }
        }.maxByOrNull { it.second }?.first
    }

    /**
     * Nothing happens when no device in the unit has an RSSI reading. A Discovered device is
     * unlocked locally; a Disconnected one offers remote unlock only to non-clients; other states
     * are ignored. Inside the error lambda, it refers to the throwable, not the device.
     */
    override fun onUnlockClicked(unit: SEUnitandDevices) {
        getClosestDevice(unit)?.let {
            viewModelScope.launch {
                when (it.connectionState) {
                    ConnectionState.Discovered -> {
                        useCaseManager.executeUseCase(DeviceOperation.Unlock(it.mac)) {
                            handleError(it)
                        }
                    }
                    ConnectionState.Disconnected -> {
                        if (!permissionHelper.isClient()) {
                            _uiEvents.postValue(UnitListViewModelInterface.UIEvent.ShowRemoteUnlockDialog(it))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Units without a first device are ignored; demo mode uses the plain locate call and otherwise
     * the self-locate call.
     */
    override fun onLocateClicked(unit: SEUnitandDevices) {
        viewModelScope.launch {
            val selectedLock = unit.firstDevice ?: return@launch

            if (sharedPreferencesHelper.getDemoMode()) {
                locateLock(selectedLock.uuid)
            } else {
                selfLocateLock(selectedLock.uuid)
            }
        }
    }

    /**
     * The repository returns a result object: success posts LocateSuccess, and any contained
     * exception goes to handleError. Called from onLocateClicked, this starts a second coroutine
     * inside the first.
     */
    internal fun locateLock(uuid: String) {
        viewModelScope.launch {
            lockRepository.locateLock(uuid).apply {
                if (isSuccess) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.LocateSuccess)
                }
                exceptionOrNull()?.let { handleError(it) }
            }
        }
    }

    /**
     * Same handling as locateLock, but through the repository's self-locate call.
     */
    internal fun selfLocateLock(uuid: String) {
        viewModelScope.launch {
            lockRepository.selfLockLocate(uuid).apply {
                if (isSuccess) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.LocateSuccess)
                }
                exceptionOrNull()?.let { handleError(it) }
            }
        }
    }

    /**
     * Units without a hold device produce no event.
     */
    override fun onHoldOpenClicked(unit: SEUnitandDevices) {
        val holdOpenDevice = unit.holdDevice ?: return
        _uiEvents.postValue(UnitListViewModelInterface.UIEvent.HoldButtonClicked(holdOpenDevice))
    }

    /**
     * Because && binds tighter than ||, this is GONE when the unit has no devices, or when all
     * hold: the user is not an installer with the new view, is neither owner nor sharee, the unit
     * is Rented, and manager sharing is off or not permitted. Example: a rented unit of another
     * user, unshared, no manager sharing, non-installer gives GONE; for its owner it gives
     * VISIBLE.
     */
    override fun unlockButtonVisibility(unit: SEUnitandDevices): Int {
        return if (unit.devices.isEmpty() ||
            !(permissionHelper.has(PermissionHelper.Permission.InstallerAccount)
                    && featureFlagHelper.has(FeatureFlagHelper.Feature.NewInstallerView))
            && unit.unit.userUUID != sharedPreferencesHelper.getUserUUID()
            && !unit.isSharedWithCurrentUser(sharedPreferencesHelper.getUserUUID())
            && unit.unit.rentalState == RentalState.Rented
            && (!unit.unit.shareWManagers ||
                    !permissionHelper.has(PermissionHelper.Permission.OpenManagerShares))
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun formatRentalStateString(unit: SEUnitandDevices): String {
        return ""
    }

    /**
     * Returns an empty string when there is no first device or it has no offline unlock.
     */
    override fun formatOfflineAccessString(unit: SEUnitandDevices): String {
        val selectedLock = unit.firstDevice ?: return ""
        var result = ""

        val baseText = context.getString(R.string.offline_access)

        if (selectedLock.hasOfflineUnlock()) {
            // This exact timestamp is treated as no expiry, so only the base text is shown.
            if (selectedLock.offlineExpiration == "0001-01-01T00:00:00Z") {
                result = baseText
            } else {
                if (selectedLock.offlineKeyExpired()) {
                    result = "$baseText - ${context.getString(R.string.key_expired)}"
                } else {
                    // If the expiration fails to parse, result stays empty even though offline
                    // unlock exists. The pair's parts are truncated, e.g. 2.0 and 15.0 gives
                    // "2h15m", while 0.0 and 40.0 gives just "40m".
                    dateFormatHelper.date(selectedLock.offlineExpiration)?.apply {
                        calculateRemainingTime().apply {
                            val remainingHours = first
                            val remainingMinutes = second

                            result = if (remainingHours > 0) {
                                "$baseText - ${
                                    context.getString(R.string.key_expires_in)
                                }: ${remainingHours.toInt()}h${remainingMinutes.toInt()}m"
                            } else {
                                "$baseText - ${
                                    context.getString(R.string.key_expires_in)
                                }: ${remainingMinutes.toInt()}m"
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * The hold starts now and, without an endTime, ends at noEndTimeHoldDate. An out-of-hours
     * SEError becomes HoldOutsideOfHours with no permission check; the SEError catch comes first
     * so the Throwable catch only sees other errors.
     */
    fun holdOpen(lockUUID: String, endTime: Date? = null) {
        viewModelScope.launch {
            val lockHold = LockHold(lockUUID, Date(), endTime ?: noEndTimeHoldDate)

            try {
                holdRepository.lockHoldNow(lockHold)
            } catch (e: SEError) {
                if (e.code == SEError.ErrHoldOutsideSiteHours) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.HoldOutsideOfHours(lockHold))
                } else {
                    handleError(e)
                }
            } catch (t: Throwable) {
                handleError(t)
            }
        }
    }

    /**
     * Removes the hold by UUID; any failure goes to handleError.
     */
    fun removeHoldClicked(holdUUID: String) {
        debugLog("UnitsListViewModel", "removeHoldClicked")
        viewModelScope.launch {
            try {
                holdRepository.removeHold(holdUUID)
            } catch (t: Throwable) {
                handleError(t)
            }
        }
    }

    /**
     * Resends an existing hold with true as the second argument. The same error mapping applies,
     * so an out-of-hours error can post HoldOutsideOfHours again.
     */
    fun forceHoldOpen(lockHold: LockHold) {
        viewModelScope.launch {
            try {
                holdRepository.lockHoldNow(lockHold, true)
            } catch (e: SEError) {
                if (e.code == SEError.ErrHoldOutsideSiteHours) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.HoldOutsideOfHours(lockHold))
                } else {
                    handleError(e)
                }
            } catch (t: Throwable) {
                handleError(t)
            }
        }
    }

    /**
     * Unlike holdOpen, the out-of-hours event is posted only when the user has ForceHoldOpen;
     * without it the error reaches onError.
     */
    fun forceScheduleHoldOpen(lockHold: LockHold) {
        viewModelScope.launch {
            try {
                holdRepository.scheduleHold(lockHold, true)
            } catch (e: SEError) {
                if (e.code == SEError.ErrHoldOutsideSiteHours && permissionHelper.has(PermissionHelper.Permission.ForceHoldOpen)) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours(lockHold))
                } else {
                    handleError(e)
                }
            } catch (t: Throwable) {
                handleError(t)
            }
        }
    }

    /**
     * dates.first is the start and dates.second the end; the LockHold is built before launching so
     * the catch block can return it in ScheduleOutsideOfHours.
     */
    fun scheduleHoldOpen(lockUUID: String, dates: Pair<Date, Date>) {
        val lockHold = LockHold(lockUUID, dates.first, dates.second)
        viewModelScope.launch {
            try {
                holdRepository.scheduleHold(lockHold)
            } catch (e: SEError) {
                if (e.code == SEError.ErrHoldOutsideSiteHours && permissionHelper.has(PermissionHelper.Permission.ForceHoldOpen)) {
                    _uiEvents.postValue(UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours(lockHold))
                } else {
                    handleError(e)
                }
            } catch (t: Throwable) {
                handleError(t)
            }
        }
    }

    override fun onRowTapped(unit: SEUnitandDevices) {
        // no op for this implementation
    }

    /**
     * Always null here, so device connection states are shown unchanged.
     */
    override fun overrideConnectionState(device: PersistedNokeDevice?): ConnectionState? {
        return null
    }

    companion object {
        /**
         * Log tag for debugErrorLog calls in this class.
         */
        private const val TAG = "EntriesBottomFragmentViewModel"
    }
}
