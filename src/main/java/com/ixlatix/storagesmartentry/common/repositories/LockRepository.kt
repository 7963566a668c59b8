/*
 * Reads and updates locally stored lock devices and asks the server for lock commands, locate
 * actions and new offline keys. Device reads and the key refresh run on the injected IO
 * dispatcher. The other DAO calls run on the caller's context. Unlock requests all post the device
 * MAC and session to the same endpoint, adding an override PIN or reason when the options ask for
 * one. A key refresh picks the devices that need it, sends their unit IDs in one request and
 * writes each returned key back to the DAO.
 */
package com.ixlatix.storagesmartentry.common.repositories

import androidx.lifecycle.LiveData
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.api.requests.RefreshKeysRequest
import com.ixlatix.storagesmartentry.api.responses.NokeDeviceCommandResponse
import com.ixlatix.storagesmartentry.api.responses.OfflineKey
import com.ixlatix.storagesmartentry.api.responses.RefreshKeysResponse
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.UnlockOperationOptions
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

class LockRepository @Inject constructor(
    private val dao: PersistedNokeDeviceDao,
    private val apiClient: ApiClientV2,
    private val permissionHelper: PermissionHelper,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getDeviceByMac(mac: String): PersistedNokeDevice? = withContext(ioDispatcher) { dao.deviceByMac(mac) }

    /**
     * Runs on the caller's context, unlike getDeviceByMac. The MAC may be null and is passed to
     * the DAO as is.
     */
    suspend fun updateConnectionState(mac: String?, connectionState: ConnectionState) {
        dao.updateConnectionStateByMac(connectionState, mac)
    }

    suspend fun bulkConnectionStateUpdate(macs: List<String>, connectionState: ConnectionState) {
        dao.updateConnectionStateForMacs(connectionState, macs)
    }

    /**
     * Standard unlock: the body carries only the MAC and the device's current session, so the
     * session must be set before this is called.
     */
    suspend fun getUnlockCommand(noke: NokeDevice): Result<NokeDeviceCommandResponse> {
        val body = JSONObject(mapOf("mac" to noke.mac, "session" to noke.session))
        return apiClient.doRequestV2("lock/unlock/", body, NokeDeviceCommandResponse::class.java)
    }

    suspend fun getSiteAccessTypeDevicesWithMacs(macs: List<String>): List<PersistedNokeDevice> {
        return dao.getSiteAccessTypeDevicesWithMacs(macs)
    }

    suspend fun getDeviceLiveData(uuid: String): LiveData<PersistedNokeDevice?> =
        dao.observeDeviceWithUUID(uuid)


    /**
     * All three branches post to the same endpoint. They differ only in the extra field added to
     * the body.
     */
    suspend fun getUnlockCommand(noke: NokeDevice, options: UnlockOperationOptions): Result<NokeDeviceCommandResponse> {
        return when (options) {
            // Override unlock if we have an override PIN
            is UnlockOperationOptions.Override -> overrideUnlock(noke, options.overridePin)
            // Emergency override unlock if we have an override reason
            is UnlockOperationOptions.Emergency -> emergencyOverrideUnlock(noke, options.overrideReason)
            // Standard unlock otherwise
            else -> getUnlockCommand(noke)
        }
    }

    private suspend fun overrideUnlock(noke: NokeDevice, pin: String): Result<NokeDeviceCommandResponse> {
        val body = JSONObject(mapOf("mac" to noke.mac, "session" to noke.session, "overridePin" to pin))
        return apiClient.doRequestV2("lock/unlock/", body, NokeDeviceCommandResponse::class.java)
    }

    private suspend fun emergencyOverrideUnlock(noke: NokeDevice, overrideReason: String): Result<NokeDeviceCommandResponse> {
        val body = JSONObject(mapOf("mac" to noke.mac, "session" to noke.session, "overrideReason" to overrideReason))
        return apiClient.doRequestV2("lock/unlock/", body, NokeDeviceCommandResponse::class.java)
    }

    /**
     * The request object is sent as the body unchanged. A Unit response type means only success or
     * failure is reported.
     */
    suspend fun requestRemoteUnlock(remoteUnlockRequest: RemoteUnlockRequest): Result<Unit?> {
        return apiClient.doRequestV2("lock/unlock/mesh/", remoteUnlockRequest, Unit::class.java)
    }

    suspend fun removeInvalidLocalKeys(macAddress: String) {
        dao.removeOfflineKeys(macAddress)
    }
    suspend fun locateLock(lockUUID: String): Result<Unit?> {
        val body = JSONObject(mapOf("lockUUID" to lockUUID))
        return apiClient.doRequestV2("lock/locate/", body, Unit::class.java)
    }
    /**
     * Identical to locateLock except for the endpoint.
     */
    suspend fun selfLockLocate(lockUUID: String): Result<Unit?> {
        val body = JSONObject(mapOf("lockUUID" to lockUUID))
        return apiClient.doRequestV2("self/lock/locate/", body, Unit::class.java)
    }

    /**
     * Does nothing when no device matches the MAC. The success flag from executeKeyRefresh is
     * dropped.
     */
    suspend fun refreshKey(mac: String) {
        withContext(ioDispatcher) {
            // Find the device by MAC address
            val lock = dao.deviceByMac(mac)
            // If the device exists, refresh its keys; "executeKeyRefresh" fetches them and stores them locally.
            lock?.let { executeKeyRefresh(listOf(it.unitUUID)) }
        }
    }
    /**
     * Returns true without a network call when no device needs a refresh. Otherwise it returns
     * whether the refresh request succeeded.
     */
    suspend fun refreshKeys(): Boolean {
        return withContext(ioDispatcher) {
            // Clients get tenant devices. Other users get employee devices, and the
            // OpenManagerShares permission is passed on to that query.
            val devices = if (permissionHelper.isClient()) {
                dao.tenantOfflineAccessDevices()
            } else {
                dao.employeeOfflineAccessDevices(permissionHelper.has(PermissionHelper.Permission.OpenManagerShares))
            }.filter {
                it.needsKeyRefresh()
            }

            if (devices.isEmpty()) return@withContext true

            // Several locks can share a unit, so unit IDs are deduplicated. For example, three
            // locks in units A, A and B send two IDs.
            executeKeyRefresh(devices.map(PersistedNokeDevice::getUnitUUID).distinct())
        }
    }

    /**
     * Returns true only after every returned key has been written. A failed request changes no
     * stored data and returns false.
     */
    private suspend fun executeKeyRefresh(unitUUIDs: List<String>): Boolean {
        // IDs that are not integers are silently dropped, so ["12", "x7", "3"] sends [12, 3]. If
        // none parse, an empty list is still sent.
        val requestBody = RefreshKeysRequest(unitUUIDs.mapNotNull { it.toIntOrNull() })
        val result = apiClient.doRequestV2("user/locks/", requestBody, RefreshKeysResponse::class.java)

        result.onFailure { return false }.onSuccess { response ->
            syncKeysWithDatabase(response.offlineKeys())
            return true
        }

        return false
    }

    /**
     * Writes keys one at a time, matched by lockUUID. Keys already written stay saved if a later
     * write throws.
     */
    private suspend fun syncKeysWithDatabase(keys: List<OfflineKey>) {
        keys.forEach { key ->
            dao.updateKeys(key.offlineExpiration, key.offlineKey, key.scheduledUnlockCmd, key.unlockCmd, key.lockUUID)
        }
    }
}
