/*
 * Enumerates access scopes; Gson reads and writes each scope as its lowercase name, and fromString
 * maps the same strings by hand.
 */
package com.ixlatix.smartentrycore.database.entities

import com.google.gson.annotations.SerializedName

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
  Service;

  companion object {
    /**
     * Maps the lowercase wire string; unrecognized strings fall back to Rentable.
     */
    fun fromString(type: String): AccessType {
      // Matching is exact and case-sensitive, so "Site" also falls into the else branch.
      return when (type) {
        "site" -> Site
        "zone" -> Zone
        "shared" -> Shared
        "service" -> Service
        else -> Rentable
      }
    }
  }
}
