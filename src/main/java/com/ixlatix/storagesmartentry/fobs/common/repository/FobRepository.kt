/*
 * Moves fob data between the remote API, a local device table and an in-memory hand-off cache.
 * Most network calls go through apiClient.doRequestV2 and return its Result, so callers decide how
 * to handle failure. fetchFobs instead logs a failure; on success it maps each returned fob to a
 * PersistedNokeDevice of type Fob and syncs the list into the dao on the IO dispatcher. The
 * LiveData accessors read that same table, so observers see what fetchFobs and
 * updateFobConnectionState write. Firmware files are kept in the app's files directory and
 * downloaded only when missing or empty.
 */
package com.ixlatix.storagesmartentry.fobs.common.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.api.responses.FobFWUpdateResponse
import com.ixlatix.storagesmartentry.api.responses.FobUserResponse
import com.ixlatix.storagesmartentry.api.responses.ImageInfo
import com.ixlatix.storagesmartentry.api.responses.NokeDeviceCommandResponse
import com.ixlatix.storagesmartentry.api.responses.UserFobsResponse
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.exceptions.DownloadFirmwareFileException
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.fobs.common.ConnectedFobCache

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class FobRepository(
    private val apiClient: ApiClientV2,
    private val connectedFobCache: ConnectedFobCache,
    private val dao: PersistedNokeDeviceDao,
    private val nokeDeviceController: NokeDeviceController
) {
    /**
     * The cache is cleared right after it is read, so a device stored by setConnectedFob is handed
     * to a single reader.
     */
    fun getConnectedFob(): NokeDevice? {
        val fob = connectedFobCache.getConnectedFob()
        connectedFobCache.clearConnectedFob()
        return fob
    }

    fun setConnectedFob(noke: NokeDevice) {
        connectedFobCache.setConnectedFob(noke)
    }

    /**
     * Logs the request body and the Result under the same tag; the Result itself is returned
     * unchanged.
     */
    suspend fun firmwareUpdate(body: JSONObject): Result<FobFWUpdateResponse> {
        debugLog("FirwmareUpdateDebug", "calling firmware update with: $body")
        return apiClient.doRequestV2(
            "fob/fwupdate/",
            body,
            FobFWUpdateResponse::class.java
        ).also { result -> debugLog("FirwmareUpdateDebug", "firmware update response: $result") }
    }

    /**
     * Runs on the IO dispatcher and returns the file in filesDir named by imageInfo.file. Any
     * exception inside, from the download or from file operations, is replaced by
     * DownloadFirmwareFileException, so the original cause only shows in the debug log.
     */
    suspend fun requestFirmwareFile(context: Context, imageInfo: ImageInfo): File = withContext(Dispatchers.IO) {
        return@withContext try {
            val localFile = File(context.filesDir, imageInfo.file)
            // A zero-length file counts as missing, so an empty file left behind by an earlier
            // attempt is downloaded again instead of being returned.
            if (!localFile.exists() || localFile.length() == 0L) {
                // Request the file because it doesn't exist locally or is empty.
                localFile.delete()
                val sendRequestBody = JSONObject(
                    mapOf(
                        "file" to imageInfo.file,
                        "fileType" to "zip",
                        "folder" to "live"
                    )
                )
                debugLog("FirwmareUpdateDebug", "Firmware does not exist locally, requesting new file: $sendRequestBody")
                localFile.createNewFile()
                // The first download response is only logged; the second one is written to the file.
                val err = apiClient.postDownloadV2(
                    path = "firmware/download/",
                    jsonObject = sendRequestBody
                )

                debugLog("FirwmareUpdateDebug", "Fetched new firmware file: $err")

                val body = apiClient.postDownloadV2(
                    path = "firmware/download/",
                    jsonObject = sendRequestBody
                )

                // writeBytes replaces the whole file content with the downloaded bytes.
                localFile.writeBytes(body)
            } else {
                debugLog("FirwmareUpdateDebug", "Firmware file already exists, returning local file")
            }
            localFile
        } catch (e: Exception) {
            debugLog("FirwmareUpdateDebug", "Exception fetching new firmware file: $e")
            throw DownloadFirmwareFileException()
        }
    }

    suspend fun setupFobForTenant(body: JSONObject): Result<NokeDeviceCommandResponse> {
        return apiClient.doRequestV2(
            "fob/setup/",
            body,
            NokeDeviceCommandResponse::class.java
        )
    }

    /**
     * Makes two calls in sequence: fobUser looks up the fob's user by mac, and that user's id is
     * sent as userUUID. If the lookup fails, its failure is returned and no sync request is made.
     * A failed sync is rethrown by getOrThrow and turned back into a failed Result by mapCatching.
     */
    suspend fun syncFobForTenant(mac: String, session: String): Result<NokeDeviceCommandResponse> {
        return fobUser(mac).mapCatching { fobUserResponse ->
            val sendBody = JSONObject(
                mapOf(
                    "mac" to mac,
                    "session" to session,
                    "userUUID" to fobUserResponse.id.toString()
                )
            )
            apiClient.doRequestV2(
                "fob/sync/",
                sendBody,
                NokeDeviceCommandResponse::class.java
            ).getOrThrow()
        }
    }

    /**
     * Uses the same endpoint as syncFobForTenant but sends no userUUID.
     */
    suspend fun syncFobForSelf(mac: String, session: String): Result<NokeDeviceCommandResponse> {
        val sendBody = JSONObject(mapOf("mac" to mac, "session" to session))
        return apiClient.doRequestV2(
            "fob/sync/",
            sendBody,
            NokeDeviceCommandResponse::class.java
        )
    }

    suspend fun fobUser(mac: String): Result<FobUserResponse> {
        val sendData = JSONObject(mapOf("mac" to mac))
        return apiClient.doRequestV2(
            "fob/user/",
            sendData,
            FobUserResponse::class.java
        )
    }

    /**
     * Returns nothing; callers see the fetched fobs through fetchFobsLiveData.
     */
    suspend fun fetchFobs() {
        apiClient.doRequestV2(
            "user/fobs/",
            null,
            UserFobsResponse::class.java
        ).onFailure { throwable ->
            debugLog("FobRepository", "Error fetching fobs: ${throwable.message}")
        }.onSuccess { responseData ->
            // write to the database on the IO dispatcher
            val deviceList = responseData.fobs.map {
                PersistedNokeDevice(
                    uuid = it.uuid,
                    mac = it.mac,
                    name = it.name,
                    battery = it.battery,
                    syncFlag = it.syncFlag,
                    type = HardwareType.Fob
                )
            }
            // onSuccess is inline, so this suspending call runs within fetchFobs and finishes
            // before fetchFobs returns.
            withContext(Dispatchers.IO) {
                syncFobsWithDatabase(deviceList)
            }
        }

    }

    fun fetchFobsLiveData(): LiveData<List<PersistedNokeDevice>> {
        return dao.observeDevicesWithType(type = HardwareType.Fob)
    }

    fun fetchActiveFobsLiveData(): LiveData<List<PersistedNokeDevice>> {
        return dao.observeActiveFobs()
    }

    suspend fun updateFobConnectionState(mac: String, connectionState: ConnectionState) {
        // Moves the dao write off the caller's thread, so this can be called from the main thread.
        withContext(Dispatchers.IO) {
            dao.updateConnectionStateByMac(connectionState = connectionState, mac = mac)
        }
    }

    private fun syncFobsWithDatabase(fobs: List<PersistedNokeDevice>) {
        // Insertion comes first; then every uuid the server returned is passed to
        // removeOutdatedFobs. An empty server list means nothing is inserted and an empty uuid
        // list is passed.
        dao.insertAll(fobs)
        dao.removeOutdatedFobs(fobs.map { fob -> fob.uuid })
    }

    private fun addFobsToDeviceController(fobs: List<PersistedNokeDevice>) {
        for (device in fobs) {
            nokeDeviceController.addDevice(device)
        }
    }
}
