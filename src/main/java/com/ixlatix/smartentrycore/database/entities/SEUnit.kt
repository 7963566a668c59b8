/*
 * Models one unit record: it is built from JSON, sent between Android components as a Parcel, and
 * compared by value. The companion object holds two parsers. lightWeightParse fills a subset of
 * fields and backs deserializeArray(JSONArray). parse fills every field and backs
 * deserializeArray(String), which reads data.units. Both parsers first write an iconType key,
 * taken from the first lock, into the caller's JSONObject. writeToParcel and
 * Creator.createFromParcel must use the same field order, and createCrossReferences turns
 * zoneUUIDs into UnitZoneRef rows.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SEUnit(

        open var uuid: String = "",
        open var accessType: AccessType = AccessType.Rentable,
        open var activeUnitUUID: String = "",
        open var activeUnitId: Int = 0,
        open var area: Float = 0.0f,
        open var details: String = "",
        open var iconType: HardwareType = HardwareType.Unit,
        open var lastUpdateTime: Long = 0,
        open var useCount: Int = 0,
        open var userUUID: String = "",
        open var userId: Int = 0,
        @SerializedName("detailsDepth") open var length: Float = 0.0f,
        @SerializedName("name") open var name: String = "",
        open var notes: String? = "",
        @SerializedName("detailsPrice") open var price: Float = 0.0f,
        open var rentalState: RentalState? = RentalState.Vacant,
        @SerializedName("detailsWidth") open var width: Float = 0.0f,
        open var shareWManagers: Boolean = false,
        open var demoMode: Boolean = false,
        open var zoneUUIDs: List<String> = listOf(),
        open var zoneIds: List<Int> = listOf(),
        open var isExit: Boolean = false
) : Parcelable {

    companion object {
        const val TABLE_NAME = "units"

        @JvmField
        val CREATOR: Parcelable.Creator<SEUnit> = Creator()

        /**
         * Log tag used by parseUserUUID and parseUserId.
         */
        val TAG : String = "JsonLoader"

        //Class Methods
        fun hardwareType(fromString: String): HardwareType {
            // Matching is exact and case-sensitive, so "padlock" gives Padlock, but "Padlock", ""
            // and any unknown text all fall through to Unit.
            return when (fromString) {
                "fob"           -> HardwareType.Fob
                "padlock"       -> HardwareType.Padlock
                "repeater"      -> HardwareType.Repeater
                "demo"          -> HardwareType.Demo
                "elevator"      -> HardwareType.Elevator
                "manual"        -> HardwareType.Manual
                "exitgate"      -> HardwareType.ExitGate
                "alarm"         -> HardwareType.Alarm
                "door"          -> HardwareType.Door
                "gate"          -> HardwareType.Gate
                "slidingdoor"   -> HardwareType.Slidingdoor
                "unit"          -> HardwareType.Unit
                else            -> HardwareType.Unit
            }
        }

        //Function to just parse units that don't contain all of the data, most of this is duplicated
        fun lightWeightParse(unitData: JSONObject): SEUnit? {
            var unit: SEUnit? = null
            try {
                // getJSONArray throws when "locks" is absent, so such a unit is caught below and
                // comes back as null.
                val locks = unitData.getJSONArray("locks")
                if (locks.length() > 0) {
                    // Only the first lock decides the icon; if that entry is not a JSONObject, no
                    // iconType key is written.
                    val firstLock : JSONObject? = locks.get(0) as? JSONObject
                    if (firstLock != null){
                        val hwType = if (firstLock.has("hwType")) firstLock.getString("hwType") else "unit"
                        unitData.put("iconType", hwType)
                    }
                } else {
                    unitData.put("iconType", "unit")
                }

                unit = SEUnit()
                unit.uuid = unitData.getString("uuid")
                unit.name = unitData.getString("name")
                // accessTypeFromString maps unknown text to Rentable; a non-string accessType
                // fails the cast and is caught below.
                unit.accessType = unit.accessTypeFromString(unitData.get("accessType") as String)
                unit.details = unitData.getString("details")
                unit.rentalState = unit.rentalStateFromString((
                        unitData.get("rentalState") as String
                        ))
                unit.isExit = unitData.getBoolean("isExit")
                // When the key is missing, shareWManagers keeps its default of false.
                if (unitData.has("shareWManagers")) {
                    // Field may be absent
                    unit.shareWManagers = unitData.getBoolean("shareWManagers")
                }

            } catch (e: Exception) {
                // Any failure, including a missing key or a failed cast, yields null;
                // deserializeArray(JSONArray) then skips that element.
                Log.d("JsonLoader", "Exception: $e")
                unit = null
            }

            return unit
        }

        /**
         * Full parse used for the units endpoint. It returns null for "employee" access units so
         * callers drop them. Missing required keys throw JSONException, which this catch handles
         * by returning null, so deserializeArray(String) leaves that unit out and keeps the rest.
         */
        fun parse(unitData: JSONObject) : SEUnit? {
            var unit: SEUnit? = null
            try {
                val accessType = unitData.getString("accessType")
                if (accessType == "employee") {
                    return null
                }

                // When the extension yields null, an empty array stands in, so the unit is given
                // iconType "unit".
                val locks = unitData.getOptionalJsonArray("locks") ?: JSONArray()
                if (locks.length() > 0) {
                    val firstLock : JSONObject? = locks.get(0) as? JSONObject
                    if (firstLock != null){
                        // Example: a first lock of {"hwType":"padlock"} ends as Padlock at the
                        // iconType line below, and a first lock with no hwType ends as Unit.
                        val hwType = if (firstLock.has("hwType")) firstLock.getString("hwType") else "unit"
                        unitData.put("iconType", hwType)
                    }
                } else {
                    unitData.put("iconType", "unit")
                }

                unit = SEUnit()
                unit.uuid = unitData.getString("uuid")
                unit.name = unitData.getString("name")
                // The value read here was written into unitData just above. If the first lock was
                // not a JSONObject and the input had no iconType of its own, getString throws and
                // the unit becomes null.
                unit.iconType = hardwareType(unitData.getString("iconType"))
                unit.accessType = AccessType.fromString(unitData.get("accessType") as String)
                unit.details = unitData.getString("details")
                // Depth, width and price are required numbers read as doubles and narrowed to
                // Float; a missing key throws JSONException.
                unit.length = unitData.getDouble("detailsDepth").toFloat()
                unit.width = unitData.getDouble("detailsWidth").toFloat()
                unit.price = unitData.getDouble("detailsPrice").toFloat()
                unit.rentalState = unit.rentalStateFromString((
                        unitData.get("rentalState") as String
                        ))
                unit.isExit = unitData.getBoolean("isExit")
                // Both helpers return null when "User" or its field is missing, and the defaults
                // "" and 0 then apply.
                unit.userUUID = unit.parseUserUUID(unitData) ?: ""
                unit.userId = unit.parseUserId(unitData) ?: 0
                if (unitData.has("shareWManagers")) {
                    // Field may be absent
                    unit.shareWManagers = unitData.getBoolean("shareWManagers")
                }
                val zoneUUIDs : MutableList<String> = mutableListOf()
                // get throws if "zoneUUIDs" is absent, which nulls the unit; a value that is
                // present but not an array (such as JSON null) leaves the list empty.
                val zoneUUIDsJsonArray = unitData.get("zoneUUIDs") as? JSONArray
                if(zoneUUIDsJsonArray != null) {
                    for (i in 0 until zoneUUIDsJsonArray.length()) {
                        zoneUUIDs.add(zoneUUIDsJsonArray.get(i) as String)
                    }
                }
                // distinct keeps the first occurrence of each value in order, so ["a","b","a"]
                // becomes ["a","b"].
                unit.zoneUUIDs = zoneUUIDs.distinct()
                val zoneIds : MutableList<Int> = mutableListOf()
                // This reads the key "zoneIDs" with capital letters; each element must be an
                // Integer for the cast to pass.
                val zoneIdsJsonArray = unitData.get("zoneIDs") as? JSONArray
                if(zoneIdsJsonArray != null) {
                    for (i in 0 until zoneIdsJsonArray.length()) {
                        zoneIds.add(zoneIdsJsonArray.get(i) as Int)
                    }
                }
                unit.zoneIds = zoneIds.distinct()
            } catch (e: JSONException) {
                e.printStackTrace()
                unit = null
            }

            return unit
        }

        /**
         * Turns raw text into a JSONObject and hands it to parse(JSONObject); a null content fails
         * the !! check.
         */
        private fun parse(content: String?) : SEUnit? {
            return try {
                val unitData = JSONObject(content!!)
                parse(unitData)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * The two overloads differ in both input and depth. The JSONArray form runs lightWeightParse
     * on each element, and the String form expects {"data":{"units":[...]}} and runs the full
     * parse.
     */
    class Deserializer {

        fun deserializeArray(unitsData: JSONArray): List<SEUnit> {
            val units : MutableList<SEUnit> = mutableListOf()

            for (i in 0 until unitsData.length()) {
                // An element that is not a JSONObject throws here, outside lightWeightParse's
                // catch, and that ends the whole call.
                val unitData = unitsData.get(i) as JSONObject
                val parsed = lightWeightParse(unitData)
                if (parsed !== null) {
                    units.add(parsed)
                }
            }
            return units
        }

        fun deserializeArray(content: String): List<SEUnit>? {
            try {
                val root = JSONObject(content)
                val units : MutableList<SEUnit> = mutableListOf()

                // A missing "data" object or "units" array throws and is caught below, so the
                // method returns null rather than an empty list.
                val data = root.getJSONObject("data")
                val unitsData = data.getJSONArray("units")

                for (i in 0 until unitsData.length()) {
                    val unitData = unitsData.get(i) as JSONObject
                    // Units that parse rejects, such as employee units or ones with missing keys,
                    // are skipped, and the rest are kept in input order.
                    val parsed = parse(unitData)
                    if (parsed !== null) {
                        units.add(parsed)
                    }
                }
                return units
            } catch (excpt: Exception) {
                // Any exception that parse does not handle, such as a failed cast, also lands here
                // and discards every unit from this call.
                Log.e("SEUNIT", excpt.toString())
                return null
            }
        }
    }

    /**
     * "share" maps to Rentable, not Shared, and any unlisted text also gives Rentable.
     */
    fun accessTypeFromString(type: String): AccessType {
        return when (type) {
            "shared" -> AccessType.Shared
            "rentable" -> AccessType.Rentable
            "share" -> AccessType.Rentable
            "site" -> AccessType.Site
            "service" -> AccessType.Service
            "zone" -> AccessType.Zone
            else -> AccessType.Rentable
        }
    }

    /**
     * Always returns a non-null state, so after parsing rentalState is null only if it is set that
     * way later or read that way from a Parcel. Examples: "inuse" gives Rented and "available"
     * gives Vacant.
     */
    private fun rentalStateFromString(state: String): RentalState {
        return when (state) {
            "gatelock" -> RentalState.Gatelock
            "inuse" -> RentalState.Rented
            "prelet" -> RentalState.Prelet
            "available" -> RentalState.Vacant
            "corporate" -> RentalState.Corporate
            "repo" -> RentalState.Repo
            "overlock" -> RentalState.Overlock
            "charity" -> RentalState.Charity
            "delinquent" -> RentalState.Delinquent
            "needscleaning" -> RentalState.Needscleaning
            "damaged" -> RentalState.Damaged
            "checkout" -> RentalState.Checkout
            "auction-smartentry" -> RentalState.AuctionSmartEntry
            else -> RentalState.Vacant
        }
    }

    /**
     * A missing or non-object "User" entry, or a missing "uuid", throws inside the try; it is
     * logged here and turned into null rather than failing the parse.
     */
    private fun parseUserUUID(jsonObject: JSONObject?): String? {
        return try {
            val user = jsonObject?.getJSONObject("User")
            user?.getString("uuid")
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            null
        }
    }

    /**
     * Same path as parseUserUUID, but it reads the numeric "id"; a non-integer value also ends in
     * null.
     */
    private fun parseUserId(jsonObject: JSONObject?): Int? {
        return try {
            val user = jsonObject?.getJSONObject("User")
            user?.getInt("id")
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            null
        }
    }

    /**
     * Each call makes one UnitZoneRef per zone UUID, each with a fresh random uuid. For zoneUUIDs
     * ["z1","z2"] it returns two refs that carry this unit's uuid, and a second call returns new
     * ref uuids for the same pairs. zoneIds are not used.
     */
    fun createCrossReferences(): List<UnitZoneRef> {
        var refs = listOf<UnitZoneRef>()
        if (zoneUUIDs.isEmpty()) {
            return refs
        }
        for (id in zoneUUIDs) {
            refs += UnitZoneRef(
                    uuid = UUID.randomUUID().toString(),
                    zoneUUID = id,
                    unitUUID = uuid
            )
        }

        return refs
    }

    /**
     * Compares every constructor field except lastUpdateTime. The lists compare element by element
     * in order, so ["a","b"] does not equal ["b","a"].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class.
        if (javaClass != other?.javaClass) return false

        other as SEUnit

        if (uuid != other.uuid) return false
        if (accessType != other.accessType) return false
        if (activeUnitUUID != other.activeUnitUUID) return false
        if (activeUnitId != other.activeUnitId) return false
        if (area != other.area) return false
        if (details != other.details) return false
        if (iconType != other.iconType) return false
        if (useCount != other.useCount) return false
        if (userUUID != other.userUUID) return false
        if (userId != other.userId) return false
        if (length != other.length) return false
        if (name != other.name) return false
        if (notes != other.notes) return false
        if (price != other.price) return false
        if (rentalState != other.rentalState) return false
        if (width != other.width) return false
        if (shareWManagers != other.shareWManagers) return false
        if (demoMode != other.demoMode) return false
        if (zoneUUIDs != other.zoneUUIDs) return false
        if (zoneIds != other.zoneIds) return false
        if (isExit != other.isExit) return false

        return true
    }

    /**
     * Uses the same fields as equals, with lastUpdateTime left out, so equal units hash alike; a
     * field added to one of the two methods must be added to the other. Null notes or rentalState
     * add 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + accessType.hashCode()
        result = 31 * result + activeUnitUUID.hashCode()
        result = 31 * result + activeUnitId
        result = 31 * result + area.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + iconType.hashCode()
        result = 31 * result + useCount
        result = 31 * result + userUUID.hashCode()
        result = 31 * result + userId
        result = 31 * result + length.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (rentalState?.hashCode() ?: 0)
        result = 31 * result + width.hashCode()
        result = 31 * result + shareWManagers.hashCode()
        result = 31 * result + demoMode.hashCode()
        result = 31 * result + zoneUUIDs.hashCode()
        result = 31 * result + zoneIds.hashCode()
        result = 31 * result + isExit.hashCode()
        return result
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel, so both must change
     * together. Enums are written by name and read back with valueOf, so each name must exist in
     * the enum when it is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.uuid)
        parcel.writeString(this.accessType.name)
        parcel.writeString(this.activeUnitUUID)
        parcel.writeInt(this.activeUnitId)
        parcel.writeFloat(this.area)
        parcel.writeString(this.details)
        parcel.writeString(this.iconType.name)
        parcel.writeLong(this.lastUpdateTime)
        parcel.writeInt(this.useCount)
        parcel.writeString(this.userUUID)
        parcel.writeInt(this.userId)
        parcel.writeFloat(this.length)
        parcel.writeString(this.name)
        parcel.writeString(this.notes)
        parcel.writeFloat(this.price)
        // A presence flag comes first: 0 means null and nothing follows; 1 is followed by the enum
        // name.
        if (this.rentalState == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeString(this.rentalState!!.name)
        }
        parcel.writeFloat(this.width)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (this.shareWManagers) 1 else 0)
        parcel.writeInt(if (this.demoMode) 1 else 0)
        parcel.writeStringList(this.zoneUUIDs)
        // The count is written before the values, so [4, 7] is written as 2, 4, 7, and the reader
        // loops that many times.
        parcel.writeInt(this.zoneIds.size)
        for(zoneId in this.zoneIds){
            parcel.writeInt(zoneId)
        }
        parcel.writeInt(if (this.isExit) 1 else 0)
    }

    class Creator : Parcelable.Creator<SEUnit> {
        override fun createFromParcel(parcel: Parcel): SEUnit {
            // The !! checks hold for data from writeToParcel, since these fields are non-null
            // strings there; notes is nullable and is read without a check.
            val uuid = parcel.readString()!!
            val accessType = AccessType.valueOf(parcel.readString()!!)
            val activeUnitUUID = parcel.readString()!!
            val activeUnitId = parcel.readInt()
            val area = parcel.readFloat()
            val details = parcel.readString()!!
            val iconType = HardwareType.valueOf(parcel.readString()!!)
            val lastUpdateTime = parcel.readLong()
            val useCount = parcel.readInt()
            val userUUID = parcel.readString()!!
            val userId = parcel.readInt()
            // Depth is the twelfth constructor argument and becomes length, which matches the
            // order in which writeToParcel wrote it.
            val depth = parcel.readFloat()
            val name = parcel.readString()!!
            val notes = parcel.readString()
            val price = parcel.readFloat()
            val rentalState : RentalState? =
                if (parcel.readInt() == 0){
                    null
                } else {
                    RentalState.valueOf(parcel.readString()!!)

                }
            val width = parcel.readFloat()
            val shareWManagers = parcel.readInt() != 0
            val demoMode = parcel.readInt() != 0
            val zoneUUIDs = parcel.createStringArrayList()!!
            val zoneIdSize = parcel.readInt()
            val zoneIds : MutableList<Int> = mutableListOf()
            for (i in 0 until zoneIdSize){
                zoneIds.add(parcel.readInt())
            }
            val isExit = parcel.readInt()!= 0

            // Arguments are passed by position, so they must follow the order of the constructor
            // parameters.
            return SEUnit(uuid, accessType, activeUnitUUID, activeUnitId, area, details, iconType, lastUpdateTime, useCount,
                    userUUID, userId, depth, name, notes, price, rentalState, width, shareWManagers, demoMode, zoneUUIDs, zoneIds,
                    isExit)
        }

        /**
         * Parcel uses this to size arrays of SEUnit; the slots start as null.
         */
        override fun newArray(size: Int): Array<SEUnit?> {
            return  arrayOfNulls(size)
        }
    }
}
