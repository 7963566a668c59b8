package com.ixlatix.storagesmartentry.controllers

import android.content.Context
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.helpers.location.GeofenceTransitionsIntentService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-step unlock: a lock seen close enough is auto unlocked (with its notification), one seen farther off is not. */
@RunWith(RobolectricTestRunner::class)
class AutoUnlockTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun aNearLockIsAutoUnlockedAndAFarOneIsNot() {
        val front = VirtualNokeDevice.get("D0:1F:A5:00:04:01")!!.apply { rssi = -50 }
        val exit = VirtualNokeDevice.get("D0:1F:A5:00:04:02")!!.apply { rssi = -85 }
        VirtualNokeDevice.all().filter { it !== front && it !== exit }.forEach { it.inRange = false }
        // Auto unlock on, at the near range (the More screen's auto-unlock settings).
        app.context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("kAutoUnlockEnabled", true).putString("kAutoUnlockRange", "Near").commit()

        app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        // Arriving at the site (the geofence's enter event) starts the scan.
        val fence = Geofence.Builder().setRequestId("site").setCircularRegion(37.7001, -122.4001, 150f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val arrived = Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(Parcel.obtain().apply { (fence as Parcelable).writeToParcel(this, 0) }.marshall()))
        Robolectric.buildIntentService(GeofenceTransitionsIntentService::class.java, arrived).create().startCommand(0, 1)

        // The stored locks all count as rentable (the devices table's accessType is never written),
        // so the near one is auto unlocked over Bluetooth with its notification; the far one is left alone.
        val notifications = { shadowOf(app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) } }
        app.waitFor("the front gate's notification") { "Front Gate Keypad" in notifications() }
        assertEquals(listOf("Front Gate Keypad"), notifications())
        app.waitFor("the front gate to unlock") { front.isUnlocked }
        assertEquals(1, front.unlockCount)
        assertFalse(exit.isUnlocked)
        assertEquals(0, exit.unlockCount)
    }
}
