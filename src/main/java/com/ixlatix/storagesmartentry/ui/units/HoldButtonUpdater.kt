/*
 * Refreshes the hold-open button of a UnitDetailActivity each time it is invoked with the current
 * SEHold or null. It first posts to the UI thread a click handler that captures this call's hold,
 * so a later tap sends that hold and the uuid from getHoldDevice to holdButtonTapped. It then
 * tints and relabels the button to match the hold's state.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.graphics.PorterDuff
import android.util.Log
import com.ixlatix.storagesmartentry.R
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.getColorHelper

internal class HoldButtonUpdater(private val activity: UnitDetailActivity) : (SEHold?) -> Unit {
    override fun invoke(hold: SEHold?) {
        Log.d(UnitDetailActivity.TAG, "update hold button")

        activity.runOnUiThread(object : Runnable {
            override fun run() {
                activity.holdOpenButton?.setOnClickListener   {
                    val device = activity.getHoldDevice(activity)
                    activity.holdButtonTapped(hold, device?.uuid)
                }

            }
        })

        // There are three states: no hold shows red hold_open, a hold in the future shows yellow
        // scheduled, and any other hold shows green close.
        if (hold != null) {
            if (hold.isInFuture()) {
                activity.holdOpenButton?.background?.setColorFilter(activity.getColorHelper(R.color.warningYellow), PorterDuff.Mode.SRC_ATOP)

                activity.holdOpenButton?.setText(R.string.scheduled)
            } else {
                activity.holdOpenButton?.background?.setColorFilter(activity.getColorHelper(R.color.unlockedGreen), PorterDuff.Mode.SRC_ATOP)
                activity.holdOpenButton?.setText(R.string.close)
            }
        } else {
            activity.holdOpenButton?.background?.setColorFilter(activity.getColorHelper(R.color.nokeRed), PorterDuff.Mode.SRC_ATOP)
            activity.holdOpenButton?.setText(R.string.hold_open)
        }
    }
}
