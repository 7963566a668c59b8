/*
 * Defines the app's error value, which maps numeric error codes to localized text, builds errors
 * from server JSON or bare codes, and carries them between Android components as a Parcelable.
 * Deserializer turns an HTTP error body or a raw code into an SEError, using string() for the
 * user-facing text and type() for the errorType letter. message, title() and isLockError() then
 * read the code and text to decide what the UI shows. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order, because each side reads and writes by
 * position only.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalString

import org.json.JSONObject

/**
 * An error that is both a Throwable, so it can be thrown or passed as a failure, and a value
 * object. userFacingValue is handed to the Throwable constructor, but the message getter below
 * overrides that text. Fields declared with var (subcode, type, jsonSent, jsonReceived, url,
 * endpoint, userNotes, errorID) are filled in after construction, for example by Deserializer.
 * Because equals and hashCode cover them, changing one while the object sits in a hash-based
 * collection will make it impossible to find there.
 */
data class SEError(val code: Int,
                   val userFacingValue: String,
                    val errorType: String = "",
                   var subcode: Int = 0,
                   var type: String = "",
                   val localMessage: String = "",
                   var jsonSent: String = "",
                   var jsonReceived: String = "",
                   var url: String = "",
                   var endpoint: String = "",
                   var userNotes: String = "",
                   var errorID: Int = 0, ) : Throwable(userFacingValue), Parcelable {
    /**
     * Rebuilds an error from a Parcel written by writeToParcel. It reads two ints and ten strings
     * in exactly the write order. Adding, removing or reordering a field on one side without the
     * other shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readInt(),
        userFacingValue = parcel.readString() as String,
        errorType = parcel.readString()  as String,
        subcode = parcel.readInt(),
        type = parcel.readString() as String,
        localMessage = parcel.readString() as String,
        jsonSent = parcel.readString() as String,
        jsonReceived = parcel.readString() as String,
        url = parcel.readString() as String,
        endpoint = parcel.readString() as String,
        userNotes = parcel.readString() as String,
        errorID = parcel.readInt(),
        ) {

    }

    /**
     * Error codes are matched by value in string() and isLockError(), so two constants with the
     * same value could not be told apart there. The values are not contiguous: they jump to the
     * 100s, the 260s, 299, 311 and 1000+, and there is no constant for 41.
     */
    companion object ErrorCodes {
        const val ErrMemberNotInGroup = 1
        const val ErrRecordingActivity = 2
        const val ErrInput = 3
        const val ErrLoginAccessRevoked = 4
        const val ErrCompanyAccessRevoked = 5
        const val ErrLoginAttempts = 6
        const val ErrIncorrectPassword = 7
        const val ErrIncorrectCredentials = 8
        const val ErrToken = 9
        const val ErrInternalServer = 10
        const val ErrPermission = 11
        const val ErrLockNotFound = 12
        const val ErrNoActivity = 13
        const val ErrUsernameExists = 14
        const val ErrNoUsers = 15
        const val ErrNoPadlocks = 16
        const val ErrNoSchedule = 17
        const val ErrItemDeleted = 18
        const val ErrMemberInGroup = 19
        const val ErrGroupNotFound = 20
        const val ErrActivityRecording = 21
        const val ErrPermissionChecking = 22
        const val ErrNoChanges = 23
        const val ErrArchiveNotFound = 24
        const val ErrEmailNotFound = 25
        const val ErrIncorrectAppKey = 26
        const val ErrNoQuickClicks = 27
        const val ErrItemNotFound = 28
        const val ErrFobNeedsSetup = 29
        const val ErrJsonFormat = 30
        const val ErrSessionLength = 31
        const val ErrLockNotSetup = 32
        const val ErrNoActiveSchedule = 33
        const val ErrParseSession = 34
        const val ErrMacLength = 35
        const val ErrNameLength = 36
        const val ErrNotLock = 37
        const val ErrNotFob = 38
        const val ErrSessionType = 39
        const val ErrFobNotSetup = 40
        /**
         * Declared out of numeric order: ErrLockAlreadySetup is 43 and ErrFobAlreadySetup is 42.
         */
        const val ErrLockAlreadySetup = 43
        const val ErrFobAlreadySetup = 42
        const val ErrFobNotFound = 44
        const val ErrNoQCsAvailable = 45
        const val ErrNoExpiredGroups = 46
        const val ErrNoScheduleFound = 47
        const val ErrUserNotFound = 48
        const val ErrCompanyNotFound = 49
        const val ErrTimeOutOfSync = 50
        const val ErrFileUpload = 51
        const val ErrInputImageSize = 52
        const val ErrInputUniqueDomain = 53
        const val ErrRequestMethod = 54
        const val ErrInvalidEndpoint = 55
        const val ErrPaymentFailure = 56
        const val ErrCompanySuspended = 57
        const val ErrInvalidGroupType = 58
        const val ErrDisabledAllSteps = 59
        const val ErrSameUsername = 60
        const val ErrUserMerge = 61
        const val ErrFeatureNotSupported = 62
        const val ErrInactiveCompany = 63
        const val ErrNoAccessDelinquentPayment = 64
        const val ErrAccountNotActive = 65
        const val ErrSelfShare = 66
        const val ErrAccountNotActiveText = 67
        const val ErrAccountNotActiveEmail = 68
        const val ErrPinExpired = 69
        const val ErrShareNotFound = 70
        const val ErrOverlock = 71
        const val ErrNoSites = 72
        const val ErrNoMac = 73
        const val ErrNoIP = 74
        const val ErrShortQuery = 75
        const val ErrNoSearchType = 76
        const val ErrPassRequired = 77
        const val ErrUserIdRequired = 78
        const val ErrLockStateRequired = 79
        const val ErrLockIdRequired = 80
        const val ErrInvalidLockState = 81
        const val ErrUnregisteredGateway = 82
        const val ErrSiteNotFound = 83
        const val ErrNoPhoneOrEmail = 84
        const val ErrBillNotPaid = 85
        const val ErrGatewayNoSite = 86
        const val ErrNoAssignedUser = 87
        const val ErrInvalidLockType = 88
        const val ErrInvalidLockName = 89
        const val ErrBadLoginFrozenAccount = 90
        const val ErrInvalidUnitState = 91
        const val ErrPrelet = 137
        const val ErrInvalidPin = 136
        const val ErrGatewayNotFound = 104
        const val ErrInvalidFileType = 106
        const val ErrDuplicateAccessCode = 107
        const val ErrPhoneNotUnique = 108
        const val ErrResultsFailedToMatch = 109
        const val ErrNotifyFailed = 110
        const val ErrRoleInUse = 111
        const val ErrorInvalidKey = 261
        const val ErrorInvalidCmd = 262
        const val ErrorInvalidData = 265
        const val ErrorInvalidPermission = 263
        const val ErrorInvalidResult = 267
        const val ErrRemoteUnlockInLessThan30Seconds = 1005

        const val ErrInvalidJson = 139
        const val ErrWithRequest = 140
        const val ErrCheckout = 138
        const val ErrNotUnitOwner = 129
        const val EmptyCommands = 299
        const val DeviceErrorUnknown = 268
        const val OutOfScheduleUnlock = 269

        const val ErrNoSitePMS = 102
        const val ErrHistoryNotFound = 105
        const val ErrMultipleCompanysFound = 103
        const val ErrAccountNotActiveAndPinExpired = 124
        const val ErrPasswordReuse = 123
        const val ErrNotificationsOff = 125
        const val ErrAppOutOfDate = 100
        const val ErrGateHours = 101
        const val ErrMassUpdateDisallowed = 112
        const val ErrSSOQueryStringMissing = 113

        const val ErrDuplicateLock = 133
        const val ErrSiteNotInInstallerMode = 132

        // Error-Free Exit
        const val ErrorFreeExit = 311

        const val ErrHoldOutsideSiteHours = 130
        const val ErrUnverifiedMethod = 131
        /**
         * The only negative code. Deserializer.type() maps it to "A"; every other code maps to
         * "S".
         */
        const val NetworkError = -1
        const val RequestTimedOut = 1002

        /**
         * Has no branch in string(), so it gets the error_default text. That in turn makes title()
         * return null for it.
         */
        const val Unknown = 1000


        @JvmField
        val CREATOR = object : Parcelable.Creator<SEError> {
            override fun createFromParcel(parcel: Parcel): SEError {
                return SEError(parcel)
            }

            // Returns an empty array of the requested size. Callers fill the slots, which is why
            // the element type is nullable.
            override fun newArray(size: Int): Array<SEError?> {
                return arrayOfNulls(size)
            }
        }

        // Maps an error code to its localized user-facing text
        fun string(context: Context, fromCode: Int): String {
            // Each listed code, or group of codes, shares one string resource. Any code not listed
            // falls to error_default. For example, ErrNoSites (72), EmptyCommands (299) and
            // Unknown (1000) all produce the default text.
            return when (fromCode) {
                NetworkError -> context.getString(com.ixlatix.smartentrycore.R.string.no_internet_error)
                ErrLoginAttempts,
                ErrBadLoginFrozenAccount -> context.getString(com.ixlatix.smartentrycore.R.string.error_login_attempts)
                ErrIncorrectPassword,
                ErrIncorrectCredentials,
                ErrUserNotFound,
                ErrCompanyNotFound -> context.getString(com.ixlatix.smartentrycore.R.string.error_credentials)
                ErrPermission -> context.getString(com.ixlatix.smartentrycore.R.string.error_permission_message)
                ErrFobNotFound -> context.getString(com.ixlatix.smartentrycore.R.string.fob_not_found)
                ErrOverlock -> context.getString(com.ixlatix.smartentrycore.R.string.unit_overlocked)
                ErrAppOutOfDate -> context.getString(com.ixlatix.smartentrycore.R.string.error_app_out_of_date)
                ErrGateHours,
                ErrorInvalidPermission -> context.getString(com.ixlatix.smartentrycore.R.string.no_access)
                ErrDuplicateAccessCode -> context.getString(com.ixlatix.smartentrycore.R.string.access_code_exists)
                ErrPasswordReuse -> context.getString(com.ixlatix.smartentrycore.R.string.new_password_cannot_match)
                ErrNotificationsOff -> context.getString(com.ixlatix.smartentrycore.R.string.facility_notifications_disabled)
                ErrNotUnitOwner -> context.getString(com.ixlatix.smartentrycore.R.string.not_unit_owner)
                ErrHoldOutsideSiteHours -> context.getString(com.ixlatix.smartentrycore.R.string.hold_outside_facility_hours)
                ErrSiteNotInInstallerMode -> context.getString(com.ixlatix.smartentrycore.R.string.facility_not_in_installer_mode_entry)
                ErrDuplicateLock -> context.getString(com.ixlatix.smartentrycore.R.string.duplicate_locks_not_uploaded)
                ErrInvalidPin -> context.getString(com.ixlatix.smartentrycore.R.string.invalid_pin)
                ErrPrelet -> context.getString(com.ixlatix.smartentrycore.R.string.unit_prelet)
                ErrCheckout -> context.getString(com.ixlatix.smartentrycore.R.string.unit_checkout)
                ErrorInvalidKey,
                ErrorInvalidCmd,
                ErrorInvalidData,
                ErrorInvalidResult,
                DeviceErrorUnknown -> context.getString(com.ixlatix.smartentrycore.R.string.error_device)
                ErrorFreeExit -> context.getString(com.ixlatix.smartentrycore.R.string.free_exit_error)
                RequestTimedOut -> context.getString(com.ixlatix.smartentrycore.R.string.request_timed_out)
                ErrRemoteUnlockInLessThan30Seconds -> context.getString(com.ixlatix.smartentrycore.R.string.remote_unlock_in_progress)
                else -> context.getString(com.ixlatix.smartentrycore.R.string.error_default)
            }
        }
    }

    /**
     * Lists all twelve constructor fields in declaration order. This includes jsonSent and
     * jsonReceived, so logging the result prints the full request and response bodies.
     */
    override fun toString(): String {
        return "SEError(" +
                "code=" + code +
                ", userFacingValue=" + userFacingValue  +
                ", errorType=" + errorType +
                ", subcode=" + subcode +
                ", type=" + type +
                ", localMessage=" + localMessage +
                ", jsonSent=" + jsonSent +
                ", jsonReceived=" + jsonReceived +
                ", url=" + url +
                ", endpoint=" + endpoint +
                ", userNotes=" + userNotes +
                ", errorID=" + errorID +
                ')'
    }

    /**
     * Composes the text from userFacingValue, then errorType, then code. Worked example:
     * userFacingValue "Failed", errorType "S" and code 10 give "Failed S-10". With an empty
     * errorType the result is "Failed 10". A code of 0 leaves the code off entirely.
     */
    override val message: String
        get() {
            val builder = java.lang.StringBuilder()
            builder.append(userFacingValue);
            if (errorType.length > 0) {
                builder.append(" " + errorType)
            }
            if (code != 0) {
                if (errorType.length > 0) {
                    builder.append("-").append(code)
                } else {
                    builder.append(" ").append(code)
                }
            }
            return builder.toString()
        }

    /**
     * Checks the remote-unlock code first, so code 1005 always gets the information title. After
     * that, an error whose text equals the default string gets no title (null). Because the
     * comparison is on text, any code that string() sent to the else branch also lands here. Every
     * other error gets the generic error title.
     */
    fun title(context: Context): String? {
        return if (code == ErrRemoteUnlockInLessThan30Seconds) {
            context.getString(com.ixlatix.smartentrycore.R.string.information)
        } else if (userFacingValue == context.getString(com.ixlatix.smartentrycore.R.string.error_default)) {
            null
        } else context.getString(com.ixlatix.smartentrycore.R.string.error)
    }

    /**
     * Returns true unconditionally; no field affects it.
     */
    fun shouldShowDetails(): Boolean {
        return true
    }

    /**
     * The set of codes treated as device or lock failures. ErrorInvalidPermission and
     * EmptyCommands belong to it even though string() gives them no_access and the default text
     * rather than error_device. Deserializer's code-only overloads use this result to tag errors
     * with type "lock" and subcode 1.
     */
    fun isLockError(): Boolean {
        return when (code) {
            ErrorInvalidCmd,
            ErrorInvalidKey,
            ErrorInvalidPermission,
            ErrorInvalidData,
            ErrorInvalidResult,
            EmptyCommands,
            DeviceErrorUnknown -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Fuel ResponseDeserializable, so it can be passed as the error deserializer for a request.
     * It keeps a Context so it can look up localized text through string().
     */
    class Deserializer(val context: Context) : ResponseDeserializable<SEError> {
        /**
         * Produces the one-letter errorType that message inserts before the code: "A" for
         * NetworkError and "S" for every other code.
         */
        fun type(fromCode: Int): String {
            return when(fromCode) {
                NetworkError -> "A"
                else -> "S"
            }
        }

        /**
         * Requires an integer errorCode field. If it is missing or the body is not valid JSON, the
         * exception is logged and null is returned instead of an error. subcode and errorID
         * default to 0 when the optional lookup gives null, and type defaults to an empty string.
         * Here type comes from the JSON and is not set from isLockError(), unlike the overloads
         * below.
         */
        override fun deserialize(content: String): SEError? {
            try {
                val json = JSONObject(content)
                val code = json.getInt("errorCode")
                val subCode = json.getOptionalInt("subcode") ?: 0
                val type : String = json.getOptionalString("type") ?: ""
                val errorId : Int = json.getOptionalInt("errorID") ?: 0

                // The third positional argument is errorType, taken from type(code). The JSON type
                // field goes into the separate type property by name.
                val error = SEError(code, string(context, code), type(code), subCode, type = type)
                // errorID is not passed to the constructor, so it is assigned afterwards on the
                // mutable property.
                error.errorID = errorId
                return error

            } catch (ex: Exception) {
                Log.e("SEERROR", "Exception", ex)
                return null
            }
        }

        /**
         * Builds an error from a bare code with no server body. errorType stays empty, so message
         * reads "<text> <code>". Lock-related codes get type "lock" and subcode 1. For example,
         * 262 gives the error_device text and is tagged as a lock error.
         */
        fun deserialize(rawCode: Int): SEError {
           val string = string(context, rawCode)
            val se = SEError(rawCode, string)
            if (se.isLockError()) {
                se.type = "lock"
                se.subcode = 1
            }
            return se
        }

        /**
         * Same as the single-argument overload, but also stores localMessage. That field does not
         * appear in message; it is visible through toString and in comparisons.
         */
        fun deserialize(rawCode: Int, localMessage: String): SEError {
            val string = string(context, rawCode)
            val se = SEError(rawCode, string, localMessage = localMessage)
            if (se.isLockError()) {
                se.type = "lock"
                se.subcode = 1
            }
            return se
        }
    }

    /**
     * Compares the same twelve fields that hashCode combines, so equal errors always hash alike.
     * Throwable state such as the stack trace and cause is not part of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SEError) return false

        if (code != other.code) return false
        if (userFacingValue != other.userFacingValue) return false
        if (errorType != other.errorType) return false
        if (subcode != other.subcode) return false
        if (type != other.type) return false
        if (localMessage != other.localMessage) return false
        if (jsonSent != other.jsonSent) return false
        if (jsonReceived != other.jsonReceived) return false
        if (url != other.url) return false
        if (endpoint != other.endpoint) return false
        if (userNotes != other.userNotes) return false
        if (errorID != other.errorID) return false

        return true
    }

    /**
     * Folds each field into the hash with the usual multiply-by-31 step, in declaration order. The
     * int fields code, subcode and errorID are added directly.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + userFacingValue.hashCode()
        result = 31 * result + errorType.hashCode()
        result = 31 * result + subcode
        result = 31 * result + type.hashCode()
        result = 31 * result + localMessage.hashCode()
        result = 31 * result + jsonSent.hashCode()
        result = 31 * result + jsonReceived.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + endpoint.hashCode()
        result = 31 * result + userNotes.hashCode()
        result = 31 * result + errorID
        return result
    }

    /**
     * Writes two ints and ten strings, then errorID. The private Parcel constructor must read them
     * back in this exact order and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(userFacingValue)
        parcel.writeString(errorType)
        parcel.writeInt(subcode)
        parcel.writeString(type)
        parcel.writeString(localMessage)
        parcel.writeString(jsonSent)
        parcel.writeString(jsonReceived)
        parcel.writeString(url)
        parcel.writeString(endpoint)
        parcel.writeString(userNotes)
        parcel.writeInt(errorID)
    }
}
