/*
 * Holds one activity log entry and parses a server response into a list of entries. The
 * Deserializer walks data.activity and copies ids, names and event fields into a fresh ActivityLog
 * per item. It turns the event subtype into an ActivityType through ActivityLogViewModel. Any
 * parsing failure discards the whole list and returns null.
 */
package com.ixlatix.storagesmartentry.database.entities

import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.viewmodels.ActivityLogViewModel
import org.json.JSONObject

class ActivityLog(
  var uuid: String = "",
  var activityType: ActivityType = ActivityType.Unknown,
  var createdAt: String = "",
  var deviceUUID: String = "",
  var unitUUID: String = "",
  var deviceName: String = "",
  var unitName: String = "",
  var forUserName: String = "",
  var forUserUUID: String = "",
  var byUserName: String = "",
  var byUserUUID: String = "",
  var isShared: Boolean = false,
  var level: String = "",
  var siteUUID: String = "",
  var version: String = "",
  var accessCode: String = "",
  var isSupport: Boolean = false
) {
  companion object {
    const val TABLE_NAME = "logs"
    val TAG: String = ActivityLog::class.java.simpleName
  }

  class Deserializer : ResponseDeserializable<ActivityLog> {
    /**
     * If any item lacks a required key such as id, createdAt, subtype, level, siteId or version,
     * the thrown exception aborts the loop and the method returns null rather than a partial list.
     */
    fun deserializeArray(content: String): List<ActivityLog>? {
      var activityLogs: MutableList<ActivityLog>?
      try {
        activityLogs = ArrayList()

        val activityArray = JSONObject(content).getJSONObject("data").getJSONArray("activity")
        for (i in 0 until activityArray.length()) {
          val activityItem = activityArray.get(i) as JSONObject
          val activityLog = ActivityLog()
          activityLog.apply {
            uuid = activityItem.getString("id")
            val event = activityItem.getJSONObject("event")
            // The for, by, lock and unit blocks are optional. When a block is present, its userId
            // or id is required, while its names default to empty.
            if (event.has("accessCode")) accessCode = event.getString("accessCode")
            if (event.has("for")) {
              val forObj = event.getJSONObject("for")
              forUserName = getUsername(forObj)
              forUserUUID = forObj.getString("userId")
            }
            if (event.has("by")) {
              val byObj = event.getJSONObject("by")
              byUserName = getUsername(byObj)
              byUserUUID = byObj.getString("userId")
              isSupport = byObj.getOptionalBoolean("isSupportUser") ?: false
            }
            if (event.has("lock")) {
              val lockObj = event.getJSONObject("lock")
              deviceName = lockObj.getOptionalString("name") ?: ""
              deviceUUID = lockObj.getString("id")
            }
            if (event.has("unit")) {
              val unitObj = event.getJSONObject("unit")
              unitName = unitObj.getOptionalString("name") ?: ""
              unitUUID = unitObj.getString("id")
            }
            this.createdAt = activityItem.getString("createdAt")
            this.activityType = ActivityLogViewModel.activityType(event.getString("subtype"))
            this.level = event.getString("level")
            this.siteUUID = event.getString("siteId")
            this.version = event.getString("version")
            // An entry counts as shared when it names a target user other than the actor: for=u2
            // and by=u1 gives true. With no for block, forUserUUID stays empty and the result is
            // false.
            this.isShared = forUserUUID != byUserUUID && forUserUUID != ""
          }
          activityLogs.add(activityLog)
        }
      } catch (e: Exception) {
        Log.d(TAG, "Error parsing json")
        Log.e(TAG, "Exception", e)
        activityLogs = null
      }
      return activityLogs
    }

    /**
     * Joins first and last name with a space, so Ann and Lee gives "Ann Lee". An empty last name
     * yields just the first name, and a missing key throws.
     */
    private fun getUsername(userData: JSONObject): String {
      var name = userData.getString("firstName")
      val lastName = userData.getString("lastName")
      if (lastName != "") {
        name += " $lastName"
      }
      return name
    }
  }
}
