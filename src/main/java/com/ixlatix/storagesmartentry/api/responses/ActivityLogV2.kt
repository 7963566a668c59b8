/*
 * Wraps one activity record of creation time, id and event, and turns the event into display
 * values: an ActivityType mapped from the event's subtype string, joined names for who acted and
 * for whom, lock and unit names, and empty strings for an absent reason, access code or lock. Each
 * derived value is a getter recomputed on every read, so nothing is cached. Equality and hashing
 * both use object identity, so two records with the same fields are never equal.
 */
package com.ixlatix.storagesmartentry.api.responses

import com.ixlatix.smartentrycore.database.entities.ActivityType
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.viewmodels.ActivityLogViewModel

data class ActivityLogV2(
    val createdAt: String,
    val event: Event,
    val id: String
) {
    // Identity-based equality instead of the generated structural one
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Kept identity-based to match equals; pairing a structural hash with identity equals, or the
     * reverse, would break hash-based sets and maps.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Runs the subtype through activityType on every read, so an unrecognised subtype is logged
     * again each time this is read.
     */
    val activityType: ActivityType
        get() = activityType(event.subtype)
    val byUserName: String
        get(){
            // A blank last name, empty or whitespace only, gives the first name alone with no
            // trailing space: Ann with a blank last name gives "Ann", Ann with Lee gives "Ann
            // Lee".
            return if(event.performedBy.lastName.isBlank()) {
                event.performedBy.firstName
            } else {
                "${event.performedBy.firstName} ${event.performedBy.lastName}"
            }
        }
    val forUserName: String
        get(){
            // Same rule as byUserName, applied to performedFor instead of performedBy.
            return if(event.performedFor.lastName.isBlank()) {
                event.performedFor.firstName
            } else {
                "${event.performedFor.firstName} ${event.performedFor.lastName}"
            }
        }
    val deviceName: String
        get() {
            // An event without a lock gives an empty string, not null.
            return event.lock?.name ?: ""
        }
    val unitName: String
        get() {
            // A non-null units list wins even when empty: units A and B give "A, B", an empty list
            // gives "", and the single unit is read only when units is null.
            return if (event.units != null) {
                event.units.map { unit -> unit.name }.joinToString(", ")
            } else {
                if (event.unit != null) {
                    event.unit.name
                } else {
                    ""
                }

            }
        }
    val reason: String
        get(){
            return event.reason ?: ""
        }
    val isSupport: Boolean
        get(){
            // Reflects only the user who performed the action, not the one it was performed for.
            return event.performedBy.isSupportUser
        }

    val accessCode: String
        get(){
            // An absent access code becomes an empty string, as reason does above.
            return event.accessCode ?: ""
        }

    /**
     * Matches the whole subtype string exactly and case-sensitively, with no prefix matching;
     * several strings share one type, e.g. lock.unlock and all six unlock.accessed_* subtypes give
     * LockUnlock, user.update gives UserConfirm, and user.assign and unit.assign both give
     * UnitAssign.
     */
    private fun activityType(fromString: String): ActivityType {
        return when (fromString) {
            "lock.alarm" -> ActivityType.LockAlarm
            "lock.battery.replace" -> ActivityType.LockBatteryReplace
            "lock.emergency" -> ActivityType.EmergencyUnlock
            "lock.emergency_button" -> ActivityType.EmergencyButton
            "lock.failed_unlock" -> ActivityType.FailedUnlock
            "lock.failed_unlock.blacklisted" -> ActivityType.Blacklisted
            "lock.failed_unlock.gatelocked" -> ActivityType.Gatelocked
            "lock.failed_unlock.invalid_accesscode" -> ActivityType.InvalidCode
            "lock.failed_unlock.invalid_accesscode.out_of_zone" -> ActivityType.FailedUnlockOutOfZone
            "lock.failed_unlock.invalid_accesscode.overlocked" -> ActivityType.InvalidCodeOverlocked
            "lock.failed_unlock.out_of_schedule" -> ActivityType.OutOfSchedule
            "lock.failed_unlock.overlocked" -> ActivityType.Overlocked
            "lock.failed_unlock.prelet" -> ActivityType.Prelet
            "lock.forced_entry" -> ActivityType.ForcedEntry
            "lock.hold.cancel" -> ActivityType.HoldOpenEnd
            "lock.hold.enable" -> ActivityType.HoldOpenStart
            "lock.jammed.locking" -> ActivityType.JammedLocking
            "lock.jammed.unlocking" -> ActivityType.JammedUnlocking
            "lock.limited" -> ActivityType.LockLimited
            "lock.locked" -> ActivityType.LockLocked
            "lock.unlock" -> ActivityType.LockUnlock
            "lock.motionstart" -> ActivityType.LockMotionStart
            "lock.motionstop" -> ActivityType.LockMotionStop
            "lock.override.request" -> ActivityType.LockOverrideRequest
            "lock.override.use" -> ActivityType.LockOverrideUse
            "lock.temperature_out_of_bounds" -> ActivityType.TemperatureOutOfBounds
            "unlock.accessed_offline_access_code" -> ActivityType.LockUnlock
            "unlock.accessed_offline_fob" -> ActivityType.LockUnlock
            "unlock.accessed_offline_phone" -> ActivityType.LockUnlock
            "unlock.accessed_online_phone" -> ActivityType.LockUnlock
            "unlock.accessed_online_phone_bt" -> ActivityType.LockUnlock
            "unlock.accessed_online_phone_mesh" -> ActivityType.LockUnlock
            "unlock.unlocked_mechanical_override" -> ActivityType.LockUnlockManual
            "activity.sitedata.export" -> ActivityType.SiteDataExport
            "note.create" -> ActivityType.NoteCreate
            "note.resolved" -> ActivityType.NoteDelete
            "activity.search.export" -> ActivityType.ActivityDataExport
            "user.confirm" -> ActivityType.UserConfirm
            "site.unit.setstate" -> ActivityType.SetUnitState
            "site.manager.delete" -> ActivityType.SitemanagerDelete
            "auction.assign" -> ActivityType.AuctionAssign
            "transfer.assign" -> ActivityType.TransferAssign
            "auction.unassign" -> ActivityType.AuctionUnassign
            "transfer.unassign" -> ActivityType.TransferUnassign
            "auction.expired" -> ActivityType.AuctionExpired
            "user.assign" -> ActivityType.UnitAssign
            "unit.assign" -> ActivityType.UnitAssign
            "unit.edit" -> ActivityType.UnitEdit
            "user.update" -> ActivityType.UserConfirm
            "user.delete" -> ActivityType.UserDelete
            "user.password.update" -> ActivityType.UserPasswordUpdate
            "share.create" -> ActivityType.ShareCreate
            "share.create.manager" -> ActivityType.ManagerShareCreate
            "share.delete" -> ActivityType.ShareDelete
            "share.delete.manager" -> ActivityType.ManagerShareDelete
            "share.update.manager" -> ActivityType.ShareUpdateManager
            else -> {
                // Any unlisted subtype is logged under the view model's tag and maps to Unknown
                // instead of throwing.
                debugLog(ActivityLogViewModel.TAG, "UNKNOWN ACTIVITY TYPE: ${fromString}")
                ActivityType.Unknown
            }
        }
    }
}
