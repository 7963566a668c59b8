/*
 * Declares the shared preferences file name and the key strings as top-level compile-time
 * constants, so any code in the program can use them by name. The string values, not the Kotlin
 * names, are what a key-value store looks up, so the names can be changed freely. Changing a value
 * means data kept under the old string is no longer found.
 */
package com.ixlatix.storagesmartentry.helpers

/**
 * The file name groups all the keys below; reading with a different name would open a separate,
 * empty set of values.
 */
const val PREFS_NAME = "smartEntrySharedPreferences"
/**
 * Most values use a "k" prefix, but some do not (for example "username", "token", "companyDomain",
 * "mainColor"). Each string must be written exactly as shown.
 */
const val ENVIRONMENT_KEY = "kEnvironment"
const val LOGGED_IN_KEY = "kIsLoggedIn"
const val PREF_USERNAME = "username"
const val PREF_PASSWORD = "password"
const val PREF_TOKEN = "token"
const val PREF_LOGIN_STATUS = "userLoginStatus"
const val PREF_SITE_UUID = "kSiteUUID"
const val PREF_COMPANY_UUID = "kCompanyUUID"
const val PREF_UUID = "deviceUUID"
const val PREF_HAS_RATED = "kHasRated"
const val PREF_HAS_OPENED_ENTRY = "kHasOpenedEntry"
const val PREF_HAS_STORED_PASSWORD = "kHasStoredPassword"
const val PREF_TRIGGER_EVENT_COUNT = "kFeedbackEventCount"
const val PREF_LAST_FEEDBACK_TIME = "kLastFeedbackTime"
const val PREF_INTERACTED_WITH_PROMPT = "kHasInteractedWithFeedbackPrompt"
const val PREF_CUSTOM_ENVIRONMENT = "kCustomEnvironment"
const val PREF_FORCE_TEMP_UPDATE = "kForceTempUpdate"
const val PREF_PROMPT_STATE = "kPromptState"
const val PREF_LAST_UPDATED_LOCKS = "kLastUpdatedLocks"
const val PREF_SHOW_FIRMWARE_VERSION = "kShowFirmwareVersion"
const val PREF_USE_SITE_TIME = "kUseSiteTime"
const val PREF_SEEN_UC_TUTORIAL = "kHasSeenUcTutorial"
/**
 * The filter keys here and below (rental, device, other, access, hardware) are separate strings,
 * so each list's filters are kept apart from the others.
 */
const val PREF_RENTAL_FILTERS = "kRentalFilters"
const val PREF_COMPANY_DOMAIN = "companyDomain"
const val PREF_DID_ASK_BIOMETRICS = "kDidAskBiometrics"
const val PREF_DEVICE_FILTERS = "kDeviceFilters"
const val PREF_OTHER_FILTERS = "kOtherFilters"
const val PREF_LAST_LOGIN_TIME = "kLastLoginTime"
const val PREF_DATABASE_VERSION = "kDatabaseVersion"
const val PREF_TEMP_DISPLAY = "kTempDisplay"
const val PREF_NOTIFICATIONS_ON = "kNotificationsOn"
const val PREF_SEEN_TUTORIAL = "kSeenTutorial"
const val PREF_DID_LOGOUT = "kDidLogout"
const val HAS_SEEN_ONE_TOUCH_DIALOG = "kHasSeenOneTouchDialog"
const val PREF_ACCESS_FILTERS = "kAccessFilters"
const val REGISTERED_USERS = "kRegisteredUsers"
const val DEMO_MODE = "kDemoMode"
const val ONE_TOUCH_ENABLED = "kOneTouchEnabled"
const val PREF_ROLE_NAME = "kRoleName"
const val PREF_VIEWED_TUTORIALS = "kViewedTutorials"
const val SHOW_NOKE_ONE_INSTRUCTIONS = "kShowNokeOneInstructions"
const val COUNTRY_ABBREVIATION = "kCountryAbbreviation"
const val COUNTRY_DIAL_CODE = "kCountryDialCode"
const val PREF_NOTIF_LANGUAGE = "kNotifLanguage"
/**
 * The user type and permission entries below sit under their own keys, apart from the login and
 * token entries above.
 */
const val PREF_USER_TYPE = "kUserType"
const val PREF_PERMISSIONS = "kPermissions"
const val PREF_HAS_SAVED_SITE_IMAGE = "kHasSavedSiteImage"
const val LOGIN_URL = "kLoginUrl"
const val LOGIN_METHOD = "kLoginMethod"
const val REQUIRE_TWO_STEP = "kRequireTwoStep"
/**
 * Name and type sort directions have separate keys, so each sort field keeps its own direction.
 */
const val PREF_TYPE_SORT_DIRECTION = "kTypeSortDirection"
const val PREF_NAME_SORT_DIRECTION = "kNameSortDirection"
const val PREF_MAIN_COLOR = "mainColor"
const val PREF_FEATURE_FLAGS = "kFeatureFlags"
const val PREF_USER_UUID = "kUserUUID"
const val FORCE_ONLINE_UNLOCKS = "kForceOnlineUnlocks"
/**
 * The mesh sort keys repeat the sort-by and per-field direction pattern, so mesh lists keep their
 * sort choice apart from the one stored under kSortBy.
 */
const val PREF_MESH_SORT_BY = "kMeshSortBy"
const val PREF_MESH_NAME_SORT_DIRECTION = "kMeshNameSortDirection"
const val PREF_MESH_TYPE_SORT_DIRECTION = "kMeshTypeSortDirection"
const val PREF_MESH_STRENGTH_SORT_DIRECTION = "kMeshStrengthSortDirection"
const val PREF_SORT_BY = "kSortBy"
const val PREF_HARDWARE_FILTERS = "kHardwareFilters"
