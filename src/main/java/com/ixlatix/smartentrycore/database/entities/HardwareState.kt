/*
 * Lists the hardware states a lock can report, with @SerializedName giving the JSON string Gson
 * reads and writes for each. Failed has no annotation, so Gson uses its constant name.
 */
package com.ixlatix.smartentrycore.database.entities

import com.google.gson.annotations.SerializedName

enum class HardwareState {
    @SerializedName("LOCKED")
    Locked,

    @SerializedName("UNLOCKED")
    Unlocked,

    Failed,

    @SerializedName("OPEN")
    Open,

    @SerializedName("HOLDOPEN")
    HoldOpen,

    @SerializedName("JAMMED_LOCKING")
    JammedLocking,

    @SerializedName("JAMMED_UNLOCKING")
    JammedUnlocking,

    @SerializedName("none")
    None
}
