/*
 * Models one audit summary entry, an integer audit id and an optional result string. It is built
 * from JSON by parse and passed between Android components as a Parcelable.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcel
import android.os.Parcelable
import com.ixlatix.storagesmartentry.extensions.debugLog
import org.json.JSONException
import org.json.JSONObject

data class AuditSummaryDetail(
    val auditId: Int,
    val result: String?
): Parcelable {

    companion object {
        /**
         * Returns null instead of throwing when auditId is missing or not numeric, because getInt
         * throws JSONException in that case. A missing result key leaves result null.
         */
        fun parse(jsonObject: JSONObject): AuditSummaryDetail? {
            return try {
                AuditSummaryDetail(
                    auditId = jsonObject.getInt("auditId"),
                    result = jsonObject.optString("result", null)
                )
            } catch (e: JSONException) {
                debugLog("AuditSummaryDetail", "Error parsing JSON: ${e.message}")
                null
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<AuditSummaryDetail> = object : Parcelable.Creator<AuditSummaryDetail> {
            override fun createFromParcel(parcel: Parcel): AuditSummaryDetail {
                return AuditSummaryDetail(parcel)
            }

            override fun newArray(size: Int): Array<AuditSummaryDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the int and then the string, in the same order writeToParcel writes them. Changing the
     * order in one place but not the other would restore the wrong values.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(auditId)
        writeString(result)
    }
}
