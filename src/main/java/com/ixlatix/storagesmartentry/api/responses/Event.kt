/*
 * Holds one activity event parsed by Gson; the JSON keys "by" and "for", which are reserved words
 * in Kotlin, map to performedBy and performedFor.
 */
package com.ixlatix.storagesmartentry.api.responses

import com.google.gson.annotations.SerializedName

data class Event (
  @SerializedName("by")     val performedBy: PerformedBy,
  @SerializedName("for")    val performedFor: PerformedFor,
  val lock: ActivityLock?,
  val units: List<ActivityUnit>?,
  val unit: ActivityUnit?,
  val accessCode: String?,
  val reason: String?,
  val level: String,
  val siteId: String,
  val subtype: String,
  val timestamp: String,
  val type: String,
  val version: String
)
