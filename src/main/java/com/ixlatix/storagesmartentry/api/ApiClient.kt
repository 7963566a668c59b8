/*
 * Sends the app's requests to the cloud service and hands the answers back through callbacks.
 * Every call goes through post, which wraps the base class's doRequest with a JSON body. send
 * drops the response for calls that need only the error. body, data, dataArray, list and item
 * build request bodies and read the response's data object. Refresh calls such as getLocksByUser,
 * siteUsers, gatewayStats and getSiteMap save what they read through DatabaseHelper and answer
 * once the save's callback runs. reLogin signs in again, then replays or fails the requests held
 * in RetryQueue.
 */
package com.ixlatix.storagesmartentry.api

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import com.google.gson.Gson
import com.ixlatix.smartentrycore.controllers.RetryQueue
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEShare
import com.ixlatix.smartentrycore.database.entities.SESiteMap
import com.ixlatix.smartentrycore.database.entities.SESiteMapSVG
import com.ixlatix.smartentrycore.database.entities.SESupportTicket
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.typeadapters.ISO8601DateAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.ImageType
import com.ixlatix.storagesmartentry.helpers.NotificationHelper
import com.ixlatix.storagesmartentry.models.AccountSetupProgressItem
import com.ixlatix.storagesmartentry.models.AuditActivities
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.models.AuditItemType
import com.ixlatix.storagesmartentry.models.FailedHardwareReason
import com.ixlatix.storagesmartentry.models.InstallChecklist
import com.ixlatix.storagesmartentry.models.NoteComment
import com.ixlatix.storagesmartentry.models.Role
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.models.SEZone
import com.ixlatix.storagesmartentry.models.SiteAudit
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DigitalAuditSummary
import unnamed.DigitalAuditSummaryDetail
import java.io.File
import java.util.Date
import com.ixlatix.storagesmartentry.activityfragment.ActivityQuery as UnitActivityQuery
import com.ixlatix.storagesmartentry.models.ActivityQuery as LogActivityQuery

/**
 * The v1 client: callback calls to the cloud service, one method per request the screens make.
 * Each posts JSON to a path of SmartEntryCoreApiClient and answers on the request's thread;
 * the refreshes save what they read through DatabaseHelper before they answer.
 */
class ApiClient(context: Context) : SmartEntryCoreApiClient(context) {

    /**
     * One Gson serves list, item, fetchSummaryList and the bodies built from query and setup
     * objects. Gson instances are thread-safe, so callbacks running at once can share it.
     */
    private val gson = Gson()

    /**
     * Rebuilt on each call as a JSON string with the platform, OS release, device model, app
     * build, app name and the device uuid from NotificationHelper.
     */
    override fun detailsString(): String = JSONObject()
        .put("platform", "Android")
        .put("deviceUUID", NotificationHelper().getDeviceUUID(context))
        .put("platformVersion", Build.VERSION.RELEASE)
        .put("device", Build.MODEL)
        .put("appVersion", "2025.7")
        .put("build", 656)
        .put("appName", context.getString(R.string.app_name))
        .toString()

    /**
     * Signs in again with the stored login, then replays the requests that failed with code 9.
     * When the login fails, those requests get its error instead, so none of them waits forever.
     */
    override fun reLogin(refreshAllData: Boolean, refreshSkin: Boolean, completion: ((SEError?) -> Unit)?) {
        // The stored login goes through its string form into a new JSONObject, which becomes the
        // body of the sign-in request.
        val login = JSONObject(SharedPreferencesHelper(context).loginInfo().toString())
        // Posted with retry = false, while every other request in this class keeps post's default
        // of true.
        post(Login, login, retry = false) { error, _ ->
            if (error == null) {
                // Only the head of the queue is passed to retryRequest; with an empty queue,
                // firstOrNull passes null.
                retryRequest(RetryQueue.pendingRequests.firstOrNull())
                // The full refresh starts alongside the replay and has no completion of its own,
                // so its outcome never reaches the caller of reLogin.
                if (refreshAllData) getLocksByUser()
            } else {
                // The queue is copied and cleared before any callback runs. A callback that queues
                // a new request therefore neither loses it nor changes the list being walked.
                val failed = RetryQueue.pendingRequests.toList()
                RetryQueue.pendingRequests.clear()
                failed.forEach { it.completion(error, "") }
            }
            // Runs for both outcomes, right after the queue is handled; it does not wait for the
            // replayed request or the refresh to finish.
            completion?.invoke(error)
        }
    }

    /** An empty body is replaced by the one the error carries. */
    internal fun post(path: String, body: JSONObject? = null, retry: Boolean = true, completion: (SEError?, String) -> Unit) {
        // A null body is sent as an empty JSON object. For example, send(UserSetPin, null) posts
        // {}. The third argument to doRequest is true for every request of this class.
        doRequest(path, body ?: JSONObject(), true, retry) { error, data ->
            completion(error, data.ifEmpty { error?.jsonReceived ?: "" })
        }
    }

    /**
     * For calls whose response body is not needed. The completion is optional so that calls like
     * onSite, unregisterDevice and setTutorialToSeen can send without a callback.
     */
    private fun send(path: String, body: JSONObject? = null, completion: ((SEError?) -> Unit)? = null) {
        post(path, body) { error, _ -> completion?.invoke(error) }
    }

    /**
     * Turns key-value pairs into a request body. A Kotlin List becomes a JSONArray. A null becomes
     * JSONObject.NULL, because JSONObject.put with null would drop the key. For example,
     * body("email" to null, "ids" to listOf("a")) gives {"email":null,"ids":["a"]}.
     */
    private fun body(vararg fields: Pair<String, Any?>): JSONObject = JSONObject().apply {
        fields.forEach { (key, value) ->
            put(key, if (value is List<*>) JSONArray(value) else value ?: JSONObject.NULL)
        }
    }

    /**
     * Never throws. A response that is not JSON, has no data key, or whose data is not an object
     * gives an empty object, so callers read optional fields without null checks.
     */
    internal fun data(response: String): JSONObject =
        runCatching { JSONObject(response).optJSONObject("data") }.getOrNull() ?: JSONObject()

    /**
     * A missing key, or a value that is not an array, gives an empty array, so callers can loop
     * over the result at once.
     */
    private fun dataArray(response: String, key: String): JSONArray = data(response).optJSONArray(key) ?: JSONArray()

    /** Reads data[key] into a list of the caller's model. */
    private fun <T> list(response: String, key: String, type: Class<Array<T>>): List<T> =
        runCatching { gson.fromJson(dataArray(response, key).toString(), type).toList() }.getOrDefault(emptyList())

    /**
     * Null when the key is missing or Gson cannot read the object; callers pass that null on next
     * to the error.
     */
    private fun <T> item(response: String, key: String, type: Class<T>): T? =
        data(response).optJSONObject(key)?.let { runCatching { gson.fromJson(it.toString(), type) }.getOrNull() }

    /**
     * A new helper is made for each use, so the chained saves below each get their own instance.
     */
    private fun database() = DatabaseHelper(context)

    // Units, locks, users and shares

    /** Saves the user's units and their locks, then the site's holds, then answers. */
    fun getLocksByUser(completion: ((SEError?) -> Unit)? = null) {
        // The steps run in order: units are saved, then locks in the units' callback, then holds.
        // completion runs only after the holds step, which calls back even when its own request
        // fails.
        post(UserLocks) { error, response ->
            if (error != null) {
                completion?.invoke(error)
                return@post
            }
            // Units and locks are both read from the same full response string.
            val units = SEUnit.Deserializer().deserializeArray(response)
            val locks = PersistedNokeDevice.Deserializer().deserializeArray(response, context)
            database().saveUnits(units) {
                database().saveDevices(locks) { siteHolds { completion?.invoke(null) } }
            }
        }
    }

    /** Saves the site's holds; when they can't be read, the stored ones stay. */
    private fun siteHolds(completion: () -> Unit) {
        // This completion takes no error, so getLocksByUser reports success even when this hold
        // request fails.
        post(SiteHolds) { error, response ->
            if (error != null) return@post completion()
            // Waits for the save before calling back, so the caller reads the new holds.
            database().saveHolds(SEHold.Deserializer().deserializeArray(response)) { completion() }
        }
    }

    /** Shares the user made, with their recipients. */
    fun sharesByUser(completion: ((SEError?) -> Unit)? = null) {
        post(UserShares) { error, response ->
            if (error == null) {
                // Neither save is given a callback, so completion is not tied to their finishing.
                database().saveShares(SEShare.Deserializer().deserializeArray(response))
                database().saveSharedUsers(SEUser.Deserializer().deserializeArray(response, false), true)
            }
            completion?.invoke(error)
        }
    }

    /** Shares made to the user. */
    fun sharesForUser(completion: ((SEError?) -> Unit)? = null) {
        // Saves only on success; the error, or null, is passed on in both cases.
        post(UserSharesReceived) { error, response ->
            if (error == null) database().saveShares(SEShare.Deserializer().deserializeArray(response))
            completion?.invoke(error)
        }
    }

    /**
     * Users are read from data.users before the error is checked. If the request succeeded but the
     * users can't be read, completion gets null and nothing is saved or broadcast.
     */
    fun siteUsers(completion: ((SEError?) -> Unit)? = null) {
        post(SiteUsers) { error, response ->
            val users = SEUser.Deserializer().deserializeArray(dataArray(response, "users"), false)
            if (error != null || users == null) {
                completion?.invoke(error)
                return@post
            }
            // The dashboard's on-site count and the tenant home's on-site users follow this broadcast.
            database().saveUsers(users, true) { context.sendBroadcast(Intent("UsersSavedIntentFilter")); completion?.invoke(null) }
        }
    }

    /**
     * Any of email, phone and countryCode may be null; each null is sent as a JSON null key.
     */
    fun deleteShare(unitUUID: String, email: String?, phone: String?, countryCode: String?, completion: (SEError?) -> Unit) =
        send(UserShareDelete, body("unitUUID" to unitUUID, "email" to email, "phone" to phone, "countryCode" to countryCode), completion)

    /**
     * The unit uuids are sent as a JSON array with the share flag; shareWithManagers below is the
     * one-unit form with share set to true.
     */
    fun shareWithManager(unitUUIDs: List<String>, share: Boolean = true, completion: (SEError?) -> Unit) =
        send(UserShareManager, body("unitUUIDs" to unitUUIDs, "share" to share), completion)

    fun shareWithManagers(unitUUID: String, completion: (SEError?) -> Unit) = shareWithManager(listOf(unitUUID), true, completion)

    /**
     * Removal goes through its own path with just the unit uuid, rather than through
     * shareWithManager with share = false.
     */
    fun removeManagerShare(unitUUID: String, completion: (SEError?) -> Unit) =
        send(ShareManagerRemove, body("unitUUID" to unitUUID), completion)

    fun requestManagerAccess(userUUID: String, unitUUID: String, completion: (SEError?) -> Unit) =
        send(UserShareManagerRequest, body("userUUID" to userUUID, "unitUUID" to unitUUID), completion)

    fun userCheckout(unitUUID: String, completion: (SEError?) -> Unit) = send(UserCheckout, body("unitUUID" to unitUUID), completion)

    fun unlockRequestPin(userUUID: String, completion: (SEError?) -> Unit) =
        send(UnlockRequestPin, body("userUUID" to userUUID), completion)

    /**
     * The three editUnit forms post to the same UnitEdit path. Each sends the unit uuid plus only
     * the one field it changes.
     */
    fun editUnit(unitUUID: String, name: String, completion: (SEError?) -> Unit) =
        send(UnitEdit, body("unitUUID" to unitUUID, "name" to name), completion)

    fun editUnit(unitUUID: String, isExit: Boolean, completion: (SEError?) -> Unit) =
        send(UnitEdit, body("unitUUID" to unitUUID, "isExit" to isExit), completion)

    fun editUnitAccess(unitUUID: String, accessType: String, completion: (SEError?) -> Unit) =
        send(UnitEdit, body("unitUUID" to unitUUID, "accessType" to accessType), completion)

    fun syncUnitDetails(completion: (SEError?) -> Unit) = send(SyncUnitDetails, null, completion)

    // Holds

    private fun hold(path: String, lockUUID: String, start: Date, end: Date?, completion: (SEError?) -> Unit) {
        // Both times are formatted by ISO8601DateAdapter. A null end is sent as a JSON null, which
        // is how holdOpen asks for a hold with no end.
        val hold = body("lockUUID" to lockUUID, "startTime" to ISO8601DateAdapter.format(start), "endTime" to end?.let { ISO8601DateAdapter.format(it) })
        // The hold is nested under lockHold, with forceHoldOpen set to false by this code. On
        // success, the holds listed in the response are saved before completion runs.
        post(path, body("lockHold" to hold, "forceHoldOpen" to false)) { error, response ->
            if (error != null) return@post completion(error)
            database().saveHolds(SEHold.Deserializer().deserializeArray(response)) { completion(null) }
        }
    }

    /** Holds the lock open from now, until the end date or with no end. */
    fun holdOpen(lockUUID: String, endDate: Date? = null, completion: (SEError?) -> Unit) =
        hold(LockHoldNow, lockUUID, Date(), endDate, completion)

    /**
     * Unlike holdOpen, a scheduled hold needs both a start and an end.
     */
    fun scheduleHold(lockUUID: String, startDate: Date, endDate: Date, completion: (SEError?) -> Unit) =
        hold(LockHoldCreate, lockUUID, startDate, endDate, completion)

    // Locks

    fun locateLock(lockUUID: String, completion: (SEError?) -> Unit) = send(LockLocate, body("lockUUID" to lockUUID), completion)

    fun selfLockLocate(lockUUID: String, completion: (SEError?) -> Unit) = send(SelfLockLocate, body("lockUUID" to lockUUID), completion)

    /**
     * Shared with getLockInfo, which sends an empty body for the whole site. Battery figures are
     * read from data.locks, and completion waits for them to be stored.
     */
    private fun lockInfo(request: JSONObject, completion: (SEError?) -> Unit) {
        post(LockInfo, request) { error, response ->
            if (error != null) return@post completion(error)
            database().updateBatteryStatuses(dataArray(response, "locks")) { completion(null) }
        }
    }

    /** Battery and mesh figures of every lock of the site. */
    fun getLockInfo(completion: (SEError?) -> Unit) = lockInfo(JSONObject(), completion)

    /** Saves the unit and its locks as the service has them now, then answers. */
    fun getLockDetails(unitUUID: String, completion: (SEError?) -> Unit) {
        // Uses the same LockInfo path as getLockInfo, narrowed to one unit by a one-element
        // unitUUIDs array.
        post(LockInfo, body("unitUUIDs" to listOf(unitUUID))) { error, response ->
            val unit = SEUnit.Deserializer().deserializeArray(response)?.firstOrNull()
            // With no error but no unit in the answer, completion gets null and nothing is saved.
            if (error != null || unit == null) return@post completion(error)
            database().saveUnit(unit) {
                // Locks are saved only after the unit's save calls back, with arguments null and
                // false, unlike fobsForUser.
                database().saveDevices(PersistedNokeDevice.Deserializer().deserializeArray(response, context), null, false) { completion(null) }
            }
        }
    }

    /**
     * In this form, a null field is sent as JSON null through body, not left out of the request.
     */
    fun editLock(lockUUID: String, name: String?, type: String?, installStatus: String?, location: String?, completion: (SEError?, String) -> Unit) =
        post(LockEdit, body("lockUUID" to lockUUID, "name" to name, "hwType" to type, "installStatus" to installStatus, "installLocation" to location), completion = completion)

    /** Sets the alarm and front-motion switches; a null one is left as it is. */
    fun editLock(lockUUID: String, alarmsOn: Boolean?, frontMotion: Boolean? = null, completion: (SEError?) -> Unit) {
        // Here null switches are left out of the body rather than sent as JSON null. That is why
        // they are put one at a time instead of through body.
        val request = body("lockUUID" to lockUUID)
        alarmsOn?.let { request.put("alarmsOn", it) }
        frontMotion?.let { request.put("frontMotion", it) }
        send(LockEdit, request, completion)
    }

    fun editLockMac(lockUUID: String, mac: String, completion: (SEError?, String) -> Unit) =
        post(LockEditMac, body("lockUUID" to lockUUID, "mac" to mac), completion = completion)

    fun lockUpdateFirmwareVersion(lockUUID: String, version: String, completion: (SEError?) -> Unit) =
        send(LockEditFirmwareVersion, body("lockUUID" to lockUUID, "version" to version), completion)

    /** Answers the new lock's uuid. */
    fun createSingleLock(locks: JSONArray, completion: (SEError?, String?) -> Unit) {
        // Reads data.locks[0].uuid. When the answer lists no locks the uuid is null, and the error
        // is passed with it so callers check the error first.
        post(LockCreate, body("locks" to locks)) { error, response ->
            completion(error, dataArray(response, "locks").optJSONObject(0)?.optString("uuid"))
        }
    }

    fun createLocks(locks: JSONArray, completion: (SEError?) -> Unit) = send(LockCreate, body("locks" to locks), completion)

    fun deleteLock(lockUUID: String, completion: (SEError?) -> Unit) = send(LockDelete, body("lockUUID" to lockUUID), completion)

    fun transferLock(unitName: String, lockUUID: String, completion: (SEError?) -> Unit) =
        send(LockTransfer, body("unitName" to unitName, "lockUUID" to lockUUID), completion)

    fun getManufacturingData(mac: String, hwVersion: String, completion: (SEError?, JSONArray?) -> Unit) {
        // Records are read from data.records only on success; on error the array is null.
        post(LockManufacturingRead, body("mac" to mac, "hwVersion" to hwVersion)) { error, response ->
            completion(error, if (error == null) dataArray(response, "records") else null)
        }
    }

    /** Answers the whole response; its data is the settings object. */
    fun getLockSettings(lockUUID: String, completion: (SEError?, String) -> Unit) =
        post(GetLockSettings, body("lockUUID" to lockUUID), completion = completion)

    fun setLockSettings(settings: JSONObject, completion: (SEError?) -> Unit) = send(LockSettings, settings, completion)

    fun lockBatteryReplace(lockUUIDs: List<String>, completion: (SEError?) -> Unit) =
        send(LockBatteryReplace, body("lockUUIDs" to lockUUIDs), completion)

    /**
     * Unlike the rest of this class, this callback takes the uuid first and the error second. The
     * uuid is null when the answer carries none.
     */
    fun createKeypad(keypad: JSONObject, completion: (String?, SEError?) -> Unit) {
        post(KeypadCreate, keypad) { error, response -> completion(data(response).optString("uuid", "").ifEmpty { null }, error) }
    }

    /** Uploads the photo and answers its address, or null when that failed. */
    fun saveImage(type: ImageType, uuid: String, file: File, completion: (String?) -> Unit) {
        // The whole file is read into memory and Base64-encoded without line breaks. If the file
        // can't be read, readBytes throws before any request is sent.
        val image = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        // The image type picks both the uuid key and, below, the upload path.
        val request = when (type) {
            ImageType.Lock -> body("lockUUID" to uuid, "image" to image)
            ImageType.Note -> body("noteUUID" to uuid, "image" to image)
        }
        // A failed request and an answer without imageURL both give null.
        post(if (type == ImageType.Lock) LockImage else UnitNoteImageUpload, request) { error, response ->
            completion(if (error == null) data(response).optString("imageURL", "").ifEmpty { null } else null)
        }
    }

    /**
     * Lock and note photos are deleted through different paths, each keyed by its own uuid field.
     */
    fun deleteImage(type: ImageType, uuid: String, completion: (SEError?) -> Unit) = when (type) {
        ImageType.Lock -> send(LockImageDelete, body("lockUUID" to uuid), completion)
        ImageType.Note -> send(UnitNoteImageDelete, body("noteUUID" to uuid), completion)
    }

    // Gateways

    /** Stores the gateway's photo address once the server has one. */
    fun checkForImageUrl(gatewayUUID: String) {
        // Has no completion; the result shows only in the stored gateway.
        post(GatewayImageRead, body("gatewayUUID" to gatewayUUID)) { error, response ->
            val url = data(response).optString("imageURL", "")
            // On error, or when the answer has no imageURL yet, nothing is stored.
            if (error != null || url.isEmpty()) return@post
            // Only a gateway already stored locally is updated; an unknown uuid changes nothing.
            database().fetchGatewayByUUID(gatewayUUID) { gateway: SEGateway? ->
                gateway?.let { it.imageUrl = url; database().updateGateway(it) }
            }
        }
    }

    /** Saves the gateways and the locks' mesh figures. */
    fun gatewayStats(completion: (SEError?) -> Unit) {
        // saveGateways is given no callback; completion waits only for the battery figures from
        // data.locks.
        post(GatewayStats) { error, response ->
            if (error != null) return@post completion(error)
            database().saveGateways(SEGateway.Deserializer().deserializeArray(response))
            database().updateBatteryStatuses(dataArray(response, "locks")) { completion(null) }
        }
    }

    fun locksSearch(query: JSONObject, completion: (SEError?, List<PersistedNokeDevice>?) -> Unit) {
        // The query is posted as given; locks are read from data.locks on success and are null on
        // error.
        post(LocksSearch, query) { error, response ->
            completion(error, if (error == null) PersistedNokeDevice.Deserializer().deserializeArray(dataArray(response, "locks")) else null)
        }
    }

    /**
     * Zones are null on error, and an empty list when the answer can't be read.
     */
    fun getZones(completion: (SEError?, List<SEZone>?) -> Unit) =
        post(Zones) { error, response -> completion(error, if (error == null) list(response, "zones", Array<SEZone>::class.java) else null) }

    /**
     * Always passes a list, which is empty on error or when the roles can't be read.
     */
    fun fetchRoles(completion: (SEError?, List<Role>) -> Unit) =
        post(RolesGet) { error, response -> completion(error, list(response, "roles", Array<Role>::class.java)) }

    // The signed-in user

    fun onSite(onSite: Boolean) = send(OnSite, body("onSite" to onSite))

    /**
     * Sends this device's uuid with the push token. There is no callback, so the result is not
     * seen.
     */
    fun unregisterDevice(token: String) =
        send(UnregisterDevice, body("uuid" to NotificationHelper().getDeviceUUID(context), "token" to token))

    /** Checks the two-step code; the response's data.confirmPin tells whether it matched. */
    fun userGetPin(code: String, completion: (SEError?, String) -> Unit) = post(UserPinGet, body("pin" to code), completion = completion)

    /** Sends the user a new two-step code. */
    fun userSetPin(completion: (SEError?) -> Unit) = send(UserPinSet, null, completion)

    fun userPin(userUUID: String, completion: (SEError?) -> Unit) = send(UserPin, body("userUUID" to userUUID), completion)

    fun userPinVoice(userUUID: String, completion: (SEError?) -> Unit) = send(UserPinVoice, body("userUUID" to userUUID), completion)

    /** On error 103 the response lists the companies that know the address. */
    fun resetPassword(email: String?, phone: String?, countryCode: String?, completion: (SEError?, String) -> Unit) {
        // Every reset request also carries the base class's companyUUID(). A missing email or
        // phone goes as JSON null.
        val request = body("email" to email, "phone" to phone, "countryCode" to countryCode, "companyUUID" to companyUUID())
        post(UserPasswordReset, request, completion = completion)
    }

    /** Asks for the reset code by a phone call. */
    fun resetPinPhone(email: String, phone: String, countryCode: String, completion: (SEError?, String) -> Unit) =
        post(UserPinVoice, body("email" to email, "phone" to phone, "countryCode" to countryCode), completion = completion)

    fun updateUser(firstName: String, lastName: String, password: String, completion: (SEError?) -> Unit) =
        send(UserUpdate, body("firstName" to firstName, "lastName" to lastName, "password" to password), completion)

    fun userSettings(language: String, timeZone: String, temperature: String, useSiteTime: String, completion: (SEError?) -> Unit) =
        send(UserSettings, body("language" to language, "timeZone" to timeZone, "temperature" to temperature, "useSiteTime" to useSiteTime), completion)

    /**
     * The list is empty on error or when the items can't be read.
     */
    fun getUserAccountSetupStatus(completion: (SEError?, List<AccountSetupProgressItem>) -> Unit) =
        post(UserAccountRead) { error, response -> completion(error, list(response, "items", Array<AccountSetupProgressItem>::class.java)) }

    /**
     * The item is written by Gson and read back into a JSONObject, so it nests in the body as an
     * object rather than as a quoted string.
     */
    fun updateUserAccountSetup(item: AccountSetupProgressItem, completion: (SEError?) -> Unit) =
        send(UserAccountUpdate, body("item" to JSONObject(gson.toJson(item))), completion)

    fun submitFeedback(feedback: JSONObject, completion: (SEError?, String) -> Unit) = post(Feedback, feedback, completion = completion)

    /**
     * Sent without a callback, so the result is not seen.
     */
    fun setTutorialToSeen(tutorialUUID: String) = send(TutorialUpdateUser, body("tutorialUUID" to tutorialUUID))

    /**
     * Saves the selected site's maps with their layers (units, entries, gateways, shapes); the
     * site's stored maps that the answer no longer lists are dropped.
     */
    fun getSiteMap(completion: (SEError?, String) -> Unit) {
        // The site is read before the request, so the answer is saved under the site selected when
        // it was asked for, even if the selection changes meanwhile.
        val siteUUID = siteUUID()
        post(SiteMapGet) { error, response ->
            val mapsJson = data(response).optJSONArray("maps")
            // Null when data has no maps array; that is treated like an error below.
            val maps = mapsJson?.let { SESiteMap.Deserializer(context).deserializeList(it, siteUUID) }
            // On error or with no maps, the raw response still goes back and nothing is saved or
            // dropped.
            if (error != null || maps == null) return@post completion(error, response)
            // Each map object may carry these four arrays. Each key is paired with the layer type
            // handed to the SVG reader.
            val layers = listOf("units" to SiteMapLayerType.Unit, "entries" to SiteMapLayerType.Entry,
                "gateways" to SiteMapLayerType.Gateway, "shapes" to SiteMapLayerType.UnassignedShape)
            // Shapes from every map and layer are flattened into one list. For example, two maps
            // with three units and one gateway each give eight shapes. A map without a given key
            // adds nothing for that layer.
            val svgs = (0 until mapsJson.length()).mapNotNull { mapsJson.optJSONObject(it) }.flatMap { mapJson ->
                layers.flatMap { (key, type) ->
                    val array = mapJson.optJSONArray(key) ?: return@flatMap emptyList<SESiteMapSVG>()
                    SESiteMapSVG.Deserializer().deserializeList(array, type).orEmpty().onEach {
                        // A shape without its own map or site uuid takes the enclosing map's
                        // mapUUID and the requested site, so each saved shape names its map and
                        // site.
                        it.mapUUID = it.mapUUID ?: mapJson.optString("mapUUID")
                        it.siteUUID = it.siteUUID ?: siteUUID
                    }
                }
            }
            // Maps and shapes are saved together, and completion waits for that save and gets the
            // raw response.
            database().saveSiteMaps(siteUUID, maps, svgs) { completion(null, response) }
        }
    }

    // Fobs

    /** Saves the user's fobs. */
    fun fobsForUser(completion: ((SEError?) -> Unit)? = null) {
        // Fobs are read from the whole response. With no error but nothing readable, completion
        // gets null and nothing is saved.
        post(UserFobs) { error, response ->
            val fobs = PersistedNokeDevice.Deserializer().deserializeFobsArray(response)
            if (error != null || fobs == null) {
                completion?.invoke(error)
                return@post
            }
            // Saved with HardwareType.Fob and true; completion waits for the save.
            database().saveDevices(fobs, HardwareType.Fob, true) { completion?.invoke(null) }
        }
    }

    fun removeFob(fobUUID: String, completion: (SEError?) -> Unit) = send(FobRemove, body("fobUUID" to fobUUID), completion)

    fun supportRemoveFob(fobUUID: String, userUUID: String, completion: (SEError?) -> Unit) =
        send(SupportFobRemove, body("fobUUID" to fobUUID, "userUUID" to userUUID), completion)

    /**
     * The raw response goes back for the caller to read.
     */
    fun fobLookup(mac: String, completion: (SEError?, String) -> Unit) = post(FobLookup, body("mac" to mac), completion = completion)

    /** The fob's owner, in the response's data. */
    fun getUser(mac: String, completion: (SEError?, String) -> Unit) = post(FobUser, body("mac" to mac), completion = completion)

    // Site

    fun checkForDailyAccessCode(completion: (String?) -> Unit) =
        post(DailyAccessCode) { error, response -> completion(if (error == null) data(response).optString("code", "").ifEmpty { null } else null) }

    /**
     * Only the code's uuid is sent; the rest of the access code stays local.
     */
    fun resendCode(code: SEAccessCode, completion: (SEError?) -> Unit) = send(SendAccessCode, body("accessCodeUUID" to code.uuid), completion)

    /** Saves the site's support tickets. */
    fun readTickets(completion: (SEError?) -> Unit) {
        // Tickets are read from data.tickets, and completion waits for them to be saved.
        post(HubspotTicketsRead) { error, response ->
            if (error != null) return@post completion(error)
            database().saveSupportTickets(SESupportTicket.Deserializer().deserializeArray(dataArray(response, "tickets"))) { completion(null) }
        }
    }

    fun editNote(note: JSONObject, completion: (SEError?) -> Unit) = send(UnitNotesEdit, note, completion)

    fun deleteNote(noteUUID: String, completion: (SEError?) -> Unit) = send(UnitNotesDelete, body("noteUUID" to noteUUID), completion)

    /**
     * The comment list is empty on error or when it can't be read.
     */
    fun readNoteComments(noteUUID: String, completion: (SEError?, List<NoteComment>) -> Unit) =
        post(UnitNoteCommentRead, body("noteUUID" to noteUUID)) { error, response -> completion(error, list(response, "comments", Array<NoteComment>::class.java)) }

    /** Saves a page of the activity log; clear first drops what was stored. */
    fun activitySearch(query: LogActivityQuery, clear: Boolean, completion: (SEError?) -> Unit) =
        searchActivity(JSONObject(gson.toJson(query)), clear) { error, _ -> completion(error) }

    /**
     * This form hands the parsed entries to the caller; the other form drops them and passes only
     * the error.
     */
    fun activitySearch(query: UnitActivityQuery, clear: Boolean, completion: (SEError?, List<ActivityLog>) -> Unit) =
        searchActivity(JSONObject(gson.toJson(query)), clear, completion)

    /**
     * Both activitySearch forms end here after Gson turns their query into the request body.
     */
    private fun searchActivity(query: JSONObject, clear: Boolean, completion: (SEError?, List<ActivityLog>) -> Unit) {
        post(ActivitySearch, query) { error, response ->
            if (error != null) return@post completion(error, emptyList())
            val activity = ActivityLog.Deserializer().deserializeArray(response)
            // Stored activity is cleared only after a successful answer, so a failed refresh keeps
            // the old log. A first page with clear = true replaces the log; later pages with clear
            // = false add to it.
            if (clear) database().deleteAllActivity()
            // The save is given no callback, so completion runs once the save has been started.
            database().saveActivity(activity)
            completion(null, activity)
        }
    }

    // Installer tools and audits

    fun fetchSiteAudits(siteUUID: String, completion: (SEError?, List<SiteAudit>) -> Unit) =
        post(SiteAuditReadAll, body("siteUUID" to siteUUID)) { error, response -> completion(error, list(response, "audits", Array<SiteAudit>::class.java)) }

    /**
     * Uses the selected site from the base class, while fetchSiteAudits takes the site as an
     * argument.
     */
    fun createSiteAudit(completion: (SEError?, SiteAudit?) -> Unit) =
        post(SiteAuditCreate, body("siteUUID" to siteUUID())) { error, response -> completion(error, item(response, "audit", SiteAudit::class.java)) }

    /**
     * The audit is read from data.audit and is null on error or when it can't be read;
     * completeSiteAudit below follows the same pattern.
     */
    fun fetchSiteAudit(uuid: String, completion: (SEError?, SiteAudit?) -> Unit) =
        post(SiteAuditRead, body("uuid" to uuid)) { error, response -> completion(error, item(response, "audit", SiteAudit::class.java)) }

    fun completeSiteAudit(uuid: String, completion: (SEError?, SiteAudit?) -> Unit) =
        post(SiteAuditComplete, body("uuid" to uuid)) { error, response -> completion(error, item(response, "audit", SiteAudit::class.java)) }

    /**
     * The item type is sent as its enum name.
     */
    fun auditException(notes: String, uuid: String, type: AuditItemType, completion: (SEError?) -> Unit) =
        send(AuditExceptionCreate, body("notes" to notes, "uuid" to uuid, "type" to type.name), completion)

    /**
     * The mostRecent flag is passed through as given; the list is empty on error or when it can't
     * be read.
     */
    fun fetchAuditsList(siteUUID: String, mostRecent: Boolean, completion: (SEError?, List<AuditDataItem>) -> Unit) =
        post(DigitalAuditList, body("siteUUID" to siteUUID, "mostRecent" to mostRecent)) { error, response ->
            completion(error, list(response, "audits", Array<AuditDataItem>::class.java))
        }

    /** The digital audit summary is the whole response. */
    fun fetchSummaryList(auditId: String, completion: (SEError?, DigitalAuditSummary?) -> Unit) =
        post(DigitalAuditReadDSummary, body("id" to auditId)) { error, response ->
            completion(error, if (error == null) runCatching { gson.fromJson(response, DigitalAuditSummary::class.java) }.getOrNull() else null)
        }

    /**
     * The details are null on error, and an empty list when data.details can't be read.
     */
    fun fetchAuditSummaryDetail(auditId: String, completion: (SEError?, List<DigitalAuditSummaryDetail>?) -> Unit) =
        post(DigitalAuditDetail, body("id" to auditId)) { error, response ->
            completion(error, if (error == null) list(response, "details", Array<DigitalAuditSummaryDetail>::class.java) else null)
        }

    /**
     * The activities are null on error, and an empty list when data.activities can't be read.
     */
    fun fetchActivitiesList(auditId: String, completion: (SEError?, List<AuditActivities>?) -> Unit) =
        post(DigitalAuditLifecycleList, body("id" to auditId)) { error, response ->
            completion(error, if (error == null) list(response, "activities", Array<AuditActivities>::class.java) else null)
        }

    /**
     * Each element of data.checklists is read with getJSONObject and given to
     * InstallChecklist.parse; elements it returns null for are dropped.
     */
    private fun checklists(response: String): List<InstallChecklist> =
        dataArray(response, "checklists").let { array -> (0 until array.length()).mapNotNull { InstallChecklist.parse(array.getJSONObject(it)) } }

    /**
     * Reading and updating both answer with the full checklist list from the response.
     */
    fun installChecklistRead(completion: (SEError?, List<InstallChecklist>) -> Unit) =
        post(InstallChecklistRead) { error, response -> completion(error, checklists(response)) }

    fun installChecklistUpdate(checklist: JSONObject, completion: (SEError?, List<InstallChecklist>) -> Unit) =
        post(InstallChecklistUpdate, checklist) { error, response -> completion(error, checklists(response)) }

    fun getFailedHardwareReasons(completion: (SEError?, List<FailedHardwareReason>) -> Unit) =
        post(FailedHardwareReasons) { error, response ->
            val reasons = dataArray(response, "reasons")
            // Reasons come from data.reasons the same way; those that FailedHardwareReason.parse
            // rejects are dropped.
            completion(error, (0 until reasons.length()).mapNotNull { FailedHardwareReason.parse(reasons.getJSONObject(it)) })
        }

    /**
     * The report is posted exactly as the caller built it.
     */
    fun reportFailedHardware(report: JSONObject, completion: (SEError?) -> Unit) = send(ReportFailedHardware, report, completion)
}
