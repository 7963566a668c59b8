/*
 * Represents one activity log entry and builds lists of them from a JSON response body. The nested
 * Deserializer walks data.activity. For each element it reads the required keys with throwing
 * getters, reads optional sub-objects (for, by, lock, units, unit) only when present, and maps the
 * event subtype to an ActivityType through activityType. A parse failure anywhere makes the whole
 * call return an empty list. Equality and hashing use only uuid, so entries with the same id
 * collapse in sets and map keys.
 */
package com.ixlatix.smartentrycore.database.entities

import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.github.kittinunf.fuel.core.ResponseDeserializable
import org.json.JSONObject

class ActivityLog @JvmOverloads constructor(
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
    var isSupport: Boolean = false,
    var reason: String = "") {

    class Deserializer : ResponseDeserializable<ActivityLog> {

        /**
         * Expects a body shaped like {"data":{"activity":[...]}}. Each element must carry id,
         * createdAt and an event object holding subtype, level, siteId and version.
         */
        fun deserializeArray(content: String): List<ActivityLog> {
            return try {
                val activityLogList = mutableListOf<ActivityLog>()
                val jsonResult = JSONObject(content)
                val jsonLogs = jsonResult.getJSONObject("data").getJSONArray("activity")

                for (i in 0 until jsonLogs.length()) {
                    // The cast throws if an element is not a JSON object, and the catch below then
                    // discards the whole list.
                    val activity = jsonLogs[i] as JSONObject
                    val log = ActivityLog()

                    log.uuid = activity.getString("id")

                    val jsonEvent = activity.getJSONObject("event")

                    if (jsonEvent.has("accessCode")) {
                        log.accessCode = jsonEvent.getString("accessCode")
                    }

                    if (jsonEvent.has("for")) {
                        val forUserData = jsonEvent.getJSONObject("for")
                        log.forUserName = getUsername(forUserData)
                        log.forUserUUID = forUserData.getString("userId")
                    }

                    if (jsonEvent.has("by")) {
                        val byUserData = jsonEvent.getJSONObject("by")
                        log.byUserName = getUsername(byUserData)
                        log.byUserUUID = byUserData.getString("userId")
                        // When getOptionalBoolean yields null, the entry is treated as not made by
                        // a support user.
                        log.isSupport = byUserData.getOptionalBoolean("isSupportUser") ?: false
                    }

                    if (jsonEvent.has("lock")) {
                        val lockData = jsonEvent.getJSONObject("lock")
                        log.deviceName = lockData.getOptionalString("name") ?: ""
                        log.deviceUUID = lockData.getString("id")
                    }

                    // Each unit overwrites deviceName, so only the last unit's name is kept, and
                    // it replaces any lock name set above. A unit without a name sets it to an
                    // empty string.
                    if (jsonEvent.has("units")) {
                        val jsonUnits = jsonEvent.getJSONArray("units")
                        for (j in 0 until jsonUnits.length()) {
                            log.deviceName = jsonUnits.getJSONObject(j).optString("name", "")
                        }
                    }

                    if (jsonEvent.has("unit")) {
                        val unitData = jsonEvent.getJSONObject("unit")
                        log.unitName = unitData.getOptionalString("name") ?: ""
                        log.unitUUID = unitData.getString("id")
                    }

                    // These getters throw when their key is missing, so one incomplete entry
                    // aborts the entire batch rather than being skipped.
                    log.createdAt = activity.getString("createdAt")
                    log.activityType = activityType(jsonEvent.getString("subtype"))
                    log.level = jsonEvent.getString("level")
                    log.siteUUID = jsonEvent.getString("siteId")
                    log.version = jsonEvent.getString("version")

                    if (jsonEvent.has("reason")) {
                        log.reason = jsonEvent.getString("reason")
                    }

                    // A log counts as shared only when a target user exists and differs from the
                    // acting user. For example, for=A and by=B gives true, and for=A and by=A
                    // gives false. With no "for" object, forUserUUID keeps its default, so the
                    // result is false.
                    log.isShared = log.forUserUUID != log.byUserUUID && log.forUserUUID != ""
                    activityLogList.add(log)
                }

                activityLogList
            } catch (error: Exception) {
                // Entries already parsed are dropped as well, so callers cannot tell a malformed
                // body apart from an empty activity list.
                emptyList()
            }
        }

        /**
         * Joins firstName and lastName with one space, leaving the space out when lastName is
         * empty. For example, "Ann" and "Lee" give "Ann Lee", while "Ann" and "" give "Ann". Both
         * keys must exist, or getString throws into the caller's catch.
         */
        private fun getUsername(userData: JSONObject) : String {
            var name = userData.getString("firstName")
            val lastName = userData.getString("lastName")
            if (lastName != "") {
                name += " $lastName"
            }
            return name
        }

        /**
         * Matching is exact and case-sensitive. Several subtypes share a type: "user.update" also
         * maps to UserConfirm, every "unlock.accessed_*" variant maps to LockUnlock just like
         * "lock.unlock", and "user.assign" maps to UnitAssign just like "unit.assign".
         */
        fun activityType(fromString: String): ActivityType {
            return when (fromString) {
                "user.confirm" -> ActivityType.UserConfirm
                "user.update" -> ActivityType.UserConfirm
                "user.password.update" -> ActivityType.UserPasswordUpdate
                "user.delete" -> ActivityType.UserDelete
                "lock.locked" -> ActivityType.LockLocked
                "lock.limited" -> ActivityType.LockLimited
                "lock.alarm" -> ActivityType.LockAlarm
                "lock.unlock" -> ActivityType.LockUnlock
                "lock.forced_entry" -> ActivityType.ForcedEntry
                "lock.failed_unlock" -> ActivityType.FailedUnlock
                "lock.failed_unlock.out_of_schedule" -> ActivityType.OutOfSchedule
                "lock.failed_unlock.invalid_accesscode" -> ActivityType.InvalidCode
                "lock.failed_unlock.invalid_accesscode.overlocked" -> ActivityType.InvalidCodeOverlocked
                "lock.failed_unlock.prelet" -> ActivityType.Prelet
                "lock.emergency_button" -> ActivityType.EmergencyButton
                "lock.emergency" -> ActivityType.EmergencyUnlock
                "lock.failed_unlock.blacklisted" -> ActivityType.Blacklisted
                "lock.failed_unlock.overlocked" -> ActivityType.Overlocked
                "lock.temperature_out_of_bounds" -> ActivityType.TemperatureOutOfBounds
                "lock.motionstart" -> ActivityType.LockMotionStart
                "lock.motionstop" -> ActivityType.LockMotionStop
                "lock.battery.replace" -> ActivityType.LockBatteryReplace
                "lock.failed_unlock.gatelocked" -> ActivityType.Gatelocked
                "lock.override.request" -> ActivityType.LockOverrideRequest
                "lock.override.use" -> ActivityType.LockOverrideUse
                "lock.hold.enable" -> ActivityType.HoldOpenStart
                "lock.hold.cancel" -> ActivityType.HoldOpenEnd
                "lock.jammed.locking" -> ActivityType.JammedLocking
                "lock.jammed.unlocking" -> ActivityType.JammedUnlocking
                "unlock.unlocked_mechanical_override" -> ActivityType.LockUnlockManual
                "unlock.accessed_online_phone" -> ActivityType.LockUnlock
                "unlock.accessed_online_phone_bt" -> ActivityType.LockUnlock
                "unlock.accessed_online_phone_mesh" -> ActivityType.LockUnlock
                "unlock.accessed_offline_phone" -> ActivityType.LockUnlock
                "unlock.accessed_offline_fob" -> ActivityType.LockUnlock
                "unlock.accessed_offline_access_code" -> ActivityType.LockUnlock
                "share.create" -> ActivityType.ShareCreate
                "share.delete" -> ActivityType.ShareDelete
                "share.update.manager" -> ActivityType.ShareUpdateManager
                "site.manager.delete" -> ActivityType.SitemanagerDelete
                "share.create.manager" -> ActivityType.ManagerShareCreate
                "share.delete.manager" -> ActivityType.ManagerShareDelete
                "activity.search.export" -> ActivityType.ActivityDataExport
                "activity.sitedata.export" -> ActivityType.SiteDataExport
                "user.assign" -> ActivityType.UnitAssign
                "unit.assign" -> ActivityType.UnitAssign
                "unit.edit" -> ActivityType.UnitEdit
                "site.unit.setstate" -> ActivityType.SetUnitState
                "transfer.assign" -> ActivityType.TransferAssign
                "transfer.unassign" -> ActivityType.TransferUnassign
                "auction.expired" -> ActivityType.AuctionExpired
                "auction.assign" -> ActivityType.AuctionAssign
                "auction.unassign" -> ActivityType.AuctionUnassign
                "note.create" -> ActivityType.NoteCreate
                "note.resolved" -> ActivityType.NoteDelete
                else -> {
                    // Any subtype not listed becomes Unknown instead of failing the parse, so new
                    // server-side values still produce a log entry.
                    ActivityType.Unknown
                }
            }
        }
    }

    companion object {
        const val TABLE_NAME = "logs"
        /**
         * Holds the simple class name "ActivityLog", for use as a logging tag.
         */
        val TAG = ActivityLog::class.java.simpleName
    }

    /**
     * Only uuid is compared. Two logs with the same id but different contents are therefore equal,
     * and hashCode below hashes the same field to keep the equals/hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityLog) return false
        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
