package com.ixlatix.storagesmartentry.helpers.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.ixlatix.storagesmartentry.helpers.JobSchedulerService
import com.ixlatix.storagesmartentry.helpers.SiteHelper

/**
 * Receives the geofencing events for the site and owns the location-driven jobs; registered by the
 * Application for "SitesSavedIntentFilter", it then has Play services watch the selected site.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "SitesSavedIntentFilter") return watchSelectedSite(context)
        // The transition is handled by GeofenceTransitionsIntentService, which reads the same
        // geofencing extras from the intent. It is queued as work, since Android 8 and later
        // refuse to start a service for an app in the background, as the app is when a
        // transition comes.
        JobIntentService.enqueueWork(context, GeofenceTransitionsIntentService::class.java, TRANSITION_JOB_ID, Intent(intent))
    }

    /**
     * Asks the geofencing client for the site's enter, exit and dwell events, sent to this
     * receiver: at the site's actual (mapped) centre and radius where given, else its configured
     * centre and, as SESite holds no configured radius, [SITE_RADIUS] metres. The location
     * permission is asked for at the app's start.
     */
    @SuppressLint("MissingPermission")
    private fun watchSelectedSite(context: Context) = SiteHelper.selectedSite(context, refresh = true) { site ->
        val fence = Geofence.Builder().setRequestId(site.uuid).setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setCircularRegion(site.actualLatitude ?: site.latitude, site.actualLongitude ?: site.longitude, (site.actualRadius ?: SITE_RADIUS).toFloat())
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
            .setLoiteringDelay(DWELL_MS).build()
        val request = GeofencingRequest.Builder().addGeofence(fence).build()
        // Mutable: Play services adds the transition and the geofences to the intent it sends.
        val events = PendingIntent.getBroadcast(context, 0, Intent(context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        LocationServices.getGeofencingClient(context).addGeofences(request, events)
            .addOnCompleteListener { Log.d(TAG, "$request: ${it.exception ?: "watching"}") }
    }

    /**
     * Cancels the pending install checklist reminder, as on logout. Takes the fragment's nullable
     * context; with none there is nothing to cancel from.
     */
    fun cancelInstallChecklistJob(context: Context?) {
        val jobScheduler = context?.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
        jobScheduler?.cancel(JobSchedulerService.INSTALL_CHECKLIST_JOB_ID)
    }

    companion object {
        val TAG: String = GeofenceBroadcastReceiver::class.java.simpleName
        /** Metres, the smallest radius Play services recommends, for a site with no actual radius. */
        const val SITE_RADIUS = 100.0
        /** Five minutes at the site count as dwelling there. */
        const val DWELL_MS = 5 * 60 * 1000
        /** The job that carries transitions to GeofenceTransitionsIntentService. */
        const val TRANSITION_JOB_ID = 112
    }
}
