/*
 * Holds a beacon's MAC address with x and y coordinates and lets it travel in a Parcel.
 * writeToParcel writes mac, x, y and Creator reads them back in that same order, so a change to
 * one must be mirrored in the other.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable

/**************************************************************************************************
 *  PositionBeacon
 *************************************************************************************************/
class PositionBeacon(
    val mac: String,
    val x: Double,
    val y: Double

): Parcelable {
    companion object {
        const val TABLE_NAME = "position_beacons"

        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(mac)
            writeDouble(x)
            writeDouble(y)
        }
    }

    class Creator: Parcelable.Creator<PositionBeacon> {
        override fun createFromParcel(source: Parcel): PositionBeacon {
            // The two readDouble calls return x then y, matching the write order.
            return PositionBeacon(
                source.readString(),
                source.readDouble(),
                source.readDouble())
        }

        override fun newArray(size: Int): Array<PositionBeacon?> {
            return arrayOfNulls(size)
        }
    }
}
