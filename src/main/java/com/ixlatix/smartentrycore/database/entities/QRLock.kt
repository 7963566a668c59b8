/*
 * Describes a QR lock by its identity, access and type details, test time, unit and zone
 * placement, install location, hardware version and exit flag. toJsonObject logs most of these
 * values and then builds a JSON payload from them. writeToParcel and Creator carry all twelve
 * fields through a Parcel in one fixed order. Nothing in this class reads a lock back from JSON.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import org.json.JSONObject

/**************************************************************************************************
 *  QRLock
 *************************************************************************************************/
class QRLock(
    var mac: String = "",
    var accessType: String,
    var name: String,
    var test_date: Int,
    var type: String,
    var unitName: String,
    var zoneId: Int,
    var zoneUUID: String,
    var zoneName: String,
    var installLocation: String,
    var hwVersion: String,
    var isExit: Boolean
) : Parcelable {

    companion object {
        const val TABLE_NAME = "qrlocks"

        @JvmField
        val CREATOR = Creator()
        val TAG = JsonLoader::class.java.simpleName
    }

    // ---------------------------------------------------------------------------------------------
    fun toJsonObject(): JSONObject? {
        // Returns null after logging if any step throws. Otherwise every key holds a single value,
        // because each one is accumulated only once into a fresh object. zoneId is not included;
        // only zoneUUID and zoneName describe the zone.
        try {
            val qrlock = this

            // Debug logging only: the zone fields and installLocation are not logged, and the JSON
            // below does not depend on these lines.
            Log.d("QRLOCK", "Mac: ${qrlock.mac}")
            Log.d("QRLOCK", "Access Type: ${qrlock.accessType}")
            Log.d("QRLOCK", "Name: ${qrlock.name}")
            Log.d("QRLOCK", "Tested At: ${qrlock.test_date}")
            Log.d("QRLOCK", "Type: ${qrlock.type}")
            Log.d("QRLOCK", "Unit Name: ${qrlock.unitName}")
            Log.d("QRLOCK", "HW Version: ${qrlock.hwVersion}")
            Log.d("QRLOCK", "Is Exit: ${qrlock.isExit}")

            val json = JSONObject()
            json.accumulate("mac", qrlock.mac)
            json.accumulate("name", qrlock.name)
            json.accumulate("accessType", qrlock.accessType)
            json.accumulate("type", qrlock.type)
            json.accumulate("unitName", qrlock.unitName)
            // Sends the test_date field as "tested_at".
            json.accumulate("tested_at", qrlock.test_date)
            json.accumulate("zoneUUID", qrlock.zoneUUID)
            json.accumulate("zoneName", qrlock.zoneName)
            json.accumulate("hwVersion", qrlock.hwVersion)
            json.accumulate("installLocation", qrlock.installLocation)
            // isExit goes in as a JSON boolean, not as the 1 or 0 used in the parcel.
            json.accumulate("isExit", qrlock.isExit)

            return json
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            return null
        }
    }

    // ---------------------------------------------------------------------------------------------
    override fun describeContents(): Int {
        return 0
    }

    // ---------------------------------------------------------------------------------------------
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(mac)
            writeString(accessType)
            writeString(name)
            writeInt(test_date)
            writeString(type)
            writeString(unitName)
            writeInt(zoneId)
            writeString(zoneUUID)
            writeString(zoneName)
            writeString(installLocation)
            writeString(hwVersion)
            // The flag is stored as an int, 1 for true and 0 for false; Creator turns any nonzero
            // value back into true.
            writeInt(if (isExit) 1 else 0)
        }
    }

    // ---------------------------------------------------------------------------------------------
    class Creator: Parcelable.Creator<QRLock> {
        override fun createFromParcel(source: Parcel): QRLock {
            // Arguments follow the constructor order, which matches the write order: mac,
            // accessType, name, test_date, type, unitName, zoneId, zoneUUID, zoneName,
            // installLocation, hwVersion, isExit. Adding a field means changing both lists at the
            // same position.
            return QRLock(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QRLock?> {
            return arrayOfNulls(size)
        }
    }
}
