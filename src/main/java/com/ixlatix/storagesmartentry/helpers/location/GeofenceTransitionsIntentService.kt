/*
 * Handles geofence transitions that reach the app as JobIntentService work and dispatches each one
 * by its transition type. Entering calls ApiClient.onSite(true) and starts the shared
 * NokeDeviceController scanning for all devices. Exiting clears the opened-entry preference, calls
 * onSite(false), cancels the app's notifications and clears the controller's notified units. A
 * dwell cancels every job scheduled through JobScheduler. Each handler builds its own ApiClient or
 * helper from this service's context and keeps no state between events.
 */
package com.ixlatix.storagesmartentry.helpers.location

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper

/**
 * Listener for geofence transition changes.
 */
class GeofenceTransitionsIntentService : JobIntentService() {

    /**
     * Runs on JobIntentService's background thread once for each enqueued intent, so the network
     * and scanning calls below do not block the main thread.
     */
    override fun onHandleWork(intent: Intent) {
        Log.d(TAG, "On Handle Event")
        // GeofencingEvent.fromIntent reads the transition data from the intent the geofencing
        // client delivers; an intent without that data, or an errored event, carries no usable
        // transition, so it stops here.
        val geofencingEvent = intent?.let { GeofencingEvent.fromIntent(it) } ?: return

        if (geofencingEvent.hasError()) {
            Log.d(TAG, "Geofence Error: ")
            Log.d(TAG, geofencingEvent.errorCode.toString())
            return
        }

        Log.d(TAG, "GEOFENCE TRANSITION ${geofencingEvent.geofenceTransition}")
        // A transition value other than these three matches no branch, so the event is logged and
        // then dropped.
        when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_DWELL -> didDwell()
            Geofence.GEOFENCE_TRANSITION_ENTER -> didEnterRegion()
            Geofence.GEOFENCE_TRANSITION_EXIT -> didExitRegion()
        }
    }


    private fun didEnterRegion() {
        ApiClient(this).onSite(true)
        val noke = NokeDeviceController.getInstance(this)
        noke.startScanningForAllDevices()
    }

    /**
     * The opened-entry flag is reset before the off-site call. cancelAll removes every
     * notification this app has posted, not only those about entry.
     */
    private fun didExitRegion() {
        SharedPreferencesHelper(this).setHasOpenedEntry(false)
        ApiClient(this).onSite(false)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        NokeDeviceController.getInstance(this).clearNotifiedUnits()
    }

    private fun didDwell() {
        removeAllJobs()
        scheduleJobs()
    }

    /**
     * JobScheduler.cancelAll removes every pending job of this app package, including jobs
     * scheduled by other components.
     */
    fun removeAllJobs() {
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancelAll()
    }

    private fun scheduleJobs() {}

    fun scheduleHourWarning() {}

    fun scheduleTenMinuteWarning() {}


    companion object {
        val TAG: String = GeofenceTransitionsIntentService::class.java.simpleName
    }

}
