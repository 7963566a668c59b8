/*
 * Lists the activity categories that can be filtered on and maps each one to two things: the
 * subtype strings supplied by ActivityQuery, and a localized label. Being an enum, it is
 * Serializable, which lets ActivityFiltersActivity carry the selected types through Bundles and
 * Intents as an ArrayList.
 */
package com.ixlatix.storagesmartentry.ui.activity

import android.content.Context

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.activityfragment.ActivityQuery

/**
 * Declaration order is not the order shown to the user; ActivityFiltersActivity builds its own row
 * order.
 */
enum class FilterType {
    Unlock,
    Lock,
    InvalidAccessCode,
    FailedUnlock,
    UnitUpdates,
    Temperature,
    Alarm,
    Shares,
    Account,
    Auction,
    DataExport,
    Motion,
    Notes,
    JammedLocking,
    JammedUnlocking;

    /**
     * The when is exhaustive, so a new constant will not compile until it is mapped. Both jammed
     * constants return jammedSubtypes, so choosing either or both gives the same subtypes.
     */
    fun subtypes() : List<String> {
        return when (this) {
            Unlock -> ActivityQuery.unlockSubtypes()
            Lock -> ActivityQuery.lockSubtypes()
            InvalidAccessCode -> ActivityQuery.invalidAccessCodeSubtypes()
            FailedUnlock -> ActivityQuery.failedUnlockSubtypes()
            UnitUpdates -> ActivityQuery.unitUpdateSubtypes()
            Temperature -> ActivityQuery.temperatureSubtypes()
            Alarm -> ActivityQuery.alarmSubtypes()
            Shares -> ActivityQuery.shareSubtypes()
            Account -> ActivityQuery.accountSubtypes()
            Auction -> ActivityQuery.auctionSubtypes()
            DataExport -> ActivityQuery.dataExportSubtypes()
            Motion -> ActivityQuery.motionSubtypes()
            Notes -> ActivityQuery.noteSubtypes()
            JammedLocking -> ActivityQuery.jammedSubtypes()
            JammedUnlocking -> ActivityQuery.jammedSubtypes()
        }
    }

    /**
     * Gives the row text shown in the filter list. The two jammed types use their own activity-log
     * strings.
     */
    fun displayValue(context: Context) : String {
        return when (this) {
            Unlock -> context.getString(R.string.unlock)
            Lock -> context.getString(R.string.lock)
            InvalidAccessCode -> context.getString(R.string.invalid_access_code)
            FailedUnlock -> context.getString(R.string.failed_unlock)
            UnitUpdates -> context.getString(R.string.unit_updates)
            Temperature -> context.getString(R.string.temperature)
            Alarm -> context.getString(R.string.alarm)
            Shares -> context.getString(R.string.shares)
            Account -> context.getString(R.string.account)
            Auction -> context.getString(R.string.auction)
            DataExport -> context.getString(R.string.data_export)
            Motion -> context.getString(R.string.motion)
            Notes -> context.getString(R.string.notes)
            JammedLocking -> context.getString(R.string.jammed_locking_activity_log)
            JammedUnlocking -> context.getString(R.string.jammed_unlocking_activity_log)
        }
    }
}
