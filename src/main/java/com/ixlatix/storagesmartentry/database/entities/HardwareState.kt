/*
 * Hardware lock states as Gson reads them: uppercase wire names, except None, which uses lowercase
 * "none".
 */
package com.ixlatix.storagesmartentry.database.entities

import com.google.gson.annotations.SerializedName

enum class HardwareState {
  @SerializedName("LOCKED")
  Locked,
  @SerializedName("UNLOCKED")
  Unlocked,
  @SerializedName("OPEN")
  Open,
  @SerializedName("HOLDOPEN")
  HoldOpen,
  @SerializedName("none")
  None
}
