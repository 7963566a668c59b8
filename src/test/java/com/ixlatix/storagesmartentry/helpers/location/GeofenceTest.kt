package com.ixlatix.storagesmartentry.helpers.location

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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The geofencing events Play services would deliver for the site, handed to the app's receiver. */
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
        val started = shadowOf(app.context as android.app.Application).nextStartedService
        assertEquals(GeofenceTransitionsIntentService::class.java.name, started.component?.className)
        Robolectric.buildIntentService(GeofenceTransitionsIntentService::class.java, started).create().startCommand(0, 1)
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
}
