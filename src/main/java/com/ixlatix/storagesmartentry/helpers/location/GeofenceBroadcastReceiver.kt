package com.ixlatix.storagesmartentry.helpers.location

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlatix.storagesmartentry.helpers.JobSchedulerService

/**
 * Receives the geofencing events for the site and owns the location-driven jobs.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The transition is handled by GeofenceTransitionsIntentService, which reads the same
        // geofencing extras from the intent.
        context.startService(Intent(intent).setClass(context, GeofenceTransitionsIntentService::class.java))
    }

    /**
     * Cancels the pending install checklist reminder, as on logout. Takes the fragment's nullable
     * context; with none there is nothing to cancel from.
     */
    fun cancelInstallChecklistJob(context: Context?) {
        val jobScheduler = context?.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
        jobScheduler?.cancel(JobSchedulerService.INSTALL_CHECKLIST_JOB_ID)
    }
}
