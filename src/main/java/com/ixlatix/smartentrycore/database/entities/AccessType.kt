package com.ixlatix.smartentrycore.database.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the lowercase wire strings onto these constants by their SerializedName values.
 */
enum class AccessType {
  @SerializedName("site")
  Site,
  @SerializedName("zone")
  Zone,
  @SerializedName("rentable")
  Rentable,
  @SerializedName("shared")
  Shared,
  @SerializedName("service")
  Service
}
