package com.ixlatix.smartentrycore.helpers

/**
 * Preference key names. Changing a string value orphans data already saved under the old key on
 * installed devices.
 */
const val PREF_UUID = "deviceUUID"
const val PREF_LOGIN_STATUS = "userLoginStatus"
const val PREF_USERNAME = "username"
const val PREF_PASSWORD = "password"
const val PREF_TOKEN = "token"
/**
 * The stored user type is compared with PermissionHelper.UserType in isClient() and returned
 * directly by getUserType().
 */
const val PREF_USER_TYPE = "kUserType"
const val PREF_USER_UUID = "kUserUUID"
/**
 * Read by PermissionHelper through getPermissions(). Permission checks are substring matches of
 * enum names against this stored value.
 */
const val PREF_PERMISSIONS = "kPermissions"
const val PREF_SITE_UUID = "kSiteUUID"
const val PREF_SITE_ID = "kSiteID"
const val PREF_COMPANY_UUID = "kCompanyUUID"
const val PREF_COMPANY_DOMAIN = "companyDomain"
const val PREF_CUSTOM_ENVIRONMENT = "kCustomEnvironment"
/**
 * The "V2" suffix on the filter keys keeps these values separate from anything stored under other
 * key names.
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
/**
 * The constant names and their string values do not line up word for word. Code must refer to the
 * constant, not to the literal string.
 */
const val SHOW_NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE = "KNokeOneDeadBatteryAlertMessage"
const val NOKE_ONE_DEAD_BATTERY_ALERT_MESSAGE = "KShowNokeOneDeadBatteryAlertMessage"
const val LAST_VALID_SITE_UUID = "kLastSiteUUID"
const val FINISH_SUMMARY_ACTIVITY = "kFinishSummaryActivity"
const val HAS_CLEARED_OLD_FIRMWARE_FILES = "kHasClearedOldFirmwareFiles"
/**
 * When true, has(InstallerAccount) returns true, and isSupportUser() returns false.
 */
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
 * Name of the preferences file itself, not a key. Changing it makes all of the keys below start
 * out empty.
 */
const val PREFS_NAME = "smartEntrySharedPreferences" // Shared Preference Name
const val LOGIN_URL = "kLoginUrl" // Shared Preference key
const val PREF_NOTIFICATIONS_ON = "kNotificationsOn" // Shared Preference boolean
const val PREF_HAS_RATED = "kHasRated" // Shared Preference boolean for if the user has submitted a rating or not
/**
 * Read by shouldShowInstallerSiteSelection() and lowercased before the substring test.
 */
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
/**
 * Together with the neighbouring keys, these values start with an uppercase "K" rather than "k".
 * Preference keys are case-sensitive, so the exact case must be kept.
 */
const val FORCE_UNLOCK_BUTTON_TO_AVAILABLE = "KForceUnlockToAvailable"
const val JUST_CONFIRMED_ACCOUNT = "KJustConfirmedAccount"

//demo mode
const val DEMO_MODE = "kDemoMode" // Shared Preference boolean for demo mode

/**
 * Key for the feature flag data. The installer view check in PermissionHelper also depends on a
 * feature flag.
 */
const val PREF_FEATURE_FLAGS = "kFeatureFlags"
const val LAST_LOGIN_ATTEMPT = "kLastLoginAttempt"
