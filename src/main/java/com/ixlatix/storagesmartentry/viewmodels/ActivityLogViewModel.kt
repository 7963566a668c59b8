/*
 * Turns one ActivityLog entry into the texts, icon and colour that an activity-log row shows,
 * reading the entry's activity type, user names, device and unit names, access code and creation
 * time. Every property is a computed getter that re-reads the log and the Context's resources on
 * each access, so nothing is cached and each read reflects what the ActivityLog holds at that
 * moment. detail is assembled from action, subDetail and deviceUsed, and action itself draws on
 * reason and unitName, so a change to any of those strings also changes the composed sentences.
 * Some mappings key on the enum ordinal rather than the constant, so they depend on the order of
 * ActivityType's constants.
 */
package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.smartentrycore.database.entities.ActivityType
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog

/**
 * Wraps a single log entry; the Context must resolve this app's string, drawable and color
 * resources, because every getter below reads them through it.
 */
class ActivityLogViewModel(private val log: ActivityLog, private val context: Context)  {

    companion object {
        /**
         * Used as the tag for the exception logged by icon and for the debug lines written by
         * action.
         */
        val TAG = "ActivityLogViewModel"
    }

    /**
     * Picks the headline for the row: the device name for lock and sensor events, the unit name
     * for unit and manager-share events, the acting user for access and note events, and otherwise
     * the result of name with a fallback.
     */
    val nameTitle: String
        get() {
        return when (log.activityType) {
            ActivityType.LockLocked,
            ActivityType.LockUnlockManual,
            ActivityType.LockMotionStart,
            ActivityType.LockMotionStop,
            ActivityType.LockAlarm,
            ActivityType.TemperatureOutOfBounds -> {
                deviceName
            }

            ActivityType.UnitEdit,
            ActivityType.ManagerShareDelete,
            ActivityType.ManagerShareCreate -> unitName

            ActivityType.Blacklisted,
            ActivityType.OutOfSchedule,
            ActivityType.Overlocked,
            ActivityType.InvalidCode,
            ActivityType.InvalidCodeOverlocked,
            ActivityType.EmergencyUnlock,
            ActivityType.Gatelocked,
            ActivityType.NoteDelete,
            ActivityType.NoteCreate,
            ActivityType.LockOverrideRequest,
            ActivityType.ShareUpdateManager,
            ActivityType.LockOverrideUse -> {
                // Only spaces are removed before the comparison, so a name of "   " counts as
                // blank and shows unknown_user, while a name holding tabs or other whitespace is
                // shown as it is.
                if(log.byUserName.replace(" ","") == "")
                    return context.getString(R.string.unknown_user)
                else
                    return log.byUserName
            }

            else -> if(name.replace(" ","") == "") context.getString(R.string.new_user) else name
        }
    }

    /**
     * Chooses which user the entry is about: the acting user (byUserName) for unlocks, share
     * create/delete and user deletion, and the target user (forUserName) for every other type.
     */
    val name: String
        get() {
            return when (log.activityType) {
                ActivityType.LockUnlock,
                ActivityType.ShareCreate,
                ActivityType.ShareDelete,
                ActivityType.UserDelete -> log.byUserName

                else -> log.forUserName
            }
        }

    val deviceName: String
        get() = log.deviceName

    val unitName: String
        get() = log.unitName

    /**
     * Only an EmergencyUnlock exposes its reason; every other type yields an empty string, so
     * action and detail never show a reason for them.
     */
    val reason: String
        get() {
            return when (log.activityType) {
                ActivityType.EmergencyUnlock -> log.reason

                else -> ""
            }
        }

    /**
     * Resolves a drawable by resource name, first from a table keyed on ordinal and then through a
     * chain of overrides, returning null if anything in the lookup throws.
     */
    val icon: Drawable?
        get() {
            try {
                // Grouped by ActivityType ordinal
                var iconName = when (log.activityType.ordinal) {
                    // The numbers are positions in ActivityType, so inserting or reordering
                    // constants there moves entries to different icons without a compile error.
                    0, 13, 14, 17, 18, 19, 20, 21, 22, 23, 24, 25, 34, 40, 41, 44, 46, 48
                            -> "locked_padlock_no_padding"

                    1, 45, 49, 50
                            -> "padlock_icon"

                    7, 8, 9 -> "act_remove_user"

                    4, 47 -> "act_add_user"

                    16 -> "act_motion"

                    6 -> "act_alarm"

                    2, 3 -> "act_user"

                    42, 43 -> "ic_baseline_cloud_download_24"

                    else -> "unit_icon"
                }
                // Each override reassigns iconName in turn, so later checks win: a support entry
                // that is also NoteCreate ends up with note_added, not support_icon.
                iconName = if (log.isSupport) {
                    "support_icon"
                } else {
                    iconName
                }

                iconName = if (log.activityType == ActivityType.NoteCreate) {
                    "note_added"
                } else {
                    iconName
                }

                iconName = if (log.activityType == ActivityType.NoteDelete) {
                    "note_removed"
                } else {
                    iconName
                }

                iconName = if (log.activityType == ActivityType.ManagerShareDelete) {
                    "act_remove_user"
                } else {
                    iconName
                }

                iconName = if (log.activityType == ActivityType.AuctionExpired
                        || log.activityType == ActivityType.AuctionUnassign
                        || log.activityType == ActivityType.AuctionAssign) {
                    "auction_icon"
                } else {
                    iconName
                }

                // getIdentifier returns 0 when no drawable has that name; getDrawable then throws
                // Resources.NotFoundException, which the catch below turns into a null icon.
                val resID = context.resources.getIdentifier(iconName, "drawable", context.packageName)
                return ContextCompat.getDrawable(context, resID)
            } catch (ex: Exception) {
                Log.e(TAG, "Exception", ex)
                return null
            }
        }

    /**
     * Returns a color resource ID, not a resolved ARGB value, so callers must still resolve it
     * through the resources.
     */
    val iconBackgroundColor: Int
        get() {
            // Support entries get yellow before the type is inspected, so this check overrides
            // every type mapping below.
            if (log.isSupport)
                return R.color.warningYellow

            return when (log.activityType) {
                ActivityType.LockLocked,
                ActivityType.TemperatureOutOfBounds,
                ActivityType.Blacklisted,
                ActivityType.OutOfSchedule,
                ActivityType.Overlocked,
                ActivityType.InvalidCode,
                ActivityType.InvalidCodeOverlocked,
                ActivityType.Gatelocked,
                ActivityType.ShareDelete,
                ActivityType.UserDelete,
                ActivityType.FailedUnlock,
                ActivityType.FailedUnlockOutOfZone,
                ActivityType.ForcedEntry,
                ActivityType.EmergencyButton,
                ActivityType.Prelet,
                ActivityType.HoldOpenEnd,
                ActivityType.JammedLocking,
                ActivityType.JammedUnlocking,
                ActivityType.SitemanagerDelete
                -> R.color.nokeRed

                ActivityType.LockUnlockManual,
                ActivityType.LockMotionStart,
                ActivityType.LockMotionStop,
                ActivityType.LockAlarm,
                ActivityType.EmergencyUnlock,
                ActivityType.LockSensor
                -> R.color.warningOrange

                ActivityType.NoteDelete,
                ActivityType.NoteCreate,
                ActivityType.LockOverrideRequest,
                ActivityType.LockOverrideUse,
                ActivityType.ActivityDataExport,
                ActivityType.SiteDataExport,
                ActivityType.AuctionAssign,
                ActivityType.AuctionUnassign,
                ActivityType.AuctionExpired
                -> R.color.warningYellow

                // Types not named in any group, including the share-create and user types, fall
                // through to blue.
                ActivityType.LockUnlock,
                ActivityType.HoldOpenStart,
                ActivityType.LockLimited,
                -> R.color.unlockedGreen

                else -> {R.color.nokeBlue}
            }
        }

/**
 * Builds the verb phrase for the row; most types map to a fixed string, while a few insert values
 * through format arguments or by concatenation.
 */
val action: String
    get() {
        return when (log.activityType) {

            ActivityType.LockLocked -> context.getString(R.string.was_locked)

            ActivityType.LockUnlockManual -> context.getString(R.string.unlocked_manually)

            ActivityType.LockMotionStart -> context.getString(R.string.motion_detected)

            ActivityType.LockMotionStop -> context.getString(R.string.motion_no_longer_detected)

            ActivityType.LockAlarm -> context.getString(R.string.alarm_triggered)

            ActivityType.TemperatureOutOfBounds -> context.getString(R.string.temperature_outside_of_threshold)

            // Appends the acting user directly, e.g. was_edited_by followed by " " and "Sam" gives
            // that phrase then " Sam".
            ActivityType.UnitEdit -> context.getString(R.string.was_edited_by) + " " + log.byUserName

            // unitName is passed as a format argument, so the manager_declined_access string must
            // contain a placeholder for it.
            ActivityType.ManagerShareDelete -> context.getString(R.string.manager_declined_access, unitName)

            ActivityType.ManagerShareCreate -> context.getString(R.string.shared_with_facility)

            ActivityType.Blacklisted,
            ActivityType.OutOfSchedule,
            ActivityType.Overlocked,
            ActivityType.InvalidCode,
            ActivityType.Gatelocked,
            ActivityType.FailedUnlock,
            ActivityType.Prelet
            -> context.getString(R.string.failed_to_unlock)

            ActivityType.InvalidCodeOverlocked -> context.getString(R.string.invalidcode_overlocked)

            // reason is non-empty only for EmergencyUnlock, which is exactly this branch, so the
            // format argument carries the log's reason text.
            ActivityType.EmergencyUnlock -> context.getString(R.string.emergency_unlock, reason)

            ActivityType.NoteDelete -> context.getString(R.string.completed_a_task)

            ActivityType.NoteCreate -> context.getString(R.string.created_a_task)

            ActivityType.LockOverrideRequest -> context.getString(R.string.requested_unlock_override)

            ActivityType.ShareUpdateManager -> context.getString(R.string.share_update_manager)

            ActivityType.LockOverrideUse -> context.getString(R.string.override_unlocked)

            ActivityType.LockUnlock -> context.getString(R.string.act_unlock)

            ActivityType.LockLimited -> context.getString(R.string.act_unlock)

            ActivityType.ShareCreate -> context.getString(R.string.was_shared_access)

            ActivityType.ShareDelete -> context.getString(R.string.had_access_revoked)

            ActivityType.UserDelete,
            ActivityType.SitemanagerDelete -> context.getString(R.string.deleted_user)

            ActivityType.FailedUnlockOutOfZone ->  context.getString(R.string.failed_unlock_out_of_zone)

            ActivityType.HoldOpenStart ->  context.getString(R.string.hold_open_started)

            ActivityType.ForcedEntry -> context.getString(R.string.forced_entry)

            ActivityType.EmergencyButton -> context.getString(R.string.emergency_button)

            ActivityType.HoldOpenEnd -> context.getString(R.string.hold_open_ended)

            ActivityType.JammedLocking -> context.getString(R.string.jammed_locking_activity_log)

            ActivityType.JammedUnlocking -> context.getString(R.string.jammed_unlocking_activity_log)

            ActivityType.UserConfirm -> context.getString(R.string.confirm_account)

            ActivityType.UserPasswordUpdate -> context.getString(R.string.set_new_password)

            ActivityType.ActivityDataExport -> context.getString(R.string.requested_facility_activity_export)

            ActivityType.SiteDataExport -> context.getString(R.string.requested_facility_data_export)

            ActivityType.AuctionAssign -> context.getString(R.string.auction_assign)

            ActivityType.AuctionUnassign -> context.getString(R.string.auction_unassign)

            ActivityType.AuctionExpired -> context.getString(R.string.auction_expired)

            ActivityType.LockBatteryReplace -> context.getString(R.string.replaced_battery)

            ActivityType.UnitAssign -> context.getString(R.string.was_assigned_unit)

            ActivityType.Unknown -> context.getString(R.string.unknown_activity)

            ActivityType.SetUnitState -> context.getString(R.string.set_unit_state)

            ActivityType.TransferAssign -> context.getString(R.string.transfer_assign)

            ActivityType.TransferUnassign -> context.getString(R.string.transfer_unassign)

            else  -> {
                // Types with no case here are logged with their enum name, and the row shows a
                // placeholder text instead of an action.
                debugLog(TAG, "Unaccounted for activity")
                debugLog(TAG, log.activityType.toString())
                return "D:<"
            }
        }
    }

/**
 * Same blank check as nameTitle's fallback, but always on forUserName regardless of activity type;
 * ShareCreate and ShareDelete details use it to name the recipient.
 */
val forUsername: String
    get() {
        if (log.forUserName.replace(" ","") == "")
            return context.getString(R.string.new_user)
        else
            return log.forUserName }

    /**
     * Builds the full sentence for the row; with a device name it composes from action and
     * deviceName by ordinal, and without one it falls back to unit names, recipients or subDetail
     * by type.
     */
    val detail: String
        get() {

            // An empty device name chooses the second branch; a name of only spaces still counts
            // as present here.
            if (deviceName != "") {
                // Grouped by ActivityType ordinal
                return when (log.activityType.ordinal) {

                    1, 6, 12, 14, 26
                    -> action

                    17, 46
                    -> deviceName + " " + action

                    49, 50 -> "$action $deviceName"

                    // With action "A", code "1234" and device "Door" this gives "A: 1234 Door";
                    // with no code it gives "A Door".
                    24
                    -> if(log.accessCode.isEmpty()) action + " " + deviceName else action + ": " + log.accessCode + " " + deviceName

                    // These entries add the subDetail reason after a dash, and when an access code
                    // exists they put it on a second line after the code_used label.
                    19, 20, 21, 22, 23, 34
                    ->  if(log.accessCode == "") "$action $deviceName - $subDetail" else "$action $deviceName - $subDetail" + "\n" + context.getString(R.string.code_used) + ": " + log.accessCode

                    else -> "$action $deviceName"
                }
            } else {
                // In this branch deviceName is "", so the cases that append deviceName end with a
                // trailing space.
                return when (log.activityType) {

                    ActivityType.InvalidCodeOverlocked,
                    -> if(log.accessCode.isEmpty()) action + " " + deviceName else action + ": " + log.accessCode + " " + deviceName

                    ActivityType.EmergencyUnlock,
                    ->  action + " " + unitName

                    ActivityType.ShareUpdateManager,
                    -> action + " " + deviceName

                    // Names the unit and the recipient through forUsername, so a blank recipient
                    // shows the new_user text.
                    ActivityType.ShareCreate,
                    -> context.getString(R.string.shared_access_to) + " " + unitName + " " + context.getString(R.string.with) + " " + forUsername

                    ActivityType.ShareDelete,
                    -> context.getString(R.string.revoked_access_from) + " " + forUsername

                    else -> action + " " + subDetail
                }
            }
        }

/**
 * Gives the reason text for failed-unlock and jam types, or the unlocking method for LockUnlock;
 * other types yield "", leaving detail's else branch as action plus a trailing space.
 */
private val subDetail: String
    get() {
        return when (log.activityType) {
            // Starts with its own space, so detail's "action + \" \" + subDetail" puts two spaces
            // between the action and the "with" phrase.
            ActivityType.LockUnlock,
            -> " " + context.getString(R.string.with) + " " + deviceUsed

            ActivityType.Overlocked,
            -> context.getString(R.string.overlocked)

            ActivityType.Blacklisted,
            -> context.getString(R.string.blacklisted)

            ActivityType.OutOfSchedule,
            -> context.getString(R.string.out_of_schedule)

            ActivityType.InvalidCode,
            -> context.getString(R.string.invalid_code)

            ActivityType.Gatelocked,
            -> context.getString(R.string.gatelocked)

            ActivityType.Prelet,
            -> context.getString(R.string.prelet)

            ActivityType.JammedLocking,
            -> context.getString(R.string.jammed_locking_activity_log)

            ActivityType.JammedUnlocking,
            -> context.getString(R.string.jammed_unlocking_activity_log)

            else -> ""
        }
    }

    /**
     * Names how the entry was carried out; only its LockUnlock result is used by subDetail, while
     * its other cases matter only to outside readers.
     */
    val deviceUsed: String
        get() {
            return when (log.activityType) {
                    ActivityType.LockUnlockManual,
                    -> context.getString(R.string.manually)

                ActivityType.LockUnlock,
                -> context.getString(R.string.phone)

                ActivityType.JammedLocking,
                -> context.getString(R.string.jammed_locking_activity_log)

                ActivityType.JammedUnlocking,
                -> context.getString(R.string.jammed_unlocking_activity_log)
                else -> ""
            }
        }

    /**
     * Parses createdAt and formats just the date part; the parse and format steps are both
     * delegated to DateFormatHelper.
     */
    val dateStamp: String
        get() {
            val timestamp = DateFormatHelper().date(log.createdAt, true)
            // If parsing yields null, the nullable branch makes toString() return the text "null",
            // which the row then shows.
            return (if (timestamp != null) DateFormatHelper().string(timestamp, DateFormatHelper.DateType.DATE, true, context) else null).toString()
        }

    /**
     * Same two steps as dateStamp, formatting the time part instead, so an unparsable createdAt
     * also shows "null" here.
     */
    val timeStamp: String
        get() {
            val timestamp = DateFormatHelper().date(log.createdAt, true)
            return (if (timestamp != null) DateFormatHelper().string(timestamp, DateFormatHelper.DateType.TIME, true, context) else null).toString()
        }
}
