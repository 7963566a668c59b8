/*
 * SEUnit models one storage unit as a Room row. It is filled from server JSON and passed between
 * Android components as a Parcelable. For JSON, Deserializer.deserializeArray walks data.units and
 * hands each object to the companion parse. That method takes the icon type from the first lock's
 * hwType, then fills fields through the string-to-enum mappers and the User sub-object.
 * writeToParcel and Creator.createFromParcel must read and write fields in exactly the same order.
 * The zone lists are not stored by Room; createCrossReferences turns the zone UUIDs into
 * UnitZoneRef rows instead.
 */
package com.ixlatix.storagesmartentry.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.UnitZoneRef

@Entity(tableName = SEUnit.TABLE_NAME)
class SEUnit(
  @ColumnInfo(name = "uuid") @PrimaryKey var uuid: String = "",
  @ColumnInfo(name = "access_type") var accessType: AccessType = AccessType.Rentable,
  @ColumnInfo(name = "active_key_uuid") var activeUnitUUID: String = "",
  @ColumnInfo(name = "active_key_id") var activeUnitId: Int = 0,
  @ColumnInfo(name = "area") var area: Float = 0f,
  @ColumnInfo(name = "details") var details: String = "",
  @ColumnInfo(name = "icon_type") var iconType: HardwareType = HardwareType.Unit,
  @ColumnInfo(name = "last_update") var lastUpdateTime: Long = 0,
  @ColumnInfo(name = "inventory_status") var useCount: Int = 0,
  @ColumnInfo(name = "active_user_uuid") var userUUID: String = "",
  @ColumnInfo(name = "active_user_id") var userId: Int = 0,
  @ColumnInfo(name = "depth")
  @SerializedName(value = "detailsDepth")
  var length: Float = 0f,
  @ColumnInfo(name = "name") @SerializedName(value = "name") var name: String = "",
  @ColumnInfo(name = "notes") var notes: String? = "",
  @ColumnInfo(name = "price")
  @SerializedName(value = "detailsPrice")
  var price: Float = 0f,
  @ColumnInfo(name = "access_state") var rentalState: RentalState? = RentalState.Vacant,
  @ColumnInfo(name = "width")
  @SerializedName(value = "detailsWidth")
  var width: Float = 0f,
  @ColumnInfo(name = "share_with_managers") var shareWManagers: Boolean = false,
  @ColumnInfo(name = "demo_mode") var demoMode: Boolean = false,
  @Ignore var zoneUUIDs: List<String> = listOf(),
  @Ignore var zoneIds: List<Int> = listOf(),
  @ColumnInfo(name = "is_exit_unit") var isExit: Boolean = false
) : Parcelable {

  // Matching is exact and case-sensitive, so "Zone" or an unknown value falls back to Rentable.
  // parse calls this on the new unit inside its apply block.
  fun accessTypeFromString(type: String): AccessType = when (type) {
    "rentable" -> AccessType.Rentable
    "zone" -> AccessType.Zone
    "shared" -> AccessType.Shared
    "site" -> AccessType.Site
    "service" -> AccessType.Service
    else -> AccessType.Rentable
  }

  // Both "inuse" and "gatelock" map to Rented, so the two cannot be told apart afterwards. Any
  // unrecognised state becomes Vacant.
  private fun rentalStateFromString(state: String): RentalState = when (state) {
    "available" -> RentalState.Vacant
    "inuse" -> RentalState.Rented
    "needscleaning" -> RentalState.Needscleaning
    "repo" -> RentalState.Repo
    "delinquent" -> RentalState.Delinquent
    "charity" -> RentalState.Charity
    "overlock" -> RentalState.Overlock
    "corporate" -> RentalState.Corporate
    "damaged" -> RentalState.Damaged
    "gatelock" -> RentalState.Rented
    "checkout" -> RentalState.Checkout
    else -> RentalState.Vacant
  }

  // Returns null when "User" is missing, is not an object, or has no string uuid; the exception is
  // logged. parse then substitutes "".
  private fun parseUserUUID(jsonObject: JSONObject): String? = try {
    val userJson = jsonObject.getJSONObject("User")
    userJson.getString("uuid")
  } catch (ex: Exception) {
    Log.e(TAG, "Exception", ex)
    null
  }

  // Works like parseUserUUID but reads the numeric id, and parse substitutes 0 on null.
  private fun parseUserId(jsonObject: JSONObject): Int? = try {
    val userJson = jsonObject.getJSONObject("User")
    userJson.getInt("id")
  } catch (ex: Exception) {
    Log.e(TAG, "Exception", ex)
    null
  }

  // Each zone UUID produces one UnitZoneRef made from a fresh random UUID, the zone UUID, then
  // this unit's uuid. Calling this twice therefore gives refs with different ids for the same
  // pairs. zoneIds is not used here.
  fun createCrossReferences(): List<UnitZoneRef> = when {
    zoneUUIDs.isNullOrEmpty() -> listOf()
    else -> mutableListOf<UnitZoneRef>().also {
      zoneUUIDs.forEach { zuuid: String ->
        it.add(UnitZoneRef(UUID.randomUUID().toString(), zuuid, uuid))
      }
    }
  }

  class Deserializer : ResponseDeserializable<SEUnit> {

    @Suppress("unused")
    fun deserializeArray(content: String): List<SEUnit>? = try {
      mutableListOf<SEUnit>().also { list ->
        JSONObject(content)
          .getJSONObject("data")
          .getJSONArray("units").apply {
            for (i in 0 until length()) {
              parse(get(i) as JSONObject)?.apply {
                list.add(this)
              }
            }
          }
      }
    } catch (ex: Exception) {
      Log.e("SEUNIT", ex.toString())
      null
    }
  }

  // This write order is the parcel format. Each write must have a matching read at the same
  // position in Creator.createFromParcel. Enums are written by name and read back with valueOf, so
  // renaming an enum constant breaks parcels written under the old name.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(uuid)
    parcel.writeString(accessType.name)
    parcel.writeString(activeUnitUUID)
    parcel.writeInt(activeUnitId)
    parcel.writeFloat(area)
    parcel.writeString(details)
    parcel.writeString(iconType.name)
    parcel.writeLong(lastUpdateTime)
    parcel.writeInt(useCount)
    parcel.writeString(userUUID)
    parcel.writeInt(userId)
    parcel.writeFloat(length)
    parcel.writeString(name)
    parcel.writeString(notes)
    parcel.writeFloat(price)
    // The nullable rentalState is written as a flag int followed by the name. A flag of 0 means
    // null, and then no string follows.
    rentalState?.let {
      parcel.writeInt(1)
      parcel.writeString(it.name)
    } ?: kotlin.run { parcel.writeInt(0) }
    parcel.writeFloat(width)
    parcel.writeInt(if (shareWManagers) 1 else 0)
    parcel.writeInt(if (demoMode) 1 else 0)
    parcel.writeStringList(zoneUUIDs)
    // zoneIds is written as a count followed by each value, because there is no direct int-list
    // writer like writeStringList.
    parcel.writeInt(zoneIds.size)
    zoneIds.forEach {
      parcel.writeInt(it)
    }
    parcel.writeInt(if (isExit) 1 else 0)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<SEUnit> {
    /**
     * The !! on readString holds only because writeToParcel always writes those fields as non-null
     * strings. notes is the one nullable string and is read without !!.
     */
    override fun createFromParcel(parcel: Parcel): SEUnit = SEUnit(
      uuid = parcel.readString()!!,
      accessType = AccessType.valueOf(parcel.readString()!!),
      activeUnitUUID = parcel.readString()!!,
      activeUnitId = parcel.readInt(),
      area = parcel.readFloat(),
      details = parcel.readString()!!,
      iconType = HardwareType.valueOf(parcel.readString()!!),
      lastUpdateTime = parcel.readLong(),
      useCount = parcel.readInt(),
      userUUID = parcel.readString()!!,
      userId = parcel.readInt(),
      length = parcel.readFloat(),
      name = parcel.readString()!!,
      notes = parcel.readString(),
      price = parcel.readFloat(),
      rentalState = if (parcel.readInt() != 0) RentalState.valueOf(parcel.readString()!!) else null,
      width = parcel.readFloat(),
      shareWManagers = parcel.readInt() != 0,
      demoMode = parcel.readInt() != 0,
      zoneUUIDs = parcel.createStringArrayList() as List<String>,
      zoneIds = mutableListOf<Int>().also {
        // Reads exactly the count written by writeToParcel. For example, a count of 3 reads the
        // next three ints before isExit.
        var length = parcel.readInt()
        while (length != 0) {
          it.add(parcel.readInt())
          length--
        }
      },
      isExit = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<SEUnit?> = arrayOfNulls(size)
  }

  companion object {
    // Static field required by the Parcelable contract
    @JvmField
    val CREATOR: Parcelable.Creator<SEUnit> = Creator()

    const val TABLE_NAME = "units"

    fun hardwareType(fromString: String): HardwareType = when (fromString) {
      "padlock" -> HardwareType.Padlock
      "fob" -> HardwareType.Fob
      "door" -> HardwareType.Door
      "slidingdoor" -> HardwareType.Slidingdoor
      "gate" -> HardwareType.Gate
      "elevator" -> HardwareType.Elevator
      "unit" -> HardwareType.Unit
      "alarm" -> HardwareType.Alarm
      "repeater" -> HardwareType.Repeater
      "exitgate" -> HardwareType.ExitGate
      "manual" -> HardwareType.Manual
      "demo" -> HardwareType.Demo
      else -> HardwareType.Unit
    }

    /**
     * The tag comes from JsonLoader, so log lines from this class appear under that class's name.
     */
    val TAG: String = JsonLoader::class.java.simpleName

    /**
     * Adds an "iconType" key to the caller's JSONObject, which is then read back below. For
     * example, locks [{"hwType":"gate"}] gives Gate, and an empty locks array gives Unit.
     */
    fun parse(unitData: JSONObject): SEUnit? = try {

      val deviceArray = unitData.getJSONArray("locks")
      val deviceCount = deviceArray.length()
      if (deviceCount > 0) {
        val data: Any = deviceArray.get(0)
        (data as? JSONObject)?.run {
          if (has("hwType")) {
            val hwType = getString("hwType")
            unitData.put("iconType", hwType)
          } else {
            unitData.put("iconType", "unit")
          }
        }
      } else {
        unitData.put("iconType", "unit")
      }

      val noke = SEUnit().apply {
        // These keys are required: if any is missing, JSONException is thrown and parse returns
        // null.
        uuid = unitData.getString("uuid")
        name = unitData.getString("name")
        val iconType = unitData.getString("iconType")
        this.iconType = hardwareType(iconType)
        // The accessType and rentalState values are cast, so a non-string value raises
        // ClassCastException. Neither catch clause below handles that exception.
        val accessTypeStr = unitData.get("accessType") as String
        accessType = accessTypeFromString(accessTypeStr)
        details = unitData.getString("details")
        length = unitData.getDouble("detailsDepth").toFloat()
        width = unitData.getDouble("detailsWidth").toFloat()
        price = unitData.getDouble("detailsPrice").toFloat()
        val rentalState = unitData.get("rentalState") as String
        this.rentalState = rentalStateFromString(rentalState)
        isExit = unitData.getBoolean("isExit")
        userUUID = parseUserUUID(unitData) ?: ""
        userId = parseUserId(unitData) ?: 0
        // shareWManagers is optional and keeps its default of false when absent.
        if (unitData.has("shareWManagers")) {
          shareWManagers = unitData.getBoolean("shareWManagers")
        }

        zoneUUIDs = mutableListOf<String>().also {
          (unitData.get("zoneUUIDs") as? JSONArray)?.apply {
            for (i in 0 until length()) {
              it.add(get(i) as String)
            }
          }
        }

        zoneIds = mutableListOf<Int>().also {
          (unitData.get("zoneIDs") as? JSONArray)?.apply {
            for (i in 0 until length()) {
              it.add(get(i) as Int)
            }
          }
        }
      }

      noke
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
      null
    } catch (e: JSONException) {
      e.printStackTrace()
      null
    }

    /**
     * Builds a JSONObject from the raw text and delegates to the object overload.
     */
    private fun parse(content: String): SEUnit? = try {
      parse(JSONObject(content))
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
      null
    }
  }
}
