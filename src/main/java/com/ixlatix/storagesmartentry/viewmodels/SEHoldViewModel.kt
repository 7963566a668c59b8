package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.models.SEError
import java.util.Date

/**
 * The hold button of a lock: no hold is red "hold open", a future hold yellow "scheduled", a
 * current one green "close".
 */
class SEHoldViewModel(private val context: Context, private val hold: SEHold?) {

    val title: String
        get() = context.getString(
            when {
                // Null is checked first, so the smart cast makes hold non-null in the later
                // branches.
                hold == null -> R.string.hold_open
                hold.isInFuture -> R.string.scheduled
                else -> R.string.close
            }
        )

    /**
     * A color resource.
     */
    val backgroundColor: Int
        get() = when {
            // These branches match the ones in title, so the colour always agrees with the label.
            hold == null -> R.color.nokeRed
            hold.isInFuture -> R.color.warningYellow
            else -> R.color.unlockedGreen
        }

    /**
     * These functions compile to the same JVM signatures as the property getters. The JvmName
     * rename keeps them from clashing, and Kotlin callers can still call getTitle().
     */
    @JvmName("titleValue") fun getTitle(): String = title
    @JvmName("backgroundColorValue") fun getBackgroundColor(): Int = backgroundColor

    companion object {
        /**
         * Holds the lock open from now, until endDate or with no end.
         */
        fun holdOpen(context: Context, lockUUID: String, endDate: Date? = null, completion: (SEError?) -> Unit) =
            ApiClient(context).holdOpen(lockUUID, endDate, completion)

        /**
         * Unlike holdOpen, both ends are required here. Both calls build a new ApiClient for each
         * request.
         */
        fun scheduleHold(context: Context, lockUUID: String, startDate: Date, endDate: Date, completion: (SEError?) -> Unit) =
            ApiClient(context).scheduleHold(lockUUID, startDate, endDate, completion)
    }
}
