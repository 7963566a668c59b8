package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.helpers.location.sendNotification
import java.util.UUID

/**
 * The app's local notifications, and the id this installation registers for push notifications
 * under.
 */
class NotificationHelper {

    /**
     * The id made the first time it is asked for and kept in the preferences afterwards.
     */
    fun getDeviceUUID(context: Context): String {
        val preferences = SharedPreferencesHelper(context)
        // Stores the new id at once, so later calls return the same id.
        return preferences.deviceUUID ?: UUID.randomUUID().toString().also { preferences.deviceUUID = it }
    }

    /**
     * Tells the user that One Touch (auto unlock) can open their units.
     */
    fun startOneTouchNotification(context: Context) {
        sendNotification(context, context.getString(R.string.one_touch), context.getString(R.string.auto_unlock_mode))
    }

    /**
     * Tells the user that a unit was unlocked automatically as they approached it.
     */
    fun unitAutoUnlockedNotification(context: Context, noke: NokeDevice) {
        // Falls back to the generic unit name when the lock has no name.
        sendNotification(context, noke.name ?: context.getString(R.string.unit), context.getString(R.string.act_unlock))
    }
}
