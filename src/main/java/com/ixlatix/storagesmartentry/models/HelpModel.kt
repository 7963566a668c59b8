/*
 * Holds a help entry's title, icon name, description and optional alternate title, and makes it
 * Parcelable so it can be passed through Android parcels; writeToParcel and the Parcel constructor
 * must keep these four strings in the same order.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcel
import android.os.Parcelable

data class HelpModel(
        val title: String,
        val iconName: String,
        val description: String,
        val alternateTitle: String?
) : Parcelable {
    /**
     * The first three reads use !!, so a parcel missing any of them throws; only alternateTitle
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconName)
        parcel.writeString(description)
        parcel.writeString(alternateTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpModel> {
        override fun createFromParcel(parcel: Parcel): HelpModel {
            return HelpModel(parcel)
        }

        override fun newArray(size: Int): Array<HelpModel?> {
            return arrayOfNulls(size)
        }
    }
}
