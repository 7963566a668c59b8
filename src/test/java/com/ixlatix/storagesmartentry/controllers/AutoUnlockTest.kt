package com.ixlatix.storagesmartentry.controllers

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One-step unlock on arriving at the site: a near site gate opens as an entry, a far lock does not,
 * and the exit gate opens only once an entry has been opened.
 */
@RunWith(RobolectricTestRunner::class)
class AutoUnlockTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /** The stored device's connection state, which the app writes once its auto-unlock check is done. */
    private fun storedState(uuid: String): ConnectionState? {
        var state: ConnectionState? = null
        val read = CountDownLatch(1)
        DatabaseHelper(app.context).fetchDeviceByUUID(uuid) { state = it?.connectionState; read.countDown() }
        read.await(5, TimeUnit.SECONDS)
        return state
    }

    private fun unlockEvents() = app.received("performance/unlock/bulk/")
        .flatMap { it.getAsJsonObject("body").getAsJsonArray("unlocks").map { e -> e.asJsonObject } }

    @Test
    fun aNearSiteGateIsAutoUnlockedAFarLockIsNotAndTheExitGateOnlyAfterAnEntry() {
        val front = VirtualNokeDevice.get("D0:1F:A5:00:04:01")!!.apply { inRange = false; rssi = -50 }
        val exit = VirtualNokeDevice.get("D0:1F:A5:00:04:02")!!.apply { rssi = -50 }
        val padlock = VirtualNokeDevice.get("D0:1F:A5:00:04:03")!!.apply { rssi = -85 }
        VirtualNokeDevice.all().filter { it !in listOf(front, exit, padlock) }.forEach { it.inRange = false }
        // Auto unlock on, at the near range (the More screen's auto-unlock settings).
        app.context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("kAutoUnlockEnabled", true).putString("kAutoUnlockRange", "Near").commit()
        app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

        // Arriving at the site (the geofence's enter event) starts the scan.
        val fence = Geofence.Builder().setRequestId("site").setCircularRegion(37.7001, -122.4001, 150f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val arrived = Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(Parcel.obtain().apply { (fence as Parcelable).writeToParcel(this, 0) }.marshall()))
        app.handleGeofenceEvent(arrived)

        // The exit gate, reached first, stays shut.
        app.waitFor("the exit gate's check") { storedState("l0000000-0000-4000-8000-000000000402") == ConnectionState.Discovered }
        // The front gate comes near: it opens as a site entry; the far padlock is left alone.
        front.inRange = true
        app.waitFor("the front gate to unlock") { front.isUnlocked }
        app.waitFor("the entry to count") { SharedPreferencesHelper(app.context).hasOpenedEntry }
        assertEquals("gate", unlockEvents().single().get("hwType").asString)
        assertFalse(exit.isUnlocked)
        assertEquals(0, padlock.unlockCount)

        // Out of sight and back, the exit gate now opens, and the user counts as having left.
        exit.inRange = false
        app.waitFor("the exit gate to go inactive") { NokeDeviceController.getInstance(app.context).getDeviceByMac(exit.mac)?.rssiArray?.isEmpty() == true }
        exit.inRange = true
        app.waitFor("the exit gate to unlock") { exit.isUnlocked }
        app.waitFor("the exit to count") { !SharedPreferencesHelper(app.context).hasOpenedEntry }
        assertEquals(listOf(front.mac, exit.mac), unlockEvents().map { it.get("mac").asString })
        assertEquals(0, padlock.unlockCount)
    }
}
