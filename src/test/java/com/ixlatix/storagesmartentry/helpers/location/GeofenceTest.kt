package com.ixlatix.storagesmartentry.helpers.location

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The site geofence the app asks Play services to watch, and the events it would deliver, handed to the app's receiver. */
@RunWith(RobolectricTestRunner::class)
class GeofenceTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /** The intent Play services sends: the transition and the site's geofence, parcelled. */
    private fun event(transition: Int): Intent {
        val fence = Geofence.Builder().setRequestId("site").setCircularRegion(37.7001, -122.4001, 150f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        val parcel = Parcel.obtain().apply { (fence as Parcelable).writeToParcel(this, 0) }
        return Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
    }

    private fun deliver(transition: Int) {
        GeofenceBroadcastReceiver().onReceive(app.context, event(transition))
        val queued = app.context.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.id == GeofenceBroadcastReceiver.TRANSITION_JOB_ID }
        assertEquals(GeofenceTransitionsIntentService::class.java.name, queued.service.className)
        app.handleGeofenceEvent(event(transition))
    }

    private fun onSite() = app.cloud.snapshot().getAsJsonArray("users").map { it.asJsonObject }
        .single { it.get("email").asString == "maria@example.com" }.get("onSite").asInt

    @Test
    fun leavingAndEnteringTheSiteSetsOnSite() {
        app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        SharedPreferencesHelper(app.context).hasOpenedEntry = true

        deliver(Geofence.GEOFENCE_TRANSITION_EXIT)
        app.waitFor("off site") { onSite() == 0 }
        assertFalse(SharedPreferencesHelper(app.context).hasOpenedEntry)

        deliver(Geofence.GEOFENCE_TRANSITION_ENTER)
        app.waitFor("on site") { onSite() == 31 }
    }

    /**
     * Robolectric has no Play services: the geofencing client answers the app's request with an
     * error, and the app's log of that answer shows the request it handed over (enter, exit and
     * dwell at the seed site's actual centre and radius).
     */
    @Test
    fun signingInWatchesTheSite() {
        app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        app.waitFor("the geofencing client's answer") {
            ShadowLog.getLogsForTag(GeofenceBroadcastReceiver.TAG).any { it.msg.contains("transitions:7 37.700100, -122.400100 150m") }
        }
    }
}
