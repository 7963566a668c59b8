/*
 * Holds one process-wide outage flag. Each update stores the new value and then broadcasts an
 * "outageChanged" intent, so that receivers can read the flag again.
 */
package com.ixlatix.storagesmartentry.controllers

import android.content.Context
import android.content.Intent

import com.ixlatix.storagesmartentry.extensions.debugLog

object OutageController {

    var outageOn = false

    fun updateOutageOn(context: Context, on: Boolean) {
        outageOn = on
        val intent = Intent()
        intent.action = "outageChanged"
        // Restricts delivery of the broadcast to this app's own package.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
        debugLog("OUTAGE", "Sending broadcast")
    }
}
