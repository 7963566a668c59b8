/*
 * Posts the app's local notifications and provides two small helpers: a theme color lookup and a
 * time-based id. Each public sender gets the NotificationManager and, on Android O and later,
 * creates the shared channel if it is missing. It then builds PendingIntents and a
 * NotificationCompat notification on that channel and posts it. Tapping most of these
 * notifications opens a login screen through a TaskStackBuilder back stack, while action buttons
 * run intents supplied by the caller. sendActionableNotification posts only when foregrounded
 * reports that the process is neither foreground nor visible.
 */
package com.ixlatix.storagesmartentry.helpers.location

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.LoginActivity
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity

/**
 * Every notification in this file goes on this one channel id; a different id would make the code
 * below create a second channel next to any existing one.
 */
const val NOTIFICATION_CHANNEL_ID = "com.ixlatix.nokeaccess" + ".channel"
/**
 * Posts a title and message notification whose tap opens LoginValidateActivity; each call adds a
 * new notification unless getUniqueId repeats an earlier value.
 */
fun sendNotification(
    context: Context, title: String, message: String
) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels exist only from API 26; on older devices NotificationCompat ignores the channel id,
    // so no setup is done there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
        // The channel is created only when absent, so repeated calls reuse it along with any
        // settings the user changed on it.
        if (notificationChannel == null) {
            notificationManager.createNotificationChannel(NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "NokeNotificationChannel",
                    NotificationManager.IMPORTANCE_DEFAULT
            ))
        }
    }

    val resultIntent = Intent(context, LoginValidateActivity::class.java)
    /* This creates an artificial back stack for started Activity. Ensures navigating backward
     from the Activity leads out of app to Home screen.
      */
    val uniqueInt: Int = getUniqueId()
    // A different request code on each call gives every notification its own PendingIntent, so
    // FLAG_UPDATE_CURRENT does not overwrite an earlier one; FLAG_IMMUTABLE satisfies the
    // mutability flag that Android 12 and later require.
    val resultPendingIntent = TaskStackBuilder.create(context)
            .addParentStack(LoginValidateActivity::class.java)
            .addNextIntent(resultIntent)
            .getPendingIntent(
                    uniqueInt, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
            )

    val notification: Notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(resultPendingIntent)
            .setSmallIcon(R.drawable.ic_new_notif_white)
            .setAutoCancel(true)
            .build()

    // getUniqueId is called again here, so the notification id is separate from the request code;
    // two posts whose clock readings share the same remainder modulo 10000 get the same id, and
    // the second replaces the first.
    notificationManager.notify(getUniqueId(), notification)
}

/**
 * Shows Yes and No actions that fire the caller's intents; posting again with the same id replaces
 * the notification, and setOnlyAlertOnce keeps that update silent.
 */
fun createEnableMotionNotification(
    id: Int, message: String, context: Context, yesPendingIntent: PendingIntent, noPendingIntent: PendingIntent
) {

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        var chan = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
        if (chan == null) {
            chan = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "NokeNotificationChannel",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(chan)
        }
    }

    val resultIntent = Intent(context, LoginActivity::class.java)
    val uniqueInt: Int = getUniqueId()
    val resultPendingIntent = TaskStackBuilder.create(context)
            .addParentStack(LoginActivity::class.java)
            .addNextIntent(resultIntent)
            .getPendingIntent(
                    uniqueInt, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
            )

    val noteBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
    val notification = noteBuilder.setContentTitle(context.getString(R.string.need_more_time))
            .setContentText(message).setSmallIcon(R.drawable.ic_new_notif_white)
            .setContentIntent(resultPendingIntent).setAutoCancel(true).setOnlyAlertOnce(true)
            .addAction(R.drawable.act_unlocked, context.getString(R.string.yes), yesPendingIntent)
            .addAction(R.drawable.act_locked, context.getString(R.string.no), noPendingIntent).build()


    notificationManager.notify(id, notification)

}

/**
 * Uses a fixed notification id, so repeated calls replace one notification and alert only the
 * first time.
 */
fun bluetoothDisabledNotification(context: Context) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        var chan = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
        if (chan == null) {
            chan = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "NokeNotificationChannel",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(chan)
        }
    }

    val settingsIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
    // With request code 0 and no update flag, an existing matching PendingIntent is reused
    // unchanged; this settings intent carries no extras to refresh.
    val settingsPendingIntent = PendingIntent.getActivity(
        context,
        0,
        settingsIntent,
        FLAG_IMMUTABLE
    )

    val resultIntent = Intent(context, LoginActivity::class.java)
    val uniqueInt: Int = getUniqueId()
    val resultPendingIntent = TaskStackBuilder.create(context)
            .addParentStack(LoginActivity::class.java)
            .addNextIntent(resultIntent)
            .getPendingIntent(
                    uniqueInt, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
            )

    val noteBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
    // Both a tap on the body and the Settings action open the system Bluetooth settings.
    val notification = noteBuilder.setContentTitle(context.getString(R.string.bluetooth_disabled))
            .setContentText(context.getString(R.string.bluetooth_disabled_description))
            .setSmallIcon(R.drawable.ic_new_notif_white)
            .setContentIntent(settingsPendingIntent).setAutoCancel(true).setOnlyAlertOnce(true)
            .addAction(R.drawable.cloud_icon, context.getString(R.string.settings), settingsPendingIntent).build()


    notificationManager.notify(4042, notification)
}

/**
 * The caller's pendingIntent handles the tap, and with auto-cancel off the notification stays
 * after it; the fixed id means each call replaces the previous one.
 */
fun sendInstallChecklistNotification(
    context: Context, title: String, message: String, pendingIntent: PendingIntent
) {

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        var chan = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
        if (chan == null) {
            chan = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "NokeNotificationChannel",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(chan)
        }
    }

    val showInstallChecklistIntent = Intent(context, MainActivity::class.java).apply {
        action = "ShowInstallChecklistIntentFilter"
    }

    val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_new_notif_white)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .build()

    notificationManager.notify(500, notification)

}

/**
 * When the app is foreground or visible, the call only logs and nothing is posted, so the message
 * is dropped.
 */
fun sendActionableNotification(
    id: Int,
    context: Context,
    title: String,
    message: String,
    pendingIntent: PendingIntent,
    actionName: String
) {
    if (foregrounded()) {
        debugLog("UTILS", "FOREGROUNDED!")
    } else {

        debugLog("UTILS", "NOT FOREGROUNDED!")

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var chan = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (chan == null) {
                chan = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, "NokeNotificationChannel",
                        NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(chan)
            }
        }

        val resultIntent = Intent(context, LoginActivity::class.java)
        val uniqueInt: Int = getUniqueId()
        val resultPendingIntent = TaskStackBuilder.create(context)
                .addParentStack(LoginActivity::class.java)
                .addNextIntent(resultIntent)
                .getPendingIntent(
                        uniqueInt, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
                )

        // The single action runs the caller's pendingIntent under actionName; a tap anywhere else
        // opens LoginActivity.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.ic_new_notif_white)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .addAction(R.drawable.act_unlocked, actionName, pendingIntent)
                .build()

        notificationManager.notify(id, notification)
    }
}

/**
 * getMyMemoryState fills the info for the calling process; either IMPORTANCE_FOREGROUND or
 * IMPORTANCE_VISIBLE counts as foregrounded.
 */
private fun foregrounded(): Boolean {
    val appProcessInfo = RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(appProcessInfo)
    return (appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)
}

/**
 * Parses the stored main color, so "#FF0000" becomes its ARGB int; any exception while reading or
 * parsing, such as a malformed string, falls back to the colorPrimary resource.
 */
fun getMainColor(context: Context): Int {
    return try {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        Color.parseColor(sharedPreferencesHelper.mainColor)
    } catch (ex: Exception) {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
}

/**
 * Takes the millisecond clock modulo 10000, so results lie in 0..9999 and repeat every 10 seconds;
 * a reading ending in 12345 gives 2345.
 */
private fun getUniqueId(): Int {
    return (System.currentTimeMillis() % (10000)).toInt()
}

private fun sendInstallChecklistNotification() {

}
