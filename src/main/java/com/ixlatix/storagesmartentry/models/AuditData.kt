/*
 * Holds one audit record and moves it two ways: parse builds it from a JSON object, and the
 * Parcelable members write it to and rebuild it from an Android Parcel. A Parcel stores values by
 * position, not by name. So the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and adding or reordering a field means changing both. Nullable
 * strings carry their own null through writeString and readString, but the nullable Int
 * fieldworkScore needs a separate presence flag.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcel
import android.os.Parcelable
import com.ixlatix.storagesmartentry.extensions.debugLog
import org.json.JSONObject

data class AuditData(
    val id: Int,
    val lastUpdatedAt: String,
    val lastUpdatedBy: Int,
    val recordIsActive: Int,
    val requestedById: String,
    val requestedByName: String,
    val requestedDate: String,
    val result: String?,
    val resultA: String?,
    val resultB: String?,
    val resultC: String?,
    val resultD: String?,
    val resultE: String?,
    val siteId: Int,
    val fieldworkResult: String?,
    val fieldworkScore: Int?
) : Parcelable {
    /**
     * Reads in writeToParcel's order, and the four !! throw if a required string comes back null.
     * The last argument reads the presence flag: 0 means null with no value following, and
     * anything else reads the next int. For example, a score of 7 is written as 1 then 7 and read
     * back as 7, while a null score is written as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(lastUpdatedAt)
        parcel.writeInt(lastUpdatedBy)
        parcel.writeInt(recordIsActive)
        parcel.writeString(requestedById)
        parcel.writeString(requestedByName)
        parcel.writeString(requestedDate)
        parcel.writeString(result)
        parcel.writeString(resultA)
        parcel.writeString(resultB)
        parcel.writeString(resultC)
        parcel.writeString(resultD)
        parcel.writeString(resultE)
        parcel.writeInt(siteId)
        parcel.writeString(fieldworkResult)
        // Presence flag followed by the value when fieldworkScore is set
        val score = fieldworkScore
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or another special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditData> {
            override fun createFromParcel(parcel: Parcel): AuditData {
                return AuditData(parcel)
            }

            override fun newArray(size: Int): Array<AuditData?> {
                return arrayOfNulls(size)
            }
        }

        /** optString, except that an explicit JSON null reads as null, not as the text "null". */
        private fun JSONObject.optNullableString(name: String): String? = if (opt(name) == JSONObject.NULL) null else optString(name)

        /**
         * The opt getters return defaults for missing keys: an empty string for text and 0 for
         * numbers. So the nullable text fields come back as empty strings when missing (null only
         * when the JSON says null), and a missing fieldworkScore becomes 0.
         */
        fun parse(jsonObject: JSONObject): AuditData? {
            return try {
                // parse always supplies an Int for fieldworkScore, so a null score only comes from
                // the Parcel path or a direct constructor call.
                AuditData(
                    jsonObject.optInt("id"),
                    jsonObject.optString("lastUpdatedAt"),
                    jsonObject.optInt("lastUpdatedBy"),
                    jsonObject.optInt("recordIsActive"),
                    jsonObject.optString("requestedById"),
                    jsonObject.optString("requestedByName"),
                    jsonObject.optString("requestedDate"),
                    jsonObject.optNullableString("result"),
                    jsonObject.optNullableString("resultA"),
                    jsonObject.optNullableString("resultB"),
                    jsonObject.optNullableString("resultC"),
                    jsonObject.optNullableString("resultD"),
                    jsonObject.optNullableString("resultE"),
                    jsonObject.optInt("siteId"),
                    jsonObject.optNullableString("fieldworkResult"),
                    jsonObject.optInt("fieldworkScore")
                )
            } catch (e: Exception) {
                // Any exception while building the record is swallowed here and turned into a null
                // return, so callers must check for null.
                debugLog("AuditData", "Error parsing AuditData: ${e.message}")
                null
            }
        }
    }
}
