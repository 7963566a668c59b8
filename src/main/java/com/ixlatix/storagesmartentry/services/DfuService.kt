package com.ixlatix.storagesmartentry.services

import android.app.Activity
import com.ixlatix.storagesmartentry.BuildConfig
import com.ixlatix.storagesmartentry.ui.MainActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The Nordic DFU service that sends a firmware zip to a lock or fob in update mode; started
 * through DfuServiceInitiator by the lock and fob firmware screens.
 */
class DfuService : DfuBaseService() {
    /**
     * Tapping the DFU progress notification opens the app.
     */
    override fun getNotificationTarget(): Class<out Activity> = MainActivity::class.java

    /**
     * Turns on the DFU library's debug logging in debug builds only.
     */
    override fun isDebug(): Boolean = BuildConfig.DEBUG
}
