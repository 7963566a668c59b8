/*
 * Persists session, account and display settings in one private SharedPreferences file and exposes
 * each value as a typed Kotlin property. Every accessor reopens the file and reads or writes one
 * key, so the helper keeps no state of its own. Writes use apply(), which updates the in-memory
 * preferences at once and saves to disk in the background. Enum settings are stored by constant
 * name and parsed with valueOf, filter and tutorial lists go through Gson as JSON, and the
 * password passes through CredentialHelper on API 23 and up. logout() chains property setters,
 * deleteUserData() and clearFilters(), and the JvmName functions at the end give plain getter and
 * setter calls onto the same properties.
 */
package com.ixlatix.smartentrycore.helpers

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.UnlockMethod
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.smartentrycore.models.Filter
import com.ixlatix.storagesmartentry.views.FeedbackPromptView
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.ixlatix.storagesmartentry.helpers.CredentialHelper

/**
 * These are the key names for the preference file. Most properties below spell their key as a
 * literal string equal to one of these values rather than using the constant, so changing a value
 * here leaves such a property reading its old key. Only clearFilters and the properties from
 * installChecklistNeeded through userEmail use the constants directly.
 */
const val PREF_UUID = "deviceUUID"
const val PREF_LOGIN_STATUS = "userLoginStatus"
const val PREF_USERNAME = "username"
const val PREF_PASSWORD = "password"
const val PREF_TOKEN = "token"
const val PREF_USER_TYPE = "kUserType"
const val PREF_USER_UUID = "kUserUUID"
const val PREF_PERMISSIONS = "kPermissions"
const val PREF_SITE_UUID = "kSiteUUID"
const val PREF_SITE_ID = "kSiteID"
const val PREF_COMPANY_UUID = "kCompanyUUID"
const val PREF_COMPANY_DOMAIN = "companyDomain"
const val PREF_CUSTOM_ENVIRONMENT = "kCustomEnvironment"
/**
 * saveFilters stores a JSON filter list under each of these keys, and clearFilters resets all
 * five.
 */
const val PREF_ACCESS_FILTERS = "kAccessFiltersV2"
const val PREF_DEVICE_FILTERS = "kDeviceFiltersV2"
const val PREF_HARDWARE_FILTERS = "kHardwareFiltersV2"
const val PREF_RENTAL_FILTERS = "kRentalFiltersV2"
const val PREF_OTHER_FILTERS = "kOtherFiltersV2"
const val PREF_DID_LOGOUT = "kDidLogout"
const val PREF_USE_SITE_TIME = "kUseSiteTime"
const val PREF_SHOW_FIRMWARE_VERSION = "kShowFirmwareVersion"
const val PREF_SORT_BY = "kSortBy"
const val PREF_NAME_SORT_DIRECTION = "kNameSortDirection"
const val PREF_TYPE_SORT_DIRECTION = "kTypeSortDirection"
const val PREF_MESH_NAME_SORT_DIRECTION = "kMeshNameSortDirection"
const val PREF_MESH_TYPE_SORT_DIRECTION = "kMeshTypeSortDirection"
const val PREF_MESH_STRENGTH_SORT_DIRECTION = "kMeshStrengthSortDirection"
const val PREF_MESH_SORT_BY = "kMeshSortBy"
const val PREF_ROLE_NAME = "kRoleName"
const val PREF_SEEN_TUTORIAL = "kSeenTutorial"
const val PREF_VIEWED_TUTORIALS = "kViewedTutorials"
const val PREF_LAST_FEEDBACK_TIME = "kLastFeedbackTime"
const val PREF_LAST_UPDATED_LOCKS = "kLastUpdatedLocks"
const val PREF_TRIGGER_EVENT_COUNT = "kFeedbackEventCount"
const val PREF_DID_ASK_BIOMETRICS = "kDidAskBiometrics"
const val PREF_HAS_SAVED_SITE_IMAGE = "kHasSavedSiteImage"
const val PREF_FORCE_TEMP_UPDATE = "kForceTempUpdate"
const val PREF_OVERRIDE_REASON = "kOverrideReason"
const val PREF_PROMPT_STATE = "kPromptState"
const val PREF_MAIN_COLOR = "mainColor"
const val PREF_LAST_LOGIN_TIME = "kLastLoginTime"
const val SHOW_NOKE_ONE_INSTRUCTIONS = "kShowNokeOneInstructions"
const val REMOVE_ENCRYPTION_KEY = "kRemoveEncryptionKey"
const val CHECK_USER_ACCOUNT_SETUP_STATUS = "kCheckUserAccountSetupStatus"
const val SHOW_NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE = "KNokeOneDeadBatteryAlertMessage"
const val NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE = "KShowNokeOneDeadBatteryAlertMessage"
const val LAST_VALID_SITE_UUID = "kLastSiteUUID"
const val FINISH_SUMMARY_ACTIVITY = "kFinishSummaryActivity"
const val HAS_CLEARED_OLD_FIRMWARE_FILES = "kHasClearedOldFirmwareFiles"
const val SIMULATED_INSTALLER_MODE = "kSimulatedInstallerMode"
const val SUCCESSFUL_ONLINE_UNLOCK = "kSuccessfulOnlineUnlockKey"
const val REQUIRE_TWO_STEP = "kRequireTwoStep"

const val INVALID_OFFLINE_KEY = "kInvalidOfflineKey"

const val AUTO_UNLOCK_ENABLED = "kAutoUnlockEnabled"
const val AUTO_UNLOCK_EXCLUDED_DEVICES = "kAutoUnlockExcludedDevices"
const val AUTO_UNLOCK_GEOFENCE_TRIGGER_ENABLED = "kAutoUnlockGeofenceTriggerEnabled"
const val AUTO_UNLOCK_RANGE = "kAutoUnlockRange"

// environment key
const val ENVIRONMENT_KEY = "kEnvironment"

/**
 * Equal to the file name written literally in sharedPreferences() and preferences().
 */
const val PREFS_NAME = "smartEntrySharedPreferences" // Shared Preference Name
const val LOGIN_URL = "kLoginUrl" // Shared Preference key
const val PREF_NOTIFICATIONS_ON = "kNotificationsOn" // Shared Preference boolean
const val PREF_HAS_RATED = "kHasRated" // Shared Preference boolean for if the user has submitted a rating or not
const val PREF_USER_EMAIL = "kUserEmail"
const val PREF_DATABASE_VERSION = "kDatabaseVersion" // Shared Preference Integer for version of the database
const val PREF_NOTIF_LANGUAGE = "kNotifLanguage" // Shared Preference String for current notification language
const val LOGGED_IN_KEY = "kIsLoggedIn" // Lets us know if we are currently logged in or not
const val COUNTRY_ABBREVIATION = "kCountryAbbreviation"
const val COUNTRY_DIAL_CODE = "kCountryDialCode" // What country code is associated with the country
const val LAST_VIEWED_MAP_UUID = "kLastViewedMapUUID"
const val REGISTERED_USERS = "kRegisteredUsers"

// Feedback prompt shared preferences
const val PREF_SEEN_UC_TUTORIAL = "kHasSeenUcTutorial"
const val PREF_HAS_STORED_PASSWORD = "kHasStoredPassword" // Boolean, if a password is stored
const val PREF_HAS_OPENED_ENTRY = "kHasOpenedEntry" // Has the user opened the entry screen
const val PREF_INTERACTED_WITH_PROMPT = "kHasInteractedWithFeedbackPrompt" // Has the user interacted with the prompt (Yes or No)
const val SITE_PREFERRED_DATE_FORMAT = "kSitePreferredDateFormat"
const val LOGIN_METHOD = "kLoginMethod"
const val INSTALL_CHECKLIST_NEEDED = "kInstallChecklistNeeded" // If a site needs the install checklist added to it

const val FORCE_ONLINE_UNLOCKS = "kForceOnlineUnlocks"
const val PREF_TEMP_DISPLAY = "kTempDisplay"
const val FIVE_MINUTE_CHECKLIST_TIMER = "kFiveMinuteChecklistTimer"

const val NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE_WAS_SHOWN = "kNokeOneDeadBatteryAlertMessageWasShown"
const val FORCE_UNLOCK_BUTTON_TO_AVAILABLE = "KForceUnlockToAvailable"
const val JUST_CONFIRMED_ACCOUNT = "KJustConfirmedAccount"

//demo mode
const val DEMO_MODE = "kDemoMode" // Shared Preference boolean for demo mode

const val PREF_FEATURE_FLAGS = "kFeatureFlags"
const val LAST_LOGIN_ATTEMPT = "kLastLoginAttempt"

/**
 * Holds only the Context, so a new helper per call, as PermissionHelper creates, reads the same
 * stored values as any other instance.
 */
class SharedPreferencesHelper(internal var context: Context) {

    companion object {
        val TAG = SharedPreferencesHelper::class.java.simpleName
    }

    /**
     * Both this and preferences() open the same file in private mode, so a value written through
     * one is read back through the other. siteUUID, for one, reads through this function and
     * writes through preferences().
     */
    private fun sharedPreferences(): SharedPreferences {
        return context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE)
    }

    private fun preferences(): SharedPreferences {
        return context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Nullable: setting null passes null to putString, which the Android API treats as removing
     * the key. The getter then returns the "" default rather than null.
     */
    var token: String?
        get() = preferences().getString("token", "")
        set(token) = preferences().edit().putString("token", token).apply()

    /**
     * The stored text must be a LoginMethod constant name, or valueOf throws
     * IllegalArgumentException on read. The same holds for every enum-backed property below, each
     * of which falls back to its default name only when the key is absent.
     */
    var loginMethod: LoginMethod
        get() = LoginMethod.valueOf(preferences().getString("kLoginMethod", "Phone") ?: "Phone")
        set(loginMethod) = preferences().edit().putString("kLoginMethod", loginMethod.name).apply()

    /**
     * Falls back to "Main", which must therefore remain a constant of Environment.
     */
    var environment: Environment
        get() = Environment.valueOf(preferences().getString("kEnvironment", "Main") ?: "Main")
        set(environment) = preferences().edit().putString("kEnvironment", environment.name).apply()

    /**
     * Defaults to "1". loginInfo sends it as "countryCode" whenever the login method is not Email.
     */
    var countryDialCode: String
        get() = preferences().getString("kCountryDialCode", "1") ?: "1"
        set(countryCode) = preferences().edit().putString("kCountryDialCode", countryCode).apply()

    var countryAbbreviation: String
        get() = preferences().getString("kCountryAbbreviation", "us") ?: "us"
        set(countryAbbreviationCode) = preferences().edit().putString("kCountryAbbreviation", countryAbbreviationCode).apply()

    /**
     * Set to false by deleteUserData as part of logout.
     */
    var loggedIn: Boolean
        get() = preferences().getBoolean("kIsLoggedIn", false)
        set(loggedIn) = preferences().edit().putBoolean("kIsLoggedIn", loggedIn).apply()

    var username: String
        get() = preferences().getString("username", "") ?: ""
        set(username) = preferences().edit().putString("username", username).apply()

    /**
     * Reads "-1" when never set. deleteUserData writes the flavor's default company UUID here
     * instead of removing the key.
     */
    var companyUUID: String
        get() = sharedPreferences().getString("kCompanyUUID", "-1") ?: "-1"
        set(companyUUID) = sharedPreferences().edit().putString("kCompanyUUID", companyUUID).apply()

    /**
     * Unset reads as "", while after deleteUserData it reads "-1", so code testing for an empty
     * site must allow for both values.
     */
    var siteUUID: String
        get() = sharedPreferences().getString("kSiteUUID", "") ?: ""
        set(siteUUID) = preferences().edit().putString("kSiteUUID", siteUUID).apply()

    var userUUID: String
        get() = preferences().getString("kUserUUID", "") ?: ""
        set(userUUID) = preferences().edit().putString("kUserUUID", userUUID).apply()

    var triggerEventCount: Int
        get() = preferences().getInt("kFeedbackEventCount", 0)
        set(eventCount) = preferences().edit().putInt("kFeedbackEventCount", eventCount).apply()

    var interactedWithPrompt: Boolean
        get() = preferences().getBoolean("kHasInteractedWithFeedbackPrompt", false)
        set(interacted) = preferences().edit().putBoolean("kHasInteractedWithFeedbackPrompt", interacted).apply()

    var hasRated: Boolean
        get() = preferences().getBoolean("kHasRated", false)
        set(hasRated) = preferences().edit().putBoolean("kHasRated", hasRated).apply()

    var databaseVersion: Int
        get() = preferences().getInt("kDatabaseVersion", 0)
        set(databaseVersion) = preferences().edit().putInt("kDatabaseVersion", databaseVersion).apply()

    var lastFeedbackTime: Long
        get() = preferences().getLong("kLastFeedbackTime", 0)
        set(time) = preferences().edit().putLong("kLastFeedbackTime", time).apply()

    var lastLoginTime: Long
        get() = preferences().getLong("kLastLoginTime", 0)
        set(time) = preferences().edit().putLong("kLastLoginTime", time).apply()

    /**
     * Stored by FeedbackPromptView.State name. "Prompt" is parsed on every read of an unset key,
     * so it must stay a constant of that enum.
     */
    var promptState: FeedbackPromptView.State
        get() = FeedbackPromptView.State.valueOf(preferences().getString("kPromptState", "Prompt") ?: "Prompt")
        set(state) = preferences().edit().putString("kPromptState", state.name).apply()

    /**
     * Holds the Permission enum names that PermissionHelper matches against. A missing key reads
     * as a new empty set, and each assignment replaces the whole set.
     */
    var permissions: Set<String>
        get() = preferences().getStringSet("kPermissions", LinkedHashSet<String>()) ?: LinkedHashSet<String>()
        set(permissions) = preferences().edit().putStringSet("kPermissions", permissions).apply()

    var roleName: String
        get() = preferences().getString("kRoleName", "") ?: ""
        set(roleName) = preferences().edit().putString("kRoleName", roleName).apply()

    /**
     * Uses the same storage scheme as permissions: a string set replaced whole on each assignment,
     * empty when unset.
     */
    var featureFlags: Set<String>
        get() = preferences().getStringSet("kFeatureFlags", LinkedHashSet<String>()) ?: LinkedHashSet<String>()
        set(featureFlags) = preferences().edit().putStringSet("kFeatureFlags", featureFlags).apply()

    var viewedTutorials: List<String>
        get() {
            val gson = Gson()
            val json = preferences().getString("kViewedTutorials", "")
            // Gson returns null for an empty or missing JSON string, so a list not yet saved reads
            // as empty.
            val stringArray = gson.fromJson(json, Array<String>::class.java)
            return stringArray?.toList() ?: listOf()
        }
        set(viewedTutorials) {
            val gson = Gson()
            // Stored as a JSON array string, for example ["intro","map"]. Setting replaces the
            // whole list, so appending one entry means reading, adding and assigning the full list
            // back.
            val json = gson.toJson(viewedTutorials)
            preferences().edit().putString("kViewedTutorials", json).apply()
        }

    var userType: PermissionHelper.UserType
        get() = PermissionHelper.UserType.valueOf(preferences().getString("kUserType", "Client") ?: "Client")
        set(userType) = preferences().edit().putString("kUserType", userType.name).apply()

    var showFirmwareVersion: Boolean
        get() = preferences().getBoolean("kShowFirmwareVersion", false)
        set(show) = preferences().edit().putBoolean("kShowFirmwareVersion", show).apply()

    var hasStoredPassword: Boolean
        get() = preferences().getBoolean("kHasStoredPassword", false)
        set(show) = preferences().edit().putBoolean("kHasStoredPassword", show).apply()

    var didAskBiometrics: Boolean
        get() = preferences().getBoolean("kDidAskBiometrics", false)
        set(show) = preferences().edit().putBoolean("kDidAskBiometrics", show).apply()

    var didLogout: Boolean
        get() = preferences().getBoolean("kDidLogout", false)
        set(show) = preferences().edit().putBoolean("kDidLogout", show).apply()

    var requireTwoStep: Boolean
        get() = preferences().getBoolean("kRequireTwoStep", false)
        set(twoStep) = preferences().edit().putBoolean("kRequireTwoStep", twoStep).apply()

    var seenTutorial: Boolean
        get() = preferences().getBoolean("kSeenTutorial", false)
        set(seen) = preferences().edit().putBoolean("kSeenTutorial", seen).apply()

    var sortBy: SortBy
        get() = SortBy.valueOf(preferences().getString("kSortBy", "Name") ?: "Name")
        set(sortBy) = preferences().edit().putString("kSortBy", sortBy.name).apply()

    /**
     * Each sort direction has its own key, so flipping the name direction leaves the type
     * direction unchanged.
     */
    var nameSortDirection: SortDirection
        get() = SortDirection.valueOf(preferences().getString("kNameSortDirection", "Ascending") ?: "Ascending")
        set(nameSortDirection) = preferences().edit().putString("kNameSortDirection", nameSortDirection.name).apply()

    var typeSortDirection: SortDirection
        get() = SortDirection.valueOf(preferences().getString("kTypeSortDirection", "Ascending") ?: "Ascending")
        set(typeSortDirection) = preferences().edit().putString("kTypeSortDirection", typeSortDirection.name).apply()

    //Mesh Sort Options
    var meshSortBy: SortBy
        get() = SortBy.valueOf(preferences().getString("kMeshSortBy", "Name") ?: "Name")
        set(sortBy) = preferences().edit().putString("kMeshSortBy", sortBy.name).apply()

    /**
     * The mesh sort settings use their own keys, independent of the list sort settings above.
     */
    var meshNameSortDirection: SortDirection
        get() = SortDirection.valueOf(preferences().getString("kMeshNameSortDirection", "Ascending") ?: "Ascending")
        set(nameSortDirection) = preferences().edit().putString("kMeshNameSortDirection", nameSortDirection.name).apply()

    var meshTypeSortDirection: SortDirection
        get() = SortDirection.valueOf(preferences().getString("kMeshTypeSortDirection", "Ascending") ?: "Ascending")
        set(typeSortDirection) = preferences().edit().putString("kMeshTypeSortDirection", typeSortDirection.name).apply()

    var meshStrengthSortDirection: SortDirection
        get() = SortDirection.valueOf(preferences().getString("kMeshStrengthSortDirection", "Ascending") ?: "Ascending")
        set(strengthSortDirection) = preferences().edit().putString("kMeshStrengthSortDirection", strengthSortDirection.name).apply()

    var notificationsOn: Boolean
        get() = preferences().getBoolean("kNotificationsOn", false)
        set(notificationsOn) = preferences().edit().putBoolean("kNotificationsOn", notificationsOn).apply()

    /**
     * The only String property with a null default, which lets getDeviceUUIDAsync tell an unset
     * UUID from a stored one.
     */
    var deviceUUID: String?
        get() = preferences().getString("deviceUUID", null)
        set(uuid) = preferences().edit().putString("deviceUUID", uuid).apply()

    /**
     * The "#2B70C6" default applies only while the key is absent. logout stores "", and the getter
     * then returns "" as is.
     */
    var mainColor: String
        get() = preferences().getString("mainColor", "#2B70C6") ?: "#2B70C6"
        set(mainColor) = preferences().edit().putString("mainColor", mainColor).apply()

    var lastUpdatedLocks: String
        get() = preferences().getString("kLastUpdatedLocks", "-") ?: "-"
        set(lastUpdated) = preferences().edit().putString("kLastUpdatedLocks", lastUpdated).apply()

    var hasSavedSiteImage: Boolean
        get() = preferences().getBoolean("kHasSavedSiteImage", false)
        set(hasImage) = preferences().edit().putBoolean("kHasSavedSiteImage", hasImage).apply()

    /**
     * The setter appends "-dot-" before storing, so setting "staging" stores and later reads back
     * "staging-dot-". Assigning the getter's result back would append it again, giving
     * "staging-dot--dot-".
     */
    var customEnvironmentString: String
        get() = preferences().getString("kCustomEnvironment", "") ?: ""
        set(env) = preferences().edit().putString("kCustomEnvironment", env + "-dot-").apply()

    /**
     * Free text with the default "english". Nothing here checks the value against a list of
     * languages.
     */
    var notificationLanguage: String
        get() = preferences().getString("kNotifLanguage", "english") ?: "english"
        set(language) = preferences().edit().putString("kNotifLanguage", language).apply()

    /**
     * Free text with the default "fahrenheit". Any string assigned is stored and returned
     * unchanged.
     */
    var temperatureDisplay: String
        get() = preferences().getString("kTempDisplay", "fahrenheit") ?: "fahrenheit"
        set(temp) = preferences().edit().putString("kTempDisplay", temp).apply()

    var useSiteTime: Boolean
        get() = preferences().getBoolean("kUseSiteTime", false)
        set(useSiteTime) = preferences().edit().putBoolean("kUseSiteTime", useSiteTime).apply()

    /**
     * logout stores "", which matches the unset default, so a logged-out and a never-set URL read
     * the same.
     */
    var loginUrl: String
        get() = preferences().getString("kLoginUrl", "") ?: ""
        set(loginUrl) = preferences().edit().putString("kLoginUrl", loginUrl).apply()

    var forceTempUpdate: Boolean
        get() = preferences().getBoolean("kForceTempUpdate", false)
        set(forceUpdate) = preferences().edit().putBoolean("kForceTempUpdate", forceUpdate).apply()

    var hasSeenUcTutorial: Boolean
        get() = preferences().getBoolean("kHasSeenUcTutorial", false)
        set(seen) = preferences().edit().putBoolean("kHasSeenUcTutorial", seen).apply()

    var oneTouchEnabled: Boolean
        get() = preferences().getBoolean("kOneTouchEnabled", false)
        set(enabled) = preferences().edit().putBoolean("kOneTouchEnabled", enabled).apply()

    var hasSeenOneTouchDialog: Boolean
        get() = preferences().getBoolean("kHasSeenOneTouchDialog", false)
        set(seen) = preferences().edit().putBoolean("kHasSeenOneTouchDialog", seen).apply()

    /**
     * Leaves username, password and permissions stored. token = null removes the token key, and
     * siteUUID becomes "-1" rather than the unset default "".
     */
    fun deleteUserData() {
        loggedIn = false
        token = null
        companyUUID = FlavorDefines.defaultCompanyUUID
        siteUUID = "-1"
    }

    //Store password encrypted on SDK 23+, in plaintext below
    fun savePassword(password: String) {
        // Build.VERSION_CODES.M is API 23. getPassword takes the same branch on the same device,
        // so each reads the layout the other writes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val credentialHelper = CredentialHelper()
            //Encrypt password
            val encryptedInfo = credentialHelper.encryptPassword(password)

            //Convert IV to string and store
            val ivString = Base64.encodeToString(encryptedInfo.iv, Base64.DEFAULT)
            // The ciphertext and the Base64 IV go under two keys in separate edits. getPassword
            // needs both from the same savePassword call to decrypt.
            sharedPreferences().edit().putString("password", encryptedInfo.data).apply()
            sharedPreferences().edit().putString("password_iv", ivString).apply()
        } else {
            //if < M, store in plaintext
            sharedPreferences().edit().putString("password", password).apply()
        }
    }

    //Fetch password - if < M, fetch as normal
    fun getPassword(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //If M+, get encrypted password and IV
            val encryptedData = sharedPreferences().getString("password", "")
            val ivString = sharedPreferences().getString("password_iv", "")
            val iv = Base64.decode(ivString, Base64.DEFAULT)
            //Decrypt
            val credentialHelper = CredentialHelper()
            return credentialHelper.decryptPassword(encryptedData, iv)
        } else {
            return sharedPreferences().getString("password", "") ?: ""
        }
    }

    //region Filters
    fun saveFilters(filters: List<Filter>, key: String) {
        val gson = Gson()
        // Serialized by Gson as a JSON array, e.g. an empty list becomes "[]", replacing whatever
        // was stored under the key.
        val json = gson.toJson(filters)
        // Logs the full JSON at debug level on every save.
        Log.d(TAG, "SAVE FILTERS: $json")
        sharedPreferences().edit().putString(key, json).apply()

    }

    fun getFilters(key: String): List<Filter> {
        val gson = Gson()
        val json = sharedPreferences().getString(key, "")
        // The TypeToken carries the element type, so Gson builds Filter objects rather than
        // generic maps.
        val type = object : TypeToken<List<Filter>>() {}.type
        var filters: List<Filter>
        // A malformed or incompatible stored string throws here and is caught, so a bad value
        // reads as an empty list instead of failing the caller.
        try {
            filters = gson.fromJson<List<Filter>>(json, type)
        } catch (e: Exception) {
            //Set empty array list
            filters = ArrayList()
        }

        return filters
    }
    //End Filters

    //Clear all filter data
    fun clearFilters() {
        // Writes an empty JSON array under each key rather than removing it, so getFilters then
        // parses "[]" to an empty list.
        saveFilters(ArrayList(), PREF_RENTAL_FILTERS)
        saveFilters(ArrayList(), PREF_HARDWARE_FILTERS)
        saveFilters(ArrayList(), PREF_ACCESS_FILTERS)
        saveFilters(ArrayList(), PREF_OTHER_FILTERS)
        saveFilters(ArrayList(), PREF_DEVICE_FILTERS)
    }

    //Registered users
    var registeredUsers: MutableList<String>
        get() {
            // Returns a new mutable copy, so changes to it are stored only when the list is
            // assigned back.
            val stringSet = sharedPreferences().getStringSet("kRegisteredUsers", setOf())
            return stringSet?.toMutableList() ?: arrayListOf<String>()
        }
        set(registeredUsers) {
            // A HashSet drops duplicates and order: setting ["a","b","a"] stores two entries,
            // which may read back as ["b","a"].
            val stringSet = HashSet<String>()
            stringSet.addAll(registeredUsers)
            sharedPreferences().edit().putStringSet("kRegisteredUsers", stringSet).apply()
        }

    var demoMode: Boolean
        get() = sharedPreferences().getBoolean("kDemoMode", false)
        set(value) {
            sharedPreferences().edit().putBoolean("kDemoMode", value).apply()
        }

    /**
     * The only boolean property here that defaults to true when unset.
     */
    var showNokeOneInstructions: Boolean
        get() = sharedPreferences().getBoolean("kShowNokeOneInstructions", true)
        set(value) {
            sharedPreferences().edit().putBoolean("kShowNokeOneInstructions", value).apply()
        }

    var hasOpenedEntry: Boolean
        get() = sharedPreferences().getBoolean("kHasOpenedEntry", false)
        set(value) {
            sharedPreferences().edit().putBoolean("kHasOpenedEntry", value).apply()
        }

    var forceOnlineUnlocks: Boolean
        get() = sharedPreferences().getBoolean("kForceOnlineUnlocks", false)
        set(value) {
            sharedPreferences().edit().putBoolean("kForceOnlineUnlocks", value).apply()
        }

    /**
     * Runs in this order: logout flags and display values first, then deleteUserData clears the
     * session values, then the filters, then the device controller's notified units. mainColor,
     * loginUrl and roleName are set to "" rather than removed.
     */
    fun logout() {
        didLogout = true
        hasSavedSiteImage = false
        mainColor = ""
        loginUrl = ""
        roleName = ""
        deleteUserData()
        clearFilters()
        //Reset notified units
        NokeDeviceController.getInstance(context).clearNotifiedUnits()
    }

    //Default unlock method for devices
    fun unlockMethodForMac(mac: String): UnlockMethod {
        // The key is per device: mac "AA:BB" uses "kUnlockMethodAA:BB". A missing key, "none" or
        // any unknown text all map to None.
        val unlockString = preferences().getString("kUnlockMethod$mac", "") ?: ""
        return when (unlockString) {
            "auto" -> UnlockMethod.OneStep
            "tap" -> UnlockMethod.Knock
            "manual" -> UnlockMethod.Manual
            else -> UnlockMethod.None

        }
    }

    fun setUnlockMethodForMac(unlockMethod: UnlockMethod, mac: String) {
        // This when has no else branch, so it must cover every UnlockMethod constant. A new
        // constant needs a string here and a matching case in unlockMethodForMac, or it reads back
        // as None.
        val unlockString = when (unlockMethod) {
            UnlockMethod.OneStep -> "auto"
            UnlockMethod.Knock -> "tap"
            UnlockMethod.Manual -> "manual"
            UnlockMethod.None -> "none"
        }
        preferences().edit().putString("kUnlockMethod$mac", unlockString).apply()
    }

    var installChecklistNeeded: Boolean
        get() = preferences().getBoolean(INSTALL_CHECKLIST_NEEDED, false)
        set(needed) = preferences().edit().putBoolean(INSTALL_CHECKLIST_NEEDED, needed).apply()

    var finishSummaryActivity: Boolean
        get() = preferences().getBoolean(FINISH_SUMMARY_ACTIVITY, false)
        set(finish) = preferences().edit().putBoolean(FINISH_SUMMARY_ACTIVITY, finish).apply()

    /**
     * PermissionHelper reads this flag: it grants InstallerAccount through has(Permission) and
     * makes isSupportUser return false.
     */
    var simulatedInstallerMode: Boolean
        get() = preferences().getBoolean(SIMULATED_INSTALLER_MODE, false)
        set(simulated) = preferences().edit().putBoolean(SIMULATED_INSTALLER_MODE, simulated).apply()

    var autoUnlockEnabled: Boolean
        get() = preferences().getBoolean(AUTO_UNLOCK_ENABLED, false)
        set(enabled) = preferences().edit().putBoolean(AUTO_UNLOCK_ENABLED, enabled).apply()

    /**
     * The name of an AutoUnlockRange value.
     */
    var autoUnlockRange: String
        get() = preferences().getString(AUTO_UNLOCK_RANGE, "Medium") ?: "Medium"
        set(range) = preferences().edit().putString(AUTO_UNLOCK_RANGE, range).apply()

    var successfulOnlineUnlock: Boolean
        get() = preferences().getBoolean(SUCCESSFUL_ONLINE_UNLOCK, false)
        set(successful) = preferences().edit().putBoolean(SUCCESSFUL_ONLINE_UNLOCK, successful).apply()

    var invalidOfflineKey: Boolean
        get() = preferences().getBoolean(INVALID_OFFLINE_KEY, false)
        set(invalid) = preferences().edit().putBoolean(INVALID_OFFLINE_KEY, invalid).apply()

    var checkUserAccountSetupProgress: Boolean
        get() = preferences().getBoolean(CHECK_USER_ACCOUNT_SETUP_STATUS, false)
        set(check) = preferences().edit().putBoolean(CHECK_USER_ACCOUNT_SETUP_STATUS, check).apply()

    var justConfirmedAccount: Boolean
        get() = preferences().getBoolean(JUST_CONFIRMED_ACCOUNT, false)
        set(confirmed) = preferences().edit().putBoolean(JUST_CONFIRMED_ACCOUNT, confirmed).apply()

    var fiveMinuteChecklistTimer: Boolean
        get() = preferences().getBoolean(FIVE_MINUTE_CHECKLIST_TIMER, false)
        set(timer) = preferences().edit().putBoolean(FIVE_MINUTE_CHECKLIST_TIMER, timer).apply()

    var showNokeOneDeadBatteryAlertMessage: Boolean
        get() = preferences().getBoolean(SHOW_NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE, false)
        set(show) = preferences().edit().putBoolean(SHOW_NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE, show).apply()

    /**
     * The alert texts, separated by "||".
     */
    var nokeOneDeadBatteryAlertMessage: String
        get() = preferences().getString(NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE, "") ?: ""
        set(message) = preferences().edit().putString(NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE, message).apply()

    var nokeOneDeadBatteryAlertMessageWasShown: Boolean
        get() = preferences().getBoolean(NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE_WAS_SHOWN, false)
        set(shown) = preferences().edit().putBoolean(NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE_WAS_SHOWN, shown).apply()

    /**
     * PermissionHelper.shouldShowInstallerSiteSelection lowercases this value before testing it.
     */
    var userEmail: String
        get() = preferences().getString(PREF_USER_EMAIL, "") ?: ""
        set(email) = preferences().edit().putString(PREF_USER_EMAIL, email).apply()

    /**
     * The body of a sign-in with the stored credentials: the username as email or as phone (with
     * the country dial code), by the stored login method, and the stored password.
     */
    fun loginInfo(): JSONObject {
        val info = JSONObject()
        // Every method other than Email, including the Phone default, sends the username as a
        // phone number together with the dial code.
        if (loginMethod == LoginMethod.Email) {
            info.put("email", username)
        } else {
            info.put("phone", username)
            info.put("countryCode", countryDialCode)
        }
        info.put("password", getPassword())
        // Included for both login methods, and it is "-1" when no company UUID was ever stored.
        info.put("companyUUID", companyUUID)
        return info
    }

    /**
     * The stored device UUID, read off the main thread; a new one is stored when none has been
     * saved yet.
     */
    suspend fun getDeviceUUIDAsync(): String = withContext(Dispatchers.IO) {
        // Both the read and the possible write run on the IO dispatcher. Once a UUID is stored,
        // later calls return that same value.
        deviceUUID ?: UUID.randomUUID().toString().also { deviceUUID = it }
    }

    // Plain values stored under the caller's own keys.
    fun putString(key: String, value: String) = preferences().edit().putString(key, value).apply()

    /**
     * Returns null for a missing key, unlike the typed properties, which substitute defaults.
     */
    fun getString(key: String): String? = preferences().getString(key, null)

    /**
     * Removes any value under the key, whatever its stored type.
     */
    fun remove(key: String) = preferences().edit().remove(key).apply()

    // Getter and setter calls by name. The JVM names differ from the property accessors'.
    @JvmName("companyUUIDValue") fun getCompanyUUID(): String = companyUUID
    /**
     * From Kotlin these return the property values, so getDemoMode() equals demoMode. Java callers
     * see them as demoModeValue() alongside the generated property getter getDemoMode().
     */
    @JvmName("demoModeValue") fun getDemoMode(): Boolean = demoMode
    @JvmName("environmentValue") fun getEnvironment(): Environment = environment
    @JvmName("hasOpenedEntryValue") fun getHasOpenedEntry(): Boolean = hasOpenedEntry
    @JvmName("hasRatedValue") fun getHasRated(): Boolean = hasRated
    @JvmName("nameSortDirectionValue") fun getNameSortDirection(): SortDirection = nameSortDirection
    @JvmName("permissionsValue") fun getPermissions(): Set<String> = permissions
    @JvmName("registeredUsersValue") fun getRegisteredUsers(): MutableList<String> = registeredUsers
    @JvmName("seenTutorialValue") fun getSeenTutorial(): Boolean = seenTutorial
    @JvmName("showNokeOneInstructionsValue") fun getShowNokeOneInstructions(): Boolean = showNokeOneInstructions
    @JvmName("simulatedInstallerModeValue") fun getSimulatedInstallerMode(): Boolean = simulatedInstallerMode
    @JvmName("siteUUIDValue") fun getSiteUUID(): String = siteUUID
    @JvmName("sortByValue") fun getSortBy(): SortBy = sortBy
    @JvmName("temperatureDisplayValue") fun getTemperatureDisplay(): String = temperatureDisplay
    @JvmName("tokenValue") fun getToken(): String? = token
    @JvmName("typeSortDirectionValue") fun getTypeSortDirection(): SortDirection = typeSortDirection
    @JvmName("userEmailValue") fun getUserEmail(): String = userEmail
    @JvmName("userTypeValue") fun getUserType(): PermissionHelper.UserType = userType
    @JvmName("userUUIDValue") fun getUserUUID(): String = userUUID
    /**
     * Where both a getter and a setter exist, they share a JVM name, e.g. hasOpenedEntryValue. The
     * JVM tells them apart by their parameter lists.
     */
    @JvmName("finishSummaryActivityValue") fun setFinishSummaryActivity(finish: Boolean) { finishSummaryActivity = finish }
    @JvmName("fiveMinuteChecklistTimerValue") fun setFiveMinuteChecklistTimer(timer: Boolean) { fiveMinuteChecklistTimer = timer }
    @JvmName("forceOnlineUnlocksValue") fun setForceOnlineUnlocks(force: Boolean) { forceOnlineUnlocks = force }
    @JvmName("forceTempUpdateValue") fun setForceTempUpdate(force: Boolean) { forceTempUpdate = force }
    @JvmName("hasOpenedEntryValue") fun setHasOpenedEntry(opened: Boolean) { hasOpenedEntry = opened }
    @JvmName("hasSavedSiteImageValue") fun setHasSavedSiteImage(saved: Boolean) { hasSavedSiteImage = saved }
    @JvmName("justConfirmedAccountValue") fun setJustConfirmedAccount(confirmed: Boolean) { justConfirmedAccount = confirmed }
    @JvmName("loggedInValue") fun setLoggedIn(loggedIn: Boolean) { this.loggedIn = loggedIn }
    @JvmName("nameSortDirectionValue") fun setNameSortDirection(direction: SortDirection) { nameSortDirection = direction }
    @JvmName("notificationLanguageValue") fun setNotificationLanguage(language: String) { notificationLanguage = language }
    @JvmName("registeredUsersValue") fun setRegisteredUsers(users: MutableList<String>) { registeredUsers = users }
    @JvmName("seenTutorialValue") fun setSeenTutorial(seen: Boolean) { seenTutorial = seen }
    @JvmName("showFirmwareVersionValue") fun setShowFirmwareVersion(show: Boolean) { showFirmwareVersion = show }
    @JvmName("sortByValue") fun setSortBy(sortBy: SortBy) { this.sortBy = sortBy }
    @JvmName("successfulOnlineUnlockValue") fun setSuccessfulOnlineUnlock(successful: Boolean) { successfulOnlineUnlock = successful }
    @JvmName("temperatureDisplayValue") fun setTemperatureDisplay(temp: String) { temperatureDisplay = temp }
    @JvmName("tokenValue") fun setToken(token: String?) { this.token = token }
    @JvmName("typeSortDirectionValue") fun setTypeSortDirection(direction: SortDirection) { typeSortDirection = direction }
    @JvmName("useSiteTimeValue") fun setUseSiteTime(use: Boolean) { useSiteTime = use }
}
