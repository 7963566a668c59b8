/*
 * Upserts each site in order, then schedules a one-shot timer task that broadcasts the
 * SitesSavedIntentFilter action and runs the completion callback.
 */
package com.ixlatix.storagesmartentry.database

import android.content.Intent
import com.ixlatix.smartentrycore.database.entities.SESite
import java.util.Timer
import java.util.TimerTask
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class SitesSaveTask(private val sites: Array<SESite>,
                                      private val helper: DatabaseHelper,
                                      private val completion: (() -> Unit)?): Runnable {

    override fun run() {
        for (site in sites) {
            helper.database?.seSiteDao()?.upsert(site)
        }

        // broadcast that sites were saved after a short delay
        val intent = Intent()
        intent.action = "SitesSavedIntentFilter"
        // The broadcast and the completion run on the timer's own non-daemon thread about 2000 ms
        // after the upserts, not on the thread that called run().
        Timer("SitesSaved", false).schedule(object: TimerTask() {
            override fun run() {
                helper.context.sendBroadcast(intent)
                completion?.invoke()
            }
        }, 2000)
    }
}
