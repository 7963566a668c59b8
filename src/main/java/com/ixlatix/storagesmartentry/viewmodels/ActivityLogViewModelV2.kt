/*
 * Turns one ActivityLogV2 record into the strings, drawable and color resource that an activity
 * log row displays. It reads everything from the wrapped record and resolves text through the
 * Context. Each property is recomputed on every read, so nothing is cached. Text is built in
 * layers: action picks a phrase by activity type, subDetail and getDeviceUsed add qualifiers, and
 * detail joins action with device, unit, user or access code. Most branches match on ActivityType
 * values, but icon, detail and subDetail match on raw ordinals, so they depend on the enum's
 * declaration order.
 */
package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.ActivityType
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.responses.ActivityLogV2
import com.ixlatix.storagesmartentry.extensions.debugLog

/**
 * Keeps no state beyond the record and the Context. The Context must stay usable while these
 * properties are read, because every string and drawable lookup goes through it.
 */
class ActivityLogViewModelV2(private val log: ActivityLogV2, private val context: Context) {

    companion object {
        /**
         * Tag for the error log in icon and the debugLog messages in action.
         */
        val TAG: String = "ActivityLogViewModel"
    }

    /**
     * LockUnlock, ShareCreate, ShareDelete and UserDelete are named after the acting user
     * (byUserName), and every other type after the affected user (forUserName). UserDelete has its
     * own branch but reads the same field as the first three.
     */
    val name: String
        get() {
            return when (log.activityType) {
                ActivityType.LockUnlock,
                ActivityType.ShareCreate,
                ActivityType.ShareDelete
                -> log.byUserName
                ActivityType.UserDelete -> log.byUserName
                else -> log.forUserName
            }
        }

    /**
     * Picks the row title: the acting user, the unit name or the device name, depending on type,
     * and otherwise name. A name counts as blank when removing spaces leaves "", so "   " becomes
     * the unknown_user or new_user text. Other whitespace, such as a tab, is kept as-is. The unit
     * and device branches return the nullable fields unchanged, which is why the result is
     * String?.
     */
    fun getNameTitle(): String? =
        when (log.activityType) {
            ActivityType.InvalidCode,
            ActivityType.InvalidCodeOverlocked,
            ActivityType.ShareUpdateManager,
            ActivityType.EmergencyUnlock,
            ActivityType.Blacklisted,
            ActivityType.NoteDelete,
            ActivityType.NoteCreate,
            ActivityType.LockOverrideRequest,
            ActivityType.LockOverrideUse,
            ActivityType.OutOfSchedule,
            ActivityType.Overlocked,
            ActivityType.Gatelocked ->
                if (log.byUserName.replace(" ", "") == "") context.getString(R.string.unknown_user) else log.byUserName
            // These types are titled by the unit rather than by a person.
            ActivityType.ManagerShareDelete,
            ActivityType.ManagerShareCreate,
            ActivityType.UnitEdit -> unitName
            // Lock hardware and sensor events are titled by the device.
            ActivityType.LockLocked,
            ActivityType.TemperatureOutOfBounds,
            ActivityType.LockUnlockManual,
            ActivityType.LockMotionStart,
            ActivityType.LockMotionStop,
            ActivityType.LockAlarm -> deviceName
            else -> if (name.replace(" ", "") == "") context.getString(R.string.new_user) else name
        }

    val deviceName: String?
        get() = log.deviceName

    val unitName: String?
        get() = log.unitName

    /**
     * Only EmergencyUnlock exposes the record's reason, and every other type gives "". The action
     * property passes this value into the emergency_unlock format string.
     */
    val reason: String?
        get() = when (log.activityType) {
            ActivityType.EmergencyUnlock -> log.reason
            else -> ""
        }

    /**
     * Resolves the drawable by resource name at runtime. It first chooses a name by ordinal, then
     * applies overrides in order, so the last match wins. For example, a support entry of type
     * NoteCreate ends as note_added, not support_icon, because the note check runs after the
     * support check. Any failure is logged and gives null.
     */
    val icon: Drawable?
        get() = try {
            val unknown = "unit_icon"
            val padlock = "locked_padlock_no_padding"
            val user = "act_user"
            val add = "act_add_user"
            val remove = "act_remove_user"
            val fullPadlock = "padlock_icon"

            var image: String

            // Branches are ActivityType ordinals
            image = when (log.activityType.ordinal) {
                1, 45, 49, 50 -> fullPadlock

                0, 13, 14, 17, 18, 19, 20, 21, 22, 23, 24, 25, 34, 40, 41, 44, 46, 48 -> padlock

                6 -> "act_alarm"
                16 -> "act_motion"

                4, 47 -> add
                7, 8, 9 -> remove
                2, 3 -> user

                42, 43 -> "ic_baseline_cloud_download_24"
                else -> unknown
            }

            // Support entries replace the ordinal choice, but the type checks below still override
            // them.
            if (log.isSupport) image = "support_icon"
            if (log.activityType == ActivityType.NoteCreate) image = "note_added"
            if (log.activityType == ActivityType.NoteDelete) image = "note_removed"
            if (log.activityType == ActivityType.ManagerShareDelete) image = remove
            if (log.activityType == ActivityType.AuctionExpired ||
                log.activityType == ActivityType.AuctionUnassign ||
                log.activityType == ActivityType.AuctionAssign) image = "auction_icon"

            // getIdentifier returns 0 when no drawable has that name. ContextCompat.getDrawable
            // then throws Resources.NotFoundException, which the catch turns into a null icon.
            val resID = context.resources.getIdentifier(image, "drawable", context.packageName)
            ContextCompat.getDrawable(context, resID)
        } catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            null
        }

    /**
     * Returns a color resource id, not a resolved color, so callers must resolve it through the
     * Context. Support entries are yellow whatever their type. Other types fall into green,
     * orange, red or yellow groups, and any unlisted type is blue.
     */
    val iconBackgroundColor: Int
        get() {
            if (log.isSupport) {
                return R.color.warningYellow
            }
            return when (log.activityType) {
                ActivityType.LockUnlock,
                ActivityType.HoldOpenStart,
                ActivityType.LockLimited -> R.color.unlockedGreen

                ActivityType.LockUnlockManual,
                ActivityType.LockMotionStart,
                ActivityType.LockMotionStop,
                ActivityType.LockAlarm,
                ActivityType.EmergencyUnlock,
                ActivityType.LockSensor -> R.color.warningOrange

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
                ActivityType.SitemanagerDelete -> R.color.nokeRed

                ActivityType.NoteDelete,
                ActivityType.NoteCreate,
                ActivityType.LockOverrideRequest,
                ActivityType.LockOverrideUse,
                ActivityType.ActivityDataExport,
                ActivityType.SiteDataExport,
                ActivityType.AuctionAssign,
                ActivityType.AuctionUnassign,
                ActivityType.AuctionExpired -> R.color.warningYellow
                else -> R.color.nokeBlue
            }
        }

    /**
     * Maps each activity type to its localized phrase. Two branches fill format arguments:
     * ManagerShareDelete with unitName and EmergencyUnlock with reason. UnitEdit appends the
     * acting user's name after a space.
     */
    val action: String
        get() {
            return when (log.activityType) {
                ActivityType.ShareUpdateManager -> {
                    context.getString(R.string.share_update_manager)
                }
                ActivityType.LockLocked -> {
                    context.getString(R.string.was_locked)
                }
                ActivityType.LockUnlockManual -> {
                    context.getString(R.string.unlocked_manually)
                }
                ActivityType.LockMotionStart -> {
                    context.getString(R.string.motion_detected)
                }
                ActivityType.LockMotionStop -> {
                    context.getString(R.string.motion_no_longer_detected)
                }
                ActivityType.LockAlarm -> {
                    context.getString(R.string.alarm_triggered)
                }
                ActivityType.TemperatureOutOfBounds -> {
                    context.getString(R.string.temperature_outside_of_threshold)
                }
                ActivityType.UnitEdit -> {
                    context.getString(R.string.was_edited_by) + " " + log.byUserName
                }
                ActivityType.ManagerShareDelete -> {
                    context.getString(R.string.manager_declined_access, unitName)
                }
                ActivityType.ManagerShareCreate -> {
                    context.getString(R.string.shared_with_facility)
                }

                // These rejection types share one failed_to_unlock phrase. The detail property
                // adds the specific cause through subDetail for the ordinals that subDetail
                // covers.
                ActivityType.Blacklisted,
                ActivityType.OutOfSchedule,
                ActivityType.Overlocked,
                ActivityType.InvalidCode,
                ActivityType.Gatelocked,
                ActivityType.FailedUnlock,
                ActivityType.Prelet -> context.getString(R.string.failed_to_unlock)
                ActivityType.InvalidCodeOverlocked -> context.getString(R.string.invalidcode_overlocked)

                ActivityType.EmergencyUnlock -> {
                    context.getString(R.string.emergency_unlock, reason)
                }


                ActivityType.NoteDelete -> context.getString(R.string.completed_a_task)
                ActivityType.NoteCreate -> context.getString(R.string.created_a_task)
                ActivityType.LockOverrideRequest -> context.getString(R.string.requested_unlock_override)
                ActivityType.LockOverrideUse -> context.getString(R.string.override_unlocked)
                ActivityType.LockUnlock, ActivityType.LockLimited -> {
                    context.getString(R.string.act_unlock)
                }
                ActivityType.ShareCreate -> {
                    context.getString(R.string.was_shared_access)
                }
                ActivityType.ShareDelete -> {
                    context.getString(R.string.had_access_revoked)
                }
                ActivityType.UserDelete, ActivityType.SitemanagerDelete -> {
                    context.getString(R.string.deleted_user)
                }
                ActivityType.FailedUnlockOutOfZone -> {
                    context.getString(R.string.failed_unlock_out_of_zone)
                }
                ActivityType.HoldOpenStart -> {
                    context.getString(R.string.hold_open_started)
                }
                ActivityType.ForcedEntry -> {
                    context.getString(R.string.forced_entry)
                }
                ActivityType.EmergencyButton -> {
                    context.getString(R.string.emergency_button)
                }
                ActivityType.HoldOpenEnd -> {
                    context.getString(R.string.hold_open_ended)
                }
                ActivityType.JammedLocking -> {
                    context.getString(R.string.jammed_locking_activity_log)
                }
                ActivityType.JammedUnlocking -> {
                    context.getString(R.string.jammed_unlocking_activity_log)
                }

                ActivityType.UserConfirm -> {
                    context.getString(R.string.confirm_account)
                }
                ActivityType.UserPasswordUpdate -> {
                    context.getString(R.string.set_new_password)
                }
                ActivityType.ActivityDataExport -> {
                    context.getString(R.string.requested_facility_activity_export)
                }
                ActivityType.SiteDataExport -> {
                    context.getString(R.string.requested_facility_data_export)
                }
                ActivityType.AuctionAssign -> {
                    context.getString(R.string.auction_assign)
                }
                ActivityType.AuctionUnassign -> {
                    context.getString(R.string.auction_unassign)
                }
                ActivityType.AuctionExpired -> {
                    context.getString(R.string.auction_expired)
                }
                ActivityType.LockBatteryReplace -> {
                    context.getString(R.string.replaced_battery)
                }
                ActivityType.UnitAssign -> {
                    context.getString(R.string.was_assigned_unit)
                }
                ActivityType.Unknown -> {
                    context.getString(R.string.unknown_activity)
                }
                ActivityType.SetUnitState -> context.getString(R.string.set_unit_state)
                ActivityType.TransferUnassign -> context.getString(R.string.transfer_unassign)
                ActivityType.TransferAssign -> context.getString(R.string.transfer_assign)
                else -> {
                    debugLog(TAG, "Unaccounted for activity")
                    debugLog(TAG, log.activityType.toString())
                    "D:<"
                }
            }
        }

    /**
     * Applies the same space-only blank rule as getNameTitle, but to forUserName. The share
     * branches of detail use it to name the target user.
     */
    fun getForUsername(): String {
        if (log.forUserName.replace(" ", "") == "") {
            return context.getString(R.string.new_user)
        } else {
            return log.forUserName
        }
    }


    /**
     * Builds the row's main line. Any deviceName other than exactly "", null included, takes the
     * ordinal branch. An empty device name takes the type-based branch, which can substitute unit
     * or user names.
     */
    val detail: String
        get() {
            if (deviceName != "") {
                // Branches are ActivityType ordinals
                return when (log.activityType.ordinal) {
                    // These ordinals show only the action phrase, without the device.
                    1, 14, 6, 26, 12 -> action
                    // These ordinals put the device before the action.
                    46, 17 -> deviceName + " " + action

                    // Example: with action "A", accessCode "5521" and deviceName "Front", the
                    // result is "A: 5521 Front". With an empty code it is "A Front".
                    24 -> if (log.accessCode.length == 0) {
                        action + " " + deviceName
                    } else {
                        action + ": " + log.accessCode + " " + deviceName
                    }

                    49, 50 -> {
                        action + " " + deviceName
                    }

                    // These ordinals append subDetail after " - ". When an access code exists they
                    // add a second line labelled with code_used, e.g. "A Front - B\n<code_used>:
                    // 5521".
                    34, 21, 20, 22, 19, 23 -> {
                        if (log.accessCode == "") {
                            action + " " + deviceName + " - " + subDetail
                        } else {
                            action + " " + deviceName + " - " + subDetail + "\n" + context.getString(R.string.code_used) + ": " + log.accessCode
                        }
                    }

                    else -> {
                        action + " " + deviceName
                    }
                }
            } else {
                // Reached only when deviceName is "", so EmergencyUnlock and the share types build
                // their text from unitName and the target user instead.
                return when (log.activityType) {
                    ActivityType.InvalidCodeOverlocked -> {
                        if (log.accessCode.length == 0) {
                            action + " " + deviceName
                        } else {
                            action + ": " + log.accessCode + " " + deviceName
                        }
                    }
                    ActivityType.EmergencyUnlock -> {
                        action + " " + unitName
                    }
                    ActivityType.ShareUpdateManager -> {
                        action + " " + deviceName
                    }
                    ActivityType.ShareCreate -> {
                        // Share entries build a full sentence from the unit and the target user
                        // rather than using action.
                        return context.getString(R.string.shared_access_to) + " " + unitName + " " + context.getString(R.string.with) + " " + getForUsername()
                    }
                    ActivityType.ShareDelete -> {
                        return context.getString(R.string.revoked_access_from) + " " + getForUsername()
                    }
                    else -> {
                        // For any ordinal subDetail does not cover, this yields the action
                        // followed by a single space.
                        action + " " + subDetail
                    }
                }
            }
        }

    /**
     * Qualifier text for detail, keyed by ordinal. Unmatched ordinals give "", so callers can
     * append it without checking. Ordinal 0 is the only case that starts with a space, then the
     * "with" text, then getDeviceUsed.
     */
    private val subDetail: String
        get() {
            // Branches are ActivityType ordinals
            return when (log.activityType.ordinal) {
                34 -> context.getString(R.string.gatelocked)
                0 -> " " + context.getString(R.string.with) + " " + getDeviceUsed()
                21 -> context.getString(R.string.prelet)
                49 -> context.getString(R.string.jammed_locking_activity_log)
                50 -> context.getString(R.string.jammed_unlocking_activity_log)
                20 -> context.getString(R.string.blacklisted)
                22 -> context.getString(R.string.out_of_schedule)
                19 -> context.getString(R.string.overlocked)
                23 -> context.getString(R.string.invalid_code)
                else -> ""
            }
        }

    /**
     * Says how an unlock was performed, and subDetail calls it for ordinal 0. Types other than
     * these four give "", which leaves the ordinal 0 qualifier ending in " <with> ".
     */
    fun getDeviceUsed(): String {
        return when (log.activityType) {
            ActivityType.LockUnlockManual -> {
                context.getString(R.string.manually)
            }
            ActivityType.LockUnlock -> {
                context.getString(R.string.phone)
            }
            ActivityType.JammedLocking -> {
                context.getString(R.string.jammed_locking_activity_log)
            }
            ActivityType.JammedUnlocking -> {
                context.getString(R.string.jammed_unlocking_activity_log)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Parses createdAt with a new DateFormatHelper on every read, then formats the date part. If
     * parsing returns null, the ?.let yields null and toString() turns it into the text "null".
     */
    val dateStamp: String
        get() {
            val date = DateFormatHelper().date(log.createdAt, true)
            return date?.let { DateFormatHelper().string(it, DateFormatHelper.DateType.DATE, true, context) }.toString()
        }

    /**
     * Uses the same parse as dateStamp but formats the time part, giving the same "null" text when
     * parsing fails.
     */
    val timeStamp: String
        get() {
            val date = DateFormatHelper().date(log.createdAt, true)
            return date?.let { DateFormatHelper().string(it, DateFormatHelper.DateType.TIME, true, context) }.toString()
        }

}
