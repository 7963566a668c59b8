/*
 * Shows stored low-battery alert messages for a lock model when a broadcast with the matching
 * action arrives. It shows them only if the dead-battery monitoring feature is on, the stored
 * preference asks for the alert, it has not been shown yet and the user is a client. The receiver
 * first marks the alert as shown, then reads the stored text and opens one dialog per distinct
 * message.
 */
package com.ixlatix.storagesmartentry.services

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R

class NokeOneLowBatteryMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action, or with no context, are ignored.
        if (intent?.action == "NOKE_ONE_LOW_BATTERY_MESSAGE" && context != null) {
            checkNokeOneLowBatteryMessages(context)
        }
    }

    private fun checkNokeOneLowBatteryMessages(context: Context) {
        if (FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.DeadBatteryMonitoring) &&
            SharedPreferencesHelper(context).showNokeOneDeadBatteryAlertMessage &&
            !SharedPreferencesHelper(context).nokeOneDeadBatteryAlertMessageWasShown &&
            PermissionHelper(context).isClient()) {

            // The shown flag is set before the text is read, so later broadcasts show nothing even
            // if the stored text turns out to be empty.
            SharedPreferencesHelper(context).nokeOneDeadBatteryAlertMessageWasShown = true
            val nokeOneDeadBatteryAlertMessage = SharedPreferencesHelper(context).nokeOneDeadBatteryAlertMessage
            if (nokeOneDeadBatteryAlertMessage.isNotEmpty()) {
                // Stored messages are joined with "||"; each distinct one is shown once
                val messages = nokeOneDeadBatteryAlertMessage.split("||")
                if (messages.isNotEmpty()) {
                    val previousMessages: MutableList<String> = ArrayList()
                    for (m in messages) {
                        // Duplicates are skipped by exact string match, so "A||B||A" opens a
                        // dialog for A, then one for B.
                        if (!previousMessages.contains(m)) {
                            showNokeOneBatteryMessage(context, m)
                            previousMessages.add(m)
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog has an empty title, and its only button just dismisses it.
     */
    private fun showNokeOneBatteryMessage(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
            .show()
    }
}
