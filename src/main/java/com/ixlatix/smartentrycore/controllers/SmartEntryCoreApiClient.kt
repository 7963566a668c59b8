/*
 * Sends JSON POST requests to a server whose base URL and bearer token come from stored app
 * settings, and turns the replies into either raw data or an SEError. doRequest is the main path:
 * it builds headers, posts from a background task, maps the status and body through getError,
 * saves any returned token and login state, then calls the caller's completion. A token error
 * instead parks the request with RetryQueue and calls the subclass's reLogin. retryRequest replays
 * parked requests one after another, each starting once the previous one has answered. Subclasses
 * supply detailsString and reLogin, and the companion object holds the relative endpoint paths.
 */
package com.ixlatix.smartentrycore.controllers

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.github.kittinunf.fuel.Fuel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.BaseUrlProvider
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.models.FailedRequest
import com.ixlatix.storagesmartentry.models.SEError
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * Holds only the Context. Every setting is read again from SharedPreferencesHelper or
 * BaseUrlProvider on each call, so the client keeps no request state of its own beyond what it
 * hands to RetryQueue.
 */
abstract class SmartEntryCoreApiClient(val context: Context) {
    fun baseUrl(): String { return BaseUrlProvider.getBaseUrl(context) }
    /**
     * A new helper is created on each call, so a token that doRequest saves after one reply is
     * used in the very next request's Authorization header.
     */
    fun authToken(): String { return SharedPreferencesHelper(context).token.toString() }
    fun companyUUID(): String { return SharedPreferencesHelper(context).companyUUID }
    fun siteUUID(): String { return SharedPreferencesHelper(context).siteUUID }
    fun userUUID(): String { return SharedPreferencesHelper(context).userUUID }

    /**
     * Maps a response to an SEError, or null when the call counts as a success. A parsing failure
     * yields null, except for a 4xx status, which is an error (code 10, as a 5xx) whatever its body.
     */
    fun getError(jsonString: String, code: Int): SEError? {
        // Cases are tried in order: status -1 first, then any 5xx without reading the body, then
        // the body is parsed. For example, 200 with {"errorCode":0} gives null and 200 with
        // {"errorCode":7} gives the deserialized body. A 404 with an HTML page fails to parse and
        // gives error 10, while a 404 with {"errorCode":0} parses and gives null.
        return try {
            when {
                // -1 is not an HTTP status; it is treated as a failed network call and gets a
                // fixed message rather than anything from the body.
                code == -1 -> {
                    Log.d(TAG, "RETURNING -1 ERROR CODE: $jsonString")
                    SEError(-1, "There was an error with the network request", "A")
                }
                code in 500..599 -> {
                    SEError.Deserializer(context).deserialize(10)
                }
                else -> {
                    val json = JSONObject(jsonString)
                    // A body without an errorCode field throws here and so falls into the catch
                    // below. Any value other than 0 hands the whole body, not just the code, to
                    // the deserializer.
                    if (json.get("errorCode") == 0) null else SEError.Deserializer(context).deserialize(jsonString)
                }
            }
        } catch (e: Exception) {
            if (code in 400..499) SEError.Deserializer(context).deserialize(10) else null
        }
    }

    /**
     * Sends the url as given, without baseUrl or an auth header, and passes the raw response bytes
     * to completion whatever the status. No SEError is produced, so the caller must judge the
     * bytes itself.
     */
    fun get(url: String, completion: (data: ByteArray) -> Unit) {
        try {
            val headers: HashMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json; charset=utf-8"
            headers["Accept"] = "application/json; charset=utf-8"

            Fuel.get(url).responseString { request, response, result  ->
                completion(response.data)
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Takes a full URL rather than a path and returns raw bytes. A null jsonObject is sent as
     * "{}", and Authorization is added only when authorized is true. It sends no deviceDetails
     * header and does no error mapping.
     */
    fun postDownload(urlString: String, jsonObject: JSONObject? = null, authorized: Boolean = true, completion: (data: ByteArray) -> Unit) {
        try {
            val headers: HashMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json; charset=utf-8"
            headers["Accept"] = "application/json; charset=utf-8"

            if (authorized) {
                headers["Authorization"] =
                    "Bearer ${authToken()}"
            }

            Fuel.post(urlString)
                .header(headers)
                .body((jsonObject ?: JSONObject()).toString())
                .responseString { request, response, result  ->
                    completion(response.data)
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to baseUrl() plus path and hands back the body decoded as UTF-8 without passing it
     * through getError, so an error reply reaches completion as ordinary text. Unlike doRequest,
     * it sends no deviceDetails header, saves no token and never queues a retry.
     */
    fun postNoError(path: String, jsonObject: JSONObject? = null, authorized: Boolean = true, completion: (data: String) -> Unit) {
        try {
            // The path is joined with no separator added, so the Path constants, which have no
            // leading slash, are appended as they stand.
            val urlString = this.baseUrl() + path
            val headers: HashMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json; charset=utf-8"
            headers["Accept"] = "application/json; charset=utf-8"

            if (authorized) {
                headers["Authorization"] =
                    "Bearer ${authToken()}"
            }

            Fuel.post(urlString)
                .header(headers)
                .body((jsonObject ?: JSONObject()).toString())
                .responseString { request, response, result  ->
                    completion(response.data.toString(Charsets.UTF_8))
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Its value is sent in the deviceDetails header of every doRequest call and of no other
     * request method here.
     */
    abstract fun detailsString(): String

    /**
     * completion receives the mapped error (null on success) and the body text. On a token error
     * with retries allowed, completion travels with the request into RetryQueue, so it runs only
     * when that request is replayed through retryRequest.
     */
    open fun doRequest(path: String, jsonObject: JSONObject? = null, authorized: Boolean = true, retryIfFailed: Boolean = true, completion: (error: SEError?, data: String) -> Unit) {
        try {
            // This one object is sent, copied into jsonSent on an error and handed to RetryQueue,
            // so all three see the same body. A null jsonObject is sent as "{}".
            var json = JSONObject()
            val headers: HashMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json; charset=utf-8"
            headers["Accept"] = "application/json; charset=utf-8"

            if (authorized) {
                Log.d("DataLayer", "Attaching Token")

                headers["Authorization"] =
                    "Bearer ${authToken()}"
            }

            // detailsString() is evaluated here on the calling thread, before the background task
            // starts.
            headers["deviceDetails"] = this.detailsString()

            if (jsonObject != null) {
                json = jsonObject
            }

            val urlString = this.baseUrl() + path
            // The post is started from AsyncTask's background executor, so doRequest returns
            // without waiting for the network, and completion runs from Fuel's response callback.
            AsyncTask.execute {
                // timeoutRead is in milliseconds, so 30000 allows 30 seconds for the reply to be
                // read.
                Fuel.post(urlString)
                    .timeoutRead(30000)
                    .header(headers)
                    .body(json.toString())
                        .responseString { request, response, result -> // Fuel doesn't automatically deserialize the data as json object.
                        Log.d("LOGIN", "GOT RESPONSE: ${response.statusCode}")
                        val statusCode = response.statusCode
                        // An empty reply decodes to "". Every reply, success or failure, goes
                        // through getError with this text and the status.
                        val data = String(response.data, Charsets.UTF_8)

                        val error = this.getError(data, statusCode)
                        // These fields are filled only when there is an error. url gets the base
                        // URL while the path is stored in endpoint, so the full address is url
                        // followed by endpoint.
                        error?.url = this.baseUrl()
                        error?.endpoint = path
                        error?.jsonSent = json.toString()
                        // An empty body leaves jsonReceived at whatever SEError holds by default.
                        if (data != "" ) {
                            error?.jsonReceived = data
                        }

                        // A token error with retries allowed parks the path, body and completion,
                        // then asks the subclass to log in again; completion is not called on this
                        // branch. A replay through retryRequest leaves retryIfFailed at its
                        // default of true.
                        if (error?.code == SEError.ErrToken && retryIfFailed) {
                            RetryQueue.appendRequest(path, json, completion)
                            this.reLogin()
                        } else {
                            // Only an authorized success reads the body for session data. An
                            // unauthorized call or any error goes straight to completion.
                            if (error == null && authorized) {
                                val returnJson = JSONObject(data)

                                val sharedPreferencesHelper = SharedPreferencesHelper(context)
                                // A token in any authorized reply replaces the stored one, and
                                // authToken() sends the new value from the next request on. A
                                // reply without a token keeps the old one.
                                val token = returnJson.getOptionalString("token")
                                if (token == null) {
                                    Log.d(TAG, "NO TOKEN RETURNED FROM ENDPOINT: $urlString")
                                } else {
                                    Log.d(TAG, "SAVING TOKEN")
                                    sharedPreferencesHelper.token = token
                                }

                                // The reply's own request field, not the path, decides whether
                                // login state is saved.
                                val request = returnJson.getString("request")

                                if (request == "login") {
                                    // The server's currentTime, not the device clock, is stored as
                                    // the last login time.
                                    sharedPreferencesHelper.lastLoginTime = returnJson.getLong("currentTime")

                                    // This data shadows the body string declared above, and that
                                    // body string is still what completion receives. The uuid
                                    // under data becomes the Crashlytics user id.
                                    val data = returnJson.getJSONObject("data")
                                    FirebaseCrashlytics.getInstance().setUserId(data.getString("uuid"))
                                }
                            }

                            // Reached on every non-retry path, so completion is called exactly
                            // once, after the token and login state are saved.
                            completion(error, data)
                        }
                    }
            }
        } catch (e: JSONException) {
            Log.d(TAG, "Exception at path: " + path)
            Log.d(TAG, "Exception: " + e)
        }
    }

    /**
     * doRequest calls this with every default: refreshAllData false, refreshSkin true and no
     * completion.
     */
    abstract fun reLogin(refreshAllData: Boolean = false, refreshSkin: Boolean = true, completion: ((SEError?) -> Unit)? = null)

    /**
     * Replays one parked request through doRequest with its path and body and the default
     * authorized and retryIfFailed values; null does nothing, which ends the chain. In the
     * callback the head of pendingRequests is removed whichever request was passed, so the caller
     * must pass the current head. Trace with queue [A, B]: A answers, A is removed, B starts, then
     * A's completion runs; B answers, B is removed, retryRequest(null) stops, then B's completion
     * runs.
     */
    fun retryRequest(request: FailedRequest?) {
        request?.let { failedRequest ->
            this.doRequest(failedRequest.path, failedRequest.body) { error: SEError?, data: String ->
                if (RetryQueue.pendingRequests.isNotEmpty()) {
                    // The next replay starts before this request's completion is called, so
                    // requests go out one at a time in queue order.
                    RetryQueue.pendingRequests.removeAt(0)
                    retryRequest(RetryQueue.pendingRequests.firstOrNull())
                }
                failedRequest.completion(error, data)
            }
        }
    }

    /**
     * The companion is named Path, so members are reachable as SmartEntryCoreApiClient.Login or
     * through Path. TAG is internal and labels this class's log output.
     */
    companion object Path {
        internal const val TAG = "SmartEntryCoreApiClient"

        /**
         * These are relative endpoint paths for doRequest and postNoError. Names do not always
         * mirror the path: SiteSetup is "company/site/defaultsettings/get/" and GatewayAdd is
         * "gateway/scan/", so go by the value, not the name.
         */
        const val Activity = "activity/"
        const val ActivitySearch = "activity/search/"
        const val AuditExceptionCreate = "audit/exception/create/"
        const val AuditRequest = "audit/request/"
        const val CheckNeedsUpdate = "update/check/"
        const val CompanySkin = "company/skin/"
        const val DailyAccessCode = "site/accesscodes/daily/"
        const val DataUpload = "data/upload/"

        const val DigitalAuditCreate = "digitalAudit/create/"
        const val DigitalAuditDetail = "digitalAudit/readDetail/"
        const val DigitalAuditList = "digitalAudit/list/"
        const val DigitalAuditLifecycleList = "digitalAudit/lifecycleList/"
        const val DigitalAuditReadDSummary = "digitalAudit/readSummary/"
        const val DismissAllInternalNotifications = "user/notifications/internal/dismiss/all/"
        const val DismissInternalNotifications = "user/notifications/internal/dismiss/"
        const val ErrorDetails = "error/read/"
        const val ErrorSubmit = "error/submit/"
        const val FailedHardwareReasons = "hardware/defects/reasons/read/"
        const val FeaturesRead = "features/read/"
        const val Feedback = "user/feedback/"
        const val FirmwareDownload = "firmware/download/"
        const val FobFWUpdate = "fob/fwupdate/"
        const val FobLookup = "fob/lookup/"
        const val FobRemove = "user/fob/remove/"
        const val FobSetup = "fob/setup/"
        const val FobSync = "fob/sync/"
        const val FobUser = "fob/user/"
        const val FobVersionCheck = "fob/version/check/"
        const val GatewayAdd = "gateway/scan/"
        const val GatewayDiagMode = "gateway/diagmode/"
        const val GatewayEdit = "gateway/edit/"
        const val GatewayImage = "gateway/image/"
        const val GatewayImageDelete = "gateway/image/delete/"
        const val GatewayImageRead = "gateway/image/read/"
        const val GatewayLocate = "gateway/locate/"
        const val GatewayRemove = "gateway/remove/"
        const val GatewayStats = "gateway/stats/"
        const val GetInternalNotifications = "user/notifications/internal/get/"
        const val GetLockSettings = "lock/settings/get/"
        const val HolidaysRead = "holidays/read/"
        const val HubspotFormFields = "hubspot/form/fields/"
        const val HubspotTicketCreate = "hubspot/form/submit/"
        const val HubspotTicketRead = "hubspot/ticket/read/"
        const val HubspotTicketUpdate = "hubspot/ticket/update/"
        const val HubspotTicketsRead = "hubspot/tickets/read/"
        const val InstallChecklistCreate = "unit/install/checklist/create/"
        const val InstallChecklistDelete = "unit/install/checklist/delete/"
        const val InstallChecklistRead = "unit/install/checklist/read/"
        const val InstallChecklistUpdate = "unit/install/checklist/update/"
        const val InstallUpdate = "install/update/"
        const val InstallerSitesAll = "installer/sites/all/"
        const val InstallerSitesRequest = "installer/sites/request/"
        const val KeypadCodes = "site/accesscodes/random/"
        const val KeypadCreate = "keypad/create/"
        const val KeypadSetup = "keypad/setup/"
        const val LockBatteryReplace = "lock/battery/replace/"
        const val LockCommandsGetByMac = "lock/commands/get/bymac/"
        const val LockCreate = "lock/create/"
        const val LockDelete = "lock/delete/"
        const val LockEdit = "lock/edit/"
        const val LockEditFirmwareVersion = "lock/edit/fwversion/"
        const val LockEditMac = "lock/edit/mac/"
        const val LockFWUpdate = "lock/fwupdate/"
        const val LockHoldCreate = "lock/hold/create/"
        const val LockHoldNow = "lock/hold/now/"
        const val LockImage = "lock/image/"
        const val LockImageDelete = "lock/image/delete/"
        const val LockInfo = "lock/info/"
        const val LockKeysOffline = "locks/keys/offline/"
        const val LockLocate = "lock/locate/"
        const val LockManufacturingRead = "lock/manufacturing/read/"
        const val LockProfile = "lock/profile/"
        const val LockReboot = "lock/reboot/"
        const val LockSettings = "lock/settings/"
        const val LockSetup = "lock/setup/"
        const val LockTransfer = "lock/transfer/"
        const val LockUnlock = "lock/unlock/"
        const val LockUnlockMesh = "lock/unlock/mesh/"
        const val LockUnshackle = "lock/unshackle/"
        /**
         * doRequest recognises a login reply only through its request field, so posting to this
         * path does not by itself save lastLoginTime.
         */
        const val Login = "login/"
        const val LoginValidate = "login/validate/"
        const val LocksSearch = "locks/search/"
        const val OnSite = "user/onsite/"
        const val PerformanceLogin = "performance/login/"
        const val PerformanceLoginFailed = "performance/login/failed/"
        const val PerformanceUnlock = "performance/unlock/"
        const val PerformanceUnlockBulk = "performance/unlock/bulk/"
        const val PerformanceUnlockUpdate = "performance/unlock/update/"
        const val RegisterDevice = "notifications/device/register/"
        const val ReportFailedHardware = "hardware/defects/create/"
        const val RolesGet = "roles/get/"
        const val SelfLockLocate = "self/lock/locate/"
        const val SendAccessCode = "site/accesscodes/send/"
        const val SetSiteNotificationsActive = "site/notifications/"
        const val SetUserNotificationsActive = "user/notifications/"
        const val ShareManagerRemove = "user/share/manager/remove/"
        const val SiteAuditComplete = "site/audit/complete/"
        const val SiteAuditCreate = "site/audit/create/"
        const val SiteAuditItemImageDelete = "site/audit/item/image/delete/"
        const val SiteAuditItemImageUpload = "site/audit/item/image/upload/"
        const val SiteAuditItemRead = "site/audit/item/read/"
        const val SiteAuditItemUpdate = "site/audit/item/update/"
        const val SiteAuditRead = "site/audit/read/"
        const val SiteAuditReadAll = "site/audit/read/all/"
        const val SiteHoldDelete = "site/hold/delete/"
        /**
         * SiteHolds sits under "lock/hold/read/" rather than "site/", unlike SiteHoldDelete.
         */
        const val SiteHolds = "lock/hold/read/site/"
        const val SiteMapGet = "site/map/get/"
        const val SiteSetup = "company/site/defaultsettings/get/"
        const val SiteSwitch = "site/switch/"
        const val SiteSync = "site/sync/"
        const val SiteUnitMotionDelay = "site/unit/motiondelay/"
        const val SiteUnits = "site/units/"
        const val SiteUnitsPositions = "site/units/positions/"
        const val SiteUsers = "site/users/"
        const val SupportAccessCodes = "support/accesscodes/"
        const val SupportFobRemove = "support/user/fob/remove/"
        const val SupportLockCommands = "support/lockcmds/"
        const val SyncUnitDetails = "site/sync/unitdetails/"
        const val TicketsSubmit = "tickets/submit/"
        const val TutorialRead = "tutorial/read/"
        const val TutorialUpdateUser = "tutorial/update/user/"
        const val UnitDelete = "site/unit/delete/"
        const val UnitEdit = "unit/edit/"
        const val UnitNoteCommentCreate = "unit/notes/comment/create/"
        const val UnitNoteCommentDelete = "unit/notes/comment/delete/"
        const val UnitNoteCommentEdit = "unit/notes/comment/edit/"
        const val UnitNoteCommentRead = "unit/notes/comment/read/"
        const val UnitNoteImageDelete = "unit/notes/image/delete/"
        const val UnitNoteImageUpload = "unit/notes/image/upload/"
        const val UnitNotesCreate = "unit/notes/create/"
        const val UnitNotesDelete = "unit/notes/delete/"
        const val UnitNotesEdit = "unit/notes/edit/"
        const val UnitNotesRead = "unit/notes/read/"
        const val UnitNotesReadAll = "unit/notes/read/all/"
        const val UnitStatus = "unit/status/get/"
        const val UnlockRequestPin = "unlock/requestpin/"
        const val UnregisterDevice = "notifications/device/unregister/"
        const val UserAccountCreate = "user/account/create/"
        const val UserAccountRead = "user/account/read/"
        const val UserAccountReadAll = "user/account/read/all/"
        const val UserAccountUpdate = "user/account/update/"
        const val UserActivity = "user/activity/"
        const val UserCheckout = "user/request/checkout/"
        const val UserCreateResend = "user/create/resend/"
        const val UserCreateSendvoice = "user/create/sendvoice/"
        const val UserFobs = "user/fobs/"
        const val UserLocks = "user/locks/"
        const val UserNotificationsRead = "user/notifications/read/"
        const val UserNotificationsUpdate = "user/notifications/update/"
        const val UserPasswordConfirm = "user/password/confirm"
        const val UserPasswordReset = "user/password/requestreset/"
        const val UserPasswordUpdate = "user/password/update/"
        const val UserPin = "user/pin/"
        const val UserPinGet = "user/pin/get/"
        const val UserPinSet = "user/pin/set/"
        const val UserPinVoice = "user/pin/voice/"
        const val UserPositionUpdate = "self/users/positions/update/"
        const val UserServiceAccountCreate = "user/serviceaccount/create/"
        const val UserSettings = "user/settings/"
        const val UserShareCreate = "user/share/create/"
        const val UserShareDelete = "user/share/delete/"
        const val UserShareManager = "user/share/manager/"
        const val UserShareManagerRequest = "user/share/manager/request/"
        const val UserShares = "user/shares/"
        const val UserSharesReceived = "user/shares/received/"
        const val UserUpdate = "user/update/"
        const val Zones = "zones/"
    }
}
