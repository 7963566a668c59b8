/*
 * Holds one lock, keypad or fob record and derives from it the offline-unlock, hold, installation
 * and display answers the app shows. Records come in through three hand-written JSON parsers that
 * read the same per-device keys: a flat array tied to a given unit, a response of units with
 * nested locks, and a flat array with no unit. Fob lists are read through Gson instead, and every
 * parser, Gson included, sets the connection state to Disconnected. toJson writes a subset of
 * those keys back out, while writeToParcel and the nested Creator carry the whole object and
 * depend on one shared field order. Methods that take a Context build their preference,
 * permission, database or resource helpers on each call, and the hold lookups answer through
 * callbacks.
 */
package com.ixlatix.smartentrycore.database.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.constants.OfflineUnlockCommandType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Manual, OneStep and None come from string resources and so follow the device language, while
 * Knock is the fixed text "KNOCK" in every language. The when has no else branch, so a new
 * UnlockMethod constant will not compile until it gets a case here.
 */
fun UnlockMethod.stringValue(context: Context): String {
  return when (this) {
    UnlockMethod.Manual -> context.getString(R.string.manual)
    UnlockMethod.OneStep -> context.getString(R.string.one_touch)
    UnlockMethod.Knock -> "KNOCK"
    UnlockMethod.None -> context.getString(R.string.default_unlock_method)
  }
}

/**
 * POJO describing common Noke device (lock, keypad, fob)
 */
class PersistedNokeDevice(
        var uuid: String = "",
        var battery: Int = 0,
        @SerializedName("voltageBattery")
        var batteryVoltage: Int = 0,
        var connectionState: ConnectionState = ConnectionState.Disconnected,
        var gwDelinquent: Int = 0,
        var hwState: HardwareState? = HardwareState.Locked,
        var hwType: HardwareType = HardwareType.Unit,
        var mac: String = "",
        var name: String = "",
        var offlineKey: String? = "",
        var unitUUID: String = "",
        @SerializedName("unlockCmd")
        var offlineUnlockCommand: String? = "",
        @SerializedName("scheduledUnlockCmd")
        var scheduledUnlockCommand: String? = "",
        var rebootCmd: String? = "",
        var masterOfflineKey: String? = "",
        var syncFlag: String? = "",
        var versionString: String? = "",
        var lastUpdatedDate: String? = "",
        var temperature: Int = 0,
        var unlockCount: Int = 0,
        var hwVersionString: String = "",
        @SerializedName("voltageWired")
        var wiredVoltage: Int = 0,
        var nextHopRssi: Int = 0,
        var radioPower: Int = 0,
        var linkQuality: Int = 0,
        var linkCost: Int = 0,
        var batteryStatus: String = "",
        var alarmsOn: Boolean = false,
        var offlineExpiration: String? = null,
        var installLocation: String = "",
        var imageUrl: String? = "",
        var hopMac: String? = null,
        var gatewayMac: String? = null,
        var meshUpdatedTime: String? = null,
        var lastUpdateTime: Long = 0,
        var fwVersionString: String? = null,
        var installStep: Int = 0,
        var frontMotion: Boolean = false
) : Parcelable {

    // Declared in the body rather than in the primary constructor, so only the full-row
    // constructor and the Parcel reader set it, and they do so after construction. Devices built
    // any other way start with null here and Rentable for accessType.
    var wpVersion: String? = null
    var accessType: AccessType = AccessType.Rentable

    /**
     * The column order of the devices rows read with the units: no versionString, and wpVersion
     * and accessType at the end.
     */
    constructor(
            uuid: String,
            battery: Int,
            batteryVoltage: Int,
            connectionState: ConnectionState,
            gwDelinquent: Int,
            hwState: HardwareState?,
            hwType: HardwareType,
            mac: String,
            name: String,
            offlineKey: String?,
            unitUUID: String,
            offlineUnlockCommand: String?,
            scheduledUnlockCommand: String?,
            rebootCmd: String?,
            masterOfflineKey: String?,
            syncFlag: String?,
            lastUpdatedDate: String?,
            temperature: Int,
            unlockCount: Int,
            hwVersionString: String,
            wiredVoltage: Int,
            nextHopRssi: Int,
            radioPower: Int,
            linkQuality: Int,
            linkCost: Int,
            batteryStatus: String,
            alarmsOn: Boolean,
            offlineExpiration: String?,
            installLocation: String,
            imageUrl: String?,
            hopMac: String?,
            gatewayMac: String?,
            meshUpdatedTime: String?,
            lastUpdateTime: Long,
            fwVersionString: String?,
            installStep: Int,
            frontMotion: Boolean,
            wpVersion: String?,
            accessType: AccessType
    ) : this(uuid, battery, batteryVoltage, connectionState, gwDelinquent, hwState, hwType, mac, name,
            offlineKey, unitUUID, offlineUnlockCommand, scheduledUnlockCommand, rebootCmd, masterOfflineKey,
            syncFlag, "", lastUpdatedDate, temperature, unlockCount, hwVersionString, wiredVoltage,
            nextHopRssi, radioPower, linkQuality, linkCost, batteryStatus, alarmsOn, offlineExpiration,
            installLocation, imageUrl, hopMac, gatewayMac, meshUpdatedTime, lastUpdateTime, fwVersionString,
            installStep, frontMotion) {
        // Assigned after delegation because the primary constructor has no parameters for these
        // two. This constructor passes "" where versionString would go.
        this.wpVersion = wpVersion
        this.accessType = accessType
    }

    /**
     * A fob as the user's fob list gives it.
     */
    constructor(uuid: String, mac: String, name: String, battery: Int, syncFlag: String?, type: HardwareType) :
            this(uuid = uuid, battery = battery, hwType = type, mac = mac, name = name, syncFlag = syncFlag)

    // Recomputed from hwVersionString on every read, so changing that string changes this value at
    // once. NokeHardwareVersion.fromValue does the mapping.
    val hardwareVersion: NokeHardwareVersion
        get() = NokeHardwareVersion.fromValue(hwVersionString)

    // The property getter would compile to the same JVM name as the isNokeOne() function further
    // down, so it is renamed. Both return the same value.
    @get:JvmName("isNokeOneValue")
    val isNokeOne: Boolean
        get() = isNokeOne()

    // Explicit getter functions. Their JvmName annotations keep them from clashing on the JVM with
    // the getters Kotlin generates for the properties of the same name. Kotlin code can call
    // getUnitUUID(), while Java sees it as unitUUIDValue().
    @JvmName("unitUUIDValue") fun getUnitUUID(): String = unitUUID
    @JvmName("connectionStateValue") fun getConnectionState(): ConnectionState = connectionState
    @JvmName("gwDelinquentValue") fun getGwDelinquent(): Int = gwDelinquent
    @JvmName("hwVersionStringValue") fun getHwVersionString(): String = hwVersionString

    // Same pattern for the computed hardwareVersion and for accessType, which is declared in the
    // body.
    @JvmName("hardwareVersionValue") fun getHardwareVersion(): NokeHardwareVersion = hardwareVersion
    @JvmName("accessTypeValue") fun getAccessType(): AccessType = accessType

    // What the device rows of the lists bind to.
    val titleText: String
        get() = name

    // Rows show the MAC address under the device name.
    val subtitleText: String
        get() = mac

    // Enabled in every state except Disconnected, so a Discovered, Connecting or Syncing device
    // still has an active button.
    val buttonEnabled: Boolean
        get() = connectionState != ConnectionState.Disconnected

    // Connecting and Connected share the connecting label. Discovered, Disconnected and any other
    // state not listed fall through to the unlock label.
    val buttonTextResourceId: Int
        get() = when (connectionState) {
            ConnectionState.Connecting, ConnectionState.Connected -> R.string.connecting
            ConnectionState.Syncing -> R.string.syncing
            ConnectionState.Unlocked -> R.string.unlocked
            else -> R.string.unlock
        }

    /**
     * The device with the keys that parseArray reads.
     */
    fun toJson(): JSONObject {
        // Null string fields are written as "" rather than left out, so every key here is always
        // present.
        val json = JSONObject()
        json.put("uuid", uuid)
        json.put("name", name)
        json.put("mac", mac)
        // hwType goes out lowercased. hwState goes out uppercased, or as "none" when null, which
        // are the exact spellings hardwareStateFromString maps back. For example, HoldOpen is
        // written as "HOLDOPEN".
        json.put("hwType", hwType.name.lowercase())
        json.put("syncFlag", syncFlag ?: "")
        json.put("hwState", hwState?.name?.uppercase() ?: "none")
        json.put("offlineKey", offlineKey ?: "")
        json.put("unlockCmd", offlineUnlockCommand ?: "")
        json.put("scheduledUnlockCmd", scheduledUnlockCommand ?: "")
        json.put("gwDelinquent", gwDelinquent)
        // hwVersionString is written under bleHwVersion, the key the parsers read it from. The
        // voltages below use voltageBattery and voltageWired.
        json.put("bleHwVersion", hwVersionString)
        json.put("alarmsOn", alarmsOn)
        json.put("installLocation", installLocation)
        json.put("voltageBattery", batteryVoltage)
        json.put("voltageWired", wiredVoltage)
        json.put("temperature", temperature)
        json.put("unlockCount", unlockCount)
        return json
    }

    /**
     * The immediate offline command when it is complete, else the scheduled one.
     */
    fun preferredUnlockCommand(): String? =
        if (offlineUnlockCommand?.length == 40) offlineUnlockCommand else scheduledUnlockCommand

    // Uses the same 40-character test as preferredUnlockCommand, so the type reported here always
    // matches the command that method returns. The result is Scheduled whenever the immediate
    // command is not exactly 40 characters, even if the scheduled command is empty too.
    fun preferredOfflineUnlockMethod(): OfflineUnlockCommandType =
        if (offlineUnlockCommand?.length == 40) OfflineUnlockCommandType.Offline else OfflineUnlockCommandType.Scheduled

    /**
     * True when the offline key is missing or has expired.
     */
    fun needsKeyRefresh(): Boolean = !hasOfflineUnlock() || offlineKeyExpired()

    // Drops the reason string. The result is true only when hasOfflineUnlock holds and
    // offlineKeyExpired is false.
    fun canUnlockOffline(): Boolean = canUnlockOfflineWithReason().first

    /**
     * Whether a stored offline key can unlock the device, and if not, why.
     */
    fun canUnlockOfflineWithReason(): Pair<Boolean, String> {
        // The missing-key check runs first, so a device with no valid key and a past expiration
        // reports "No offline key". The empty reason goes only with true.
        return when {
            !hasOfflineUnlock() -> Pair(false, "No offline key")
            offlineKeyExpired() -> Pair(false, "Offline key expired")
            else -> Pair(true, "")
        }
    }

    // Matching is case-sensitive: "locked", unknown text and "none" all map to None.
    fun hardwareStateFromString(state: String): HardwareState {
        return when (state) {
            "LOCKED" -> HardwareState.Locked
            "UNLOCKED" -> HardwareState.Unlocked
            "OPEN" -> HardwareState.Open
            "HOLDOPEN" -> HardwareState.HoldOpen
            "none" -> HardwareState.None
            else -> HardwareState.None
        }
    }

    // Only 0 reads as online. 1 and every other value, negatives included, read as offline.
    fun gatewayStatusString(context: Context): String {
        val statusString: String = when (gwDelinquent) {
            0 -> context.getString(R.string.online)
            1 -> context.getString(R.string.offline)
            else -> context.getString(R.string.offline)
        }

        return statusString
    }

    fun temperatureString(context: Context): String {
        // The preference is read on each call, so a changed setting applies the next time the
        // value is shown.
        val helper: SharedPreferencesHelper = SharedPreferencesHelper(context)
        val display = helper.temperatureDisplay

        // Any stored value other than exactly "celsius", including an unset one, shows Fahrenheit.
        if (display == "celsius") {
            return "$temperature°C"
        } else {
            // Integer arithmetic truncates toward zero. 21 gives 189 / 5 = 37, plus 32 is 69°F,
            // where the exact figure is 69.8. -1 gives -9 / 5 = -1, so 31°F.
            return "${(temperature * 9) / 5 + 32}°F"
        }
    }

    // Needs masterOfflineKey of exactly 32 characters and rebootCmd of exactly 40. Null, or any
    // other length, gives false.
    fun hasOfflineReboot(): Boolean {
        return masterOfflineKey?.length == 32 && rebootCmd?.length == 40
    }

    // Needs offlineKey of exactly 32 characters plus at least one of the two commands at exactly
    // 40. The "" defaults fail both tests.
    fun hasOfflineUnlock(): Boolean {
        return offlineKey?.length == 32 && (offlineUnlockCommand?.length == 40 || scheduledUnlockCommand?.length == 40)
    }

    // Null and "" both mean no sync is pending. Any other text, such as "setup", means one is.
    fun needsSync(): Boolean {
        return syncFlag.orEmpty() != ""
    }

    fun getConnectionStateString(context: Context): String {
        // Syncing, Unlocked and any other state not listed show the unknown label.
        return when (this.connectionState) {
            ConnectionState.Discovered -> context.getString(R.string.discovered)
            ConnectionState.Connecting -> context.getString(R.string.connecting)
            ConnectionState.Connected -> context.getString(R.string.connected)
            ConnectionState.Disconnected -> context.getString(R.string.disconnected)
            else -> context.getString(R.string.unknown)
        }
    }

    // A case-sensitive substring test. A version string holding both "A" and "K" makes both
    // isNokeOne and isKeypad true.
    fun isNokeOne(): Boolean {
        return this.hwVersionString.contains("A")
    }

    fun isKeypad(): Boolean {
        return this.hwVersionString.contains("K")
    }

    // When the helper gives no date for offlineExpiration, the key counts as not expired.
    // Otherwise the expiration is compared with the current time in milliseconds, so a key
    // expiring at this exact millisecond is not yet expired.
    fun offlineKeyExpired(): Boolean {
        val dateFormatter = DateFormatHelper()
        val date = dateFormatter.date(this.offlineExpiration)

        return (date != null) && (date.time < Date().time)
    }

    fun offlineKeyExpirationString(context: Context): String {
        var expirationString = ""

        val dateFormatter = DateFormatHelper()
        // The let skips parsing entirely when offlineExpiration is null, leaving the result "".
        val date = this.offlineExpiration?.let { dateFormatter.date(it) }
        if (date != null) {
            // Each division truncates. A key expiring 2h35m20s ahead gives 9320 s, then 155 min,
            // then 2 h, and 155 % 60 = 35, so the text reads "2h35m".
            var differenceInSeconds: Long = (date.time - Date().time) / 1000

            val differenceInMinutes: Long = differenceInSeconds / 60
            val differenceInHours: Long = differenceInMinutes / 60

            val hours = differenceInHours.toInt()
            val minutes = (differenceInMinutes % 60).toInt()

            // Expiry is checked before the client test, so client users still see the expired
            // notice. Clients holding a live key get an empty string.
            if (this.offlineKeyExpired()) {
                expirationString = " - ${context.getString(R.string.key_expired)}"
            } else if (PermissionHelper(context).isClient()) {
                expirationString = ""
            } else {
                // Under an hour, only minutes are shown: 45 minutes ahead gives 0 hours and the
                // text "45m".
                if (differenceInHours > 0) {
                    expirationString = " - ${context.getString(R.string.key_expires_in)}: ${hours}h${minutes}m"
                } else {
                    expirationString = " - ${context.getString(R.string.key_expires_in)}: ${differenceInMinutes.toInt()}m"
                }
            }
        }

        return expirationString
    }

    // A null syncFlag counts as not "setup". Keypads also need installStep of 4 or more, while
    // other devices ignore installStep.
    fun installationComplete(): Boolean {
        if (this.isKeypad()) {
            return (this.syncFlag != "setup") && (this.gwDelinquent == 0) && (this.installStep > 3)
        } else {
            return (this.syncFlag != "setup") && (this.gwDelinquent == 0)
        }
    }

    /**
     * Get single hold for this lock
     */
    fun hold(context: Context, completion: (SEHold?) -> Unit) {
        // The hold arrives through completion whenever the helper calls back, not as a return
        // value. A null or empty list passes null.
        val databaseHelper: DatabaseHelper = DatabaseHelper(context)
        databaseHelper.holdsForLockUUID(this.uuid) { holds ->
            completion(holds?.firstOrNull())
        }
    }

    // A null list counts as 0 holds.
    fun holdCount(context: Context, completion: (Int) -> Unit) {
        val databaseHelper: DatabaseHelper = DatabaseHelper(context)
        databaseHelper.holdsForLockUUID(this.uuid) { holds ->
            completion(holds?.size ?: 0)
        }
    }

    fun canAddHold(context: Context): Boolean {
        val permissionHelper = PermissionHelper(context)
        // The client check comes first and skips the firmware test entirely.
        if (permissionHelper.isClient()) {
            return false
        }

        return canAddHoldNoClientCheck
    }

    /**
     * The firmware check of canAddHold, whoever the user is.
     */
    val canAddHoldNoClientCheck: Boolean
        get() {
        // check firmware
        val versionDouble = this.fwVersionString?.toDoubleOrNull() ?: return false
        // A null or non-numeric fwVersionString, such as "" or "3.2.1", has already returned
        // false. Versions compare as decimals, so "3.9" passes the 3.2 test. The hardware strings
        // must match exactly. Only 3E and 2E also need a wired voltage strictly between 0 and
        // 15000.
        if (this.hwVersionString == "3K" && versionDouble >= 3.2) {
            return true
        } else if (this.hwVersionString == "3E" && versionDouble >= 4.18 && this.wiredVoltage > 0 && this.wiredVoltage < 15000) {
            return true
        } else if (this.hwVersionString == "2E" && versionDouble >= 3.37 && this.wiredVoltage > 0 && this.wiredVoltage < 15000) {
            return true
        }

        // Any other hardware string, such as "2K" or "3A", cannot take holds.
        return false
    }

    fun unlockMethod(context: Context): UnlockMethod {
        // The method is stored per MAC address, so two device objects with the same mac share one
        // setting.
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        return sharedPreferencesHelper.unlockMethodForMac(this.mac)
    }

    // No file descriptors are written to the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Creator.createFromParcel reads these values back by position, so a field added here must be
    // read at the same point there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(battery)
        parcel.writeInt(batteryVoltage)
        parcel.writeString(connectionState.name)
        parcel.writeInt(gwDelinquent)
        // The nullable hwState is written as a flag int, followed by its name only when the flag
        // is 1. The reader checks the flag before reading a name.
        if (hwState != null) {
            parcel.writeInt(1)
            parcel.writeString(hwState!!.name)
        } else {
            parcel.writeInt(0)
        }
        // Enums are written by name and restored with valueOf, which throws if no constant has
        // that name.
        parcel.writeString(hwType.name)
        parcel.writeString(mac)
        parcel.writeString(name)
        parcel.writeString(offlineKey)
        parcel.writeString(unitUUID)
        parcel.writeString(offlineUnlockCommand)
        parcel.writeString(scheduledUnlockCommand)
        parcel.writeString(rebootCmd)
        parcel.writeString(masterOfflineKey)
        parcel.writeString(syncFlag)
        parcel.writeString(versionString)
        parcel.writeString(lastUpdatedDate)
        parcel.writeInt(temperature)
        parcel.writeInt(unlockCount)
        parcel.writeString(hwVersionString)
        parcel.writeInt(wiredVoltage)
        parcel.writeInt(nextHopRssi)
        parcel.writeInt(radioPower)
        parcel.writeInt(linkQuality)
        parcel.writeInt(linkCost)
        parcel.writeString(batteryStatus)
        // Booleans go in as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (alarmsOn) 1 else 0)
        parcel.writeString(offlineExpiration)
        parcel.writeString(installLocation)
        parcel.writeString(imageUrl)
        parcel.writeString(hopMac)
        parcel.writeString(gatewayMac)
        parcel.writeString(meshUpdatedTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeString(fwVersionString)
        parcel.writeInt(installStep)
        parcel.writeInt(if (frontMotion) 1 else 0)
        // The two body-declared fields are written last, matching the also block that sets them
        // after construction.
        parcel.writeString(wpVersion)
        parcel.writeString(accessType.name)
    }

    class Creator : Parcelable.Creator<PersistedNokeDevice> {
        override fun createFromParcel(parcel: Parcel): PersistedNokeDevice {
            // The 38 positional values target the primary constructor, not the full-row one. That
            // is why versionString is in the list and wpVersion and accessType are read
            // afterwards. Each !! stands on a value written from a non-null property.
            return PersistedNokeDevice(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    ConnectionState.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) HardwareState.valueOf(parcel.readString()!!) else null,
                    HardwareType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0).also {
                // Must stay after the constructor arguments, because these are the last two values
                // written.
                it.wpVersion = parcel.readString()
                it.accessType = AccessType.valueOf(parcel.readString()!!)
            }
        }

        /**
         * Android fills the returned array itself.
         */
        override fun newArray(size: Int): Array<PersistedNokeDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE_NAME = "devices"
        /**
         * Used as the log tag for parse exceptions. It is the simple name of JsonLoader.
         */
        val TAG = JsonLoader::class.java.simpleName

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersistedNokeDevice> = Creator()

        /**
         * Any exception for any element throws away the whole list and returns null, so callers
         * never receive a partial result. Causes include a missing required key, a non-numeric
         * gwDelinquent, or an element that is not an object.
         */
        fun parseArray(array: JSONArray, unitUUID: String): MutableList<PersistedNokeDevice>? {
            return try {
                val devices: MutableList<PersistedNokeDevice> = mutableListOf()
                

                for (i in 0 until array.length()) {
                    // An element that is not a JSONObject throws a ClassCastException here, which
                    // the catch below turns into null.
                    val `object` = array.get(i) as JSONObject
                    // Starts from the primary constructor defaults, so fields not set below keep
                    // them, for example rebootCmd as "" and accessType as Rentable.
                    val device: PersistedNokeDevice = PersistedNokeDevice()
                    // getString throws when a key is missing. Here uuid, name, mac, hwType,
                    // syncFlag, hwState, offlineKey, unlockCmd, scheduledUnlockCmd, bleAppVersion
                    // and wpAppVersion are all required, and gwDelinquent is required through
                    // getInt.
                    device.uuid = `object`.getString("uuid")
                    device.name = `object`.getString("name")
                    device.mac = `object`.getString("mac")
                    device.hwType = HardwareType.fromString(`object`.getString("hwType"))
                    device.syncFlag = `object`.getString("syncFlag")
                    device.hwState = device.hardwareStateFromString(`object`.getString("hwState"))
                    device.offlineKey = `object`.getString("offlineKey")

                    // Any offlineKey value inside offlineKeyObj other than the empty string, null
                    // included, replaces the top-level key and also sets offlineExpiration. An
                    // empty one leaves both untouched.
                    val offlineKeyJson: JSONObject? = `object`.getOptionalJsonObject("offlineKeyObj")
                    if (offlineKeyJson != null) {
                        val key: String? = offlineKeyJson.getOptionalString("offlineKey")
                        if (key != "") {
                            device.offlineKey = key
                            device.offlineExpiration = offlineKeyJson.getOptionalString("offlineExpiration")
                        }
                    }

                    device.offlineUnlockCommand = `object`.getString("unlockCmd")
                    device.scheduledUnlockCommand = `object`.getString("scheduledUnlockCmd")
                    device.gwDelinquent = `object`.getInt("gwDelinquent")
                    // Optional keys fall back to the same defaults the constructor uses.
                    device.hwVersionString = `object`.getOptionalString("bleHwVersion") ?: ""
                    device.alarmsOn = `object`.getOptionalBoolean("alarmsOn") ?: false
                    device.installLocation = `object`.getOptionalString("installLocation") ?: ""

                    // Each has() guard leaves the default in place when the key is absent, so a
                    // missing temperature stays 0.
                    if (`object`.has("updated")) {
                        device.lastUpdatedDate = `object`.getString("updated")
                    }

                    if (`object`.has("voltageBattery")) {
                        device.batteryVoltage = `object`.getInt("voltageBattery")
                    }

                    if (`object`.has("voltageWired")) {
                        device.wiredVoltage = `object`.getInt("voltageWired")
                    }

                    if (`object`.has("temperature")) {
                        device.temperature = `object`.getInt("temperature")
                    }

                    if (`object`.has("unlockCount")) {
                        device.unlockCount = `object`.getInt("unlockCount")
                    }

                    // fwVersionString stores the raw value before the dash substitution below. An
                    // empty firmware version therefore stays "" there, and canAddHoldNoClientCheck
                    // reads it as non-numeric.
                    var fwVersion = `object`.getString("bleAppVersion")
                    device.fwVersionString = fwVersion
                    var wpVersion = `object`.getString("wpAppVersion")

                    if (fwVersion.equals("")) {
                        fwVersion = "-"
                    }

                    if (wpVersion.equals("")) {
                        wpVersion = "-"
                    }

                    // For example, bleAppVersion "3.2" with an empty wpAppVersion gives "FW 3.2 /
                    // WP -".
                    device.versionString = "FW $fwVersion / WP $wpVersion"
                    // Every device in the array gets the unit UUID the caller passed, whatever the
                    // JSON holds.
                    device.unitUUID = unitUUID
                    // Parsed devices always start out Disconnected, whatever state was stored
                    // before.
                    device.connectionState = ConnectionState.Disconnected
                    device.imageUrl = `object`.getOptionalString("imageURL")

                    device.hopMac = `object`.getOptionalString("hopMac")
                    device.gatewayMac = `object`.getOptionalString("gatewayMac")
                    device.meshUpdatedTime = `object`.getOptionalString("rssiUpdated")

                    // installStep defaults to 0, which never passes the keypad installStep test in
                    // installationComplete.
                    device.installStep = `object`.getOptionalInt("installStep") ?: 0
                    device.frontMotion = `object`.getOptionalBoolean("frontMotion") ?: false

                    Log.d("TAG", "DEVICE: ${device.name} UNIT UUID: ${device.unitUUID} HWVERSIONSTRING: ${device.hwVersionString}")

                    devices.add(device)
                }

                return devices
            } catch (e: Exception) {
                Log.d("API", "DEVICE PARSE ERROR")
                Log.e(TAG, "Exception", e)
                return null
            }
        }
    }

    //
    // Deserializer
    //

    class Deserializer : ResponseDeserializable<PersistedNokeDevice> {

        /**
         * Gson fills properties by their JSON names, with the SerializedName annotations mapping
         * voltageBattery, voltageWired, unlockCmd and scheduledUnlockCmd to their Kotlin
         * properties. Any exception discards the whole list and returns null.
         */
        fun deserializeFobsArray(content: String): MutableList<PersistedNokeDevice>? {
            try {
                val devices: MutableList<PersistedNokeDevice> = mutableListOf()
                // Expects content shaped as data.fobs[]. A missing level throws, and the catch
                // turns that into null.
                val fobsArray: JSONArray = JSONObject(content).getJSONObject("data").getJSONArray("fobs")

                for (i in 0 until fobsArray.length()) {
                    val `object` = fobsArray.get(i) as JSONObject

                    // A new Gson instance is made for each element.
                    val gson = Gson()
                    val deviceJSONString = `object`.toString()
                    val device: PersistedNokeDevice = gson.fromJson(deviceJSONString, PersistedNokeDevice::class.java)
                    // Overwritten after Gson runs, so every result is a Disconnected Fob whatever
                    // the JSON said about either field.
                    device.connectionState = ConnectionState.Disconnected
                    device.hwType = HardwareType.Fob

                    devices.add(device)
                }

                return devices
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                return null
            }
        }

        /**
         * Walks data.units[].locks[] and flattens every unit's locks into one list, keeping unit
         * order and then lock order. Any failure returns null for the whole response.
         */
        fun deserializeArray(content: String, context: Context): MutableList<PersistedNokeDevice>? {
            try {
                val devices: MutableList<PersistedNokeDevice> = mutableListOf()
                val jsonObject: JSONObject = JSONObject(content).getJSONObject("data")
                val unitsArray: JSONArray = jsonObject.getJSONArray("units")

                for (i in 0 until unitsArray.length()) {
                    // A unit with no "locks" array throws, which discards every unit parsed so
                    // far.
                    val unitObject = unitsArray.get(i) as JSONObject
                    val locksArray = unitObject.getJSONArray("locks")

                    for (j in 0 until locksArray.length()) {
                        val `object` = locksArray.get(j) as JSONObject

                        val device: PersistedNokeDevice = PersistedNokeDevice()
                        device.uuid = `object`.getString("uuid")
                        device.name = `object`.getString("name")
                        device.mac = `object`.getString("mac")

                        device.hwType = HardwareType.fromString(`object`.getString("hwType"))
                        device.syncFlag = `object`.getString("syncFlag")
                        device.hwState = device.hardwareStateFromString(`object`.getString("hwState"))
                        device.offlineKey = `object`.getString("offlineKey")

                        val offlineKeyJson: JSONObject? = `object`.getOptionalJsonObject("offlineKeyObj")
                        if (offlineKeyJson != null) {
                            val key: String? = offlineKeyJson.getOptionalString("offlineKey")
                            if (key != "") {
                                device.offlineKey = key
                                device.offlineExpiration = offlineKeyJson.getOptionalString("offlineExpiration")
                            }
                        }

                        device.offlineUnlockCommand = `object`.getString("unlockCmd")
                        device.scheduledUnlockCommand = `object`.getString("scheduledUnlockCmd")
                        device.gwDelinquent = `object`.getInt("gwDelinquent")
                        device.hwVersionString = `object`.getOptionalString("bleHwVersion") ?: ""
                        device.alarmsOn = `object`.getOptionalBoolean("alarmsOn") ?: false
                        device.installLocation = `object`.getOptionalString("installLocation") ?: ""

                        if (`object`.has("updated")) {
                            device.lastUpdatedDate = `object`.getString("updated")
                        }

                        if (`object`.has("voltageBattery")) {
                            device.batteryVoltage = `object`.getInt("voltageBattery")
                        }

                        if (`object`.has("voltageWired")) {
                            device.wiredVoltage = `object`.getInt("voltageWired")
                        }

                        if (`object`.has("temperature")) {
                            device.temperature = `object`.getInt("temperature")
                        }

                        if (`object`.has("unlockCount")) {
                            device.unlockCount = `object`.getInt("unlockCount")
                        }

                        var fwVersion = `object`.getString("bleAppVersion")
                        device.fwVersionString = fwVersion
                        var wpVersion = `object`.getString("wpAppVersion")

                        if (fwVersion.equals("")) {
                            fwVersion = "-"
                        }

                        if (wpVersion.equals("")) {
                            wpVersion = "-"
                        }

                        device.versionString = "FW $fwVersion / WP $wpVersion"
                        // The unit UUID comes from the enclosing unit object's uuid, not from the
                        // lock object.
                        device.unitUUID = unitObject.getString("uuid")
                        device.connectionState = ConnectionState.Disconnected
                        device.imageUrl = `object`.getOptionalString("imageURL")

                        device.hopMac = `object`.getOptionalString("hopMac")
                        device.gatewayMac = `object`.getOptionalString("gatewayMac")
                        device.meshUpdatedTime = `object`.getOptionalString("rssiUpdated")

                        device.installStep = `object`.getOptionalInt("installStep") ?: 0
                        device.frontMotion = `object`.getOptionalBoolean("frontMotion") ?: false

                        Log.d("TAG", "DEVICE: ${device.name} UNIT UUID: ${device.unitUUID} HWVERSIONSTRING: ${device.hwVersionString}")

                        devices.add(device)
                    }
                }

                return devices
            } catch (e: Exception) {
                Log.d("API", "DEVICE PARSE ERROR")
                Log.e(TAG, "Exception", e)
                return null
            }
        }

        /**
         * Reads the same keys as parseArray but assigns no unit UUID, so each device keeps ""
         * unless the caller sets one.
         */
        fun deserializeArray(array: JSONArray): MutableList<PersistedNokeDevice>? {
            try {
                val devices: MutableList<PersistedNokeDevice> = mutableListOf()
                for (i in 0 until array.length()) {
                    val `object` = array.get(i) as JSONObject

                    val device: PersistedNokeDevice = PersistedNokeDevice()
                    device.uuid = `object`.getString("uuid")
                    device.name = `object`.getString("name")
                    device.mac = `object`.getString("mac")

                    device.hwType = HardwareType.fromString(`object`.getString("hwType"))
                    device.syncFlag = `object`.getString("syncFlag")
                    device.hwState = device.hardwareStateFromString(`object`.getString("hwState"))
                    device.offlineKey = `object`.getString("offlineKey")

                    val offlineKeyJson: JSONObject? = `object`.getOptionalJsonObject("offlineKeyObj")
                    if (offlineKeyJson != null) {
                        val key: String? = offlineKeyJson.getOptionalString("offlineKey")
                        if (key != "") {
                            device.offlineKey = key
                            device.offlineExpiration = offlineKeyJson.getOptionalString("offlineExpiration")
                        }
                    }

                    device.offlineUnlockCommand = `object`.getString("unlockCmd")
                    device.scheduledUnlockCommand = `object`.getString("scheduledUnlockCmd")
                    device.gwDelinquent = `object`.getInt("gwDelinquent")
                    device.hwVersionString = `object`.getOptionalString("bleHwVersion") ?: ""
                    device.alarmsOn = `object`.getOptionalBoolean("alarmsOn") ?: false
                    device.installLocation = `object`.getOptionalString("installLocation") ?: ""

                    if (`object`.has("updated")) {
                        device.lastUpdatedDate = `object`.getString("updated")
                    }

                    if (`object`.has("voltageBattery")) {
                        device.batteryVoltage = `object`.getInt("voltageBattery")
                    }

                    if (`object`.has("voltageWired")) {
                        device.wiredVoltage = `object`.getInt("voltageWired")
                    }

                    if (`object`.has("temperature")) {
                        device.temperature = `object`.getInt("temperature")
                    }

                    if (`object`.has("unlockCount")) {
                        device.unlockCount = `object`.getInt("unlockCount")
                    }

                    var fwVersion = `object`.getString("bleAppVersion")
                    device.fwVersionString = fwVersion
                    var wpVersion = `object`.getString("wpAppVersion")

                    if (fwVersion.equals("")) {
                        fwVersion = "-"
                    }

                    if (wpVersion.equals("")) {
                        wpVersion = "-"
                    }

                    device.versionString = "FW $fwVersion / WP $wpVersion"
                    // As in the other parsers, every device comes back Disconnected.
                    device.connectionState = ConnectionState.Disconnected
                    device.imageUrl = `object`.getOptionalString("imageURL")

                    device.hopMac = `object`.getOptionalString("hopMac")
                    device.gatewayMac = `object`.getOptionalString("gatewayMac")
                    device.meshUpdatedTime = `object`.getOptionalString("rssiUpdated")

                    // Logs only; unitUUID is still the "" default at this point.
                    Log.d("TAG", "DEVICE: ${device.name} UNIT ID: ${device.unitUUID}")

                    device.installStep = `object`.getOptionalInt("installStep") ?: 0
                    device.frontMotion = `object`.getOptionalBoolean("frontMotion") ?: false

                    Log.d("TAG", "DEVICE: ${device.name} UNIT UUID: ${device.unitUUID} HWVERSIONSTRING: ${device.hwVersionString}")

                    devices.add(device)
                }

                return devices
            } catch (e: Exception) {
                Log.d("API", "DEVICE PARSE ERROR")
                Log.e(TAG, "Exception", e)
                return null
            }
        }
    }
}
