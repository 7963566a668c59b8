/*
 * Wraps a server reply's status fields together with a list of AuditData records and makes the
 * whole reply Parcelable. The list is written as a count followed by each record through
 * AuditData's own writeToParcel, and it is read back by calling AuditData.CREATOR that many times.
 * The record layout is therefore defined by AuditData, and the two classes must stay in step.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcel
import android.os.Parcelable

data class AuditResponse(
    val result: String,
    val message: String,
    val type: String,
    val errorCode: Int,
    val subcode: Int,
    val errorID: Int,
    val data: List<AuditData>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<AuditData>().apply {
            // A count of 0 yields an empty list. A count of 2 reads two records back to back from
            // where the status fields ended.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(AuditData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeInt(errorCode)
        parcel.writeInt(subcode)
        parcel.writeInt(errorID)
        // The count must come before the records so the reader knows how many to read.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditResponse> {
            override fun createFromParcel(parcel: Parcel): AuditResponse {
                return AuditResponse(parcel)
            }

            override fun newArray(size: Int): Array<AuditResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
