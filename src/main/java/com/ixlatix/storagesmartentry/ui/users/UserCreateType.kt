/*
 * Lets the single-value enum travel in a Parcel by writing its name and restoring it with valueOf.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.os.Parcel
import android.os.Parcelable

enum class UserCreateType: Parcelable {
    Service;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserCreateType> {
        override fun createFromParcel(parcel: Parcel): UserCreateType {
            // Throws if the string read is null or names no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserCreateType?> {
            return arrayOfNulls(size)
        }
    }
}
