/*
 * Handles Firebase Cloud Messaging push messages and token refreshes. For incoming messages, the
 * data "event" value can trigger a refresh of the user's locks, or a motion notification for the
 * device whose MAC address is in the payload. After that, any notification payload is posted as a
 * system notification. A new token is registered with the server through the injected repository,
 * on an IO coroutine scope. That scope's job is cancelled when the service is destroyed. All
 * notifications share one channel and notification id 0. A tap opens the access-request screen
 * only for the "manager_request_access" click action.
 */
package com.ixlatix.storagesmartentry.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.JobSchedulerService
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.units.HandleAccessRequestActivity
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmartEntryFirebaseMessagingService: Hilt_SmartEntryFirebaseMessagingService() {

    companion object {
        private const val TAG = "SEFirebaseMsgService"
    }

    @Inject
    lateinit var remoteNotificationsRepository: RemoteNotificationsRepository

    /**
     * A supervisor job keeps one failed launch from cancelling the other coroutines in the scope.
     * onDestroy cancels it, which stops any registration still running.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO + job)

    @Inject
    lateinit var apiClient: ApiClientV2

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        debugLog(TAG, "From: ${remoteMessage.from}")

        remoteMessage.data.isNotEmpty()
        debugLog(TAG, "Message data payload: ${remoteMessage.data}")
        debugLog(TAG, "click action: ${remoteMessage.notification?.clickAction}")

        val unitUUID = remoteMessage.data.containsKey("unitUUID")

        // Pull information from the data field
        if (remoteMessage.data.containsKey("event")) {
            // Either event makes the client fetch the locks for the current user again.
            if(remoteMessage.data["event"] == "rental_status_changed" ||
                remoteMessage.data["event"] == "pms_sync_finished") {
                    ApiClient(this).getLocksByUser()
            }

            // The MAC address from the payload is looked up in the local database. If no device
            // matches, the callback gets null and nothing is scheduled.
            if (remoteMessage.data["event"] == "more_time_motion_delay") {
                val mac = remoteMessage.data["mac"]
                if (mac != null) {
                    DatabaseHelper(this).deviceByMac(mac) { device ->
                        if (device != null) {
                            JobSchedulerService().sendEnableMotionNotification(device, this)
                        }
                    }
                }
            }
        }

        // displayNotification does nothing when the message has no notification payload, so
        // data-only messages produce no system notification.
        displayNotification(remoteMessage)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            debugLog(TAG, "Message Notification Body: ${it.body} AND ID: ${remoteMessage.messageId}")
            displayNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    /**
     * A null token is skipped. Failures are only logged, with the app's own SEError caught before
     * any other exception, so a failed registration is not retried here.
     */
    private fun sendRegistrationToServer(token: String?) {
        token?.let {
            scope.launch {
                try {
                    remoteNotificationsRepository.registerDevice(it)
                } catch (e: SEError) {
                    debugLog("SmartEntryFirebaseMessagingService", "Send registration to server error: $e")
                } catch (e2: Exception) {
                    debugLog("SmartEntryFirebaseMessagingService", "Send registration to server exception: $e2")
                }
            }
        }
    }

    private fun displayNotification(message: RemoteMessage) {
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification is built only when the message carries a notification part. Its title and
        // body come straight from that part.
        message.notification?.let { notification ->
            val builder = NotificationCompat
                .Builder(this)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setSmallIcon(R.drawable.ic_new_notif_white)
                .setColor(getMainColor(this))

            // Notification channels exist only from Android O on. Creating a channel with an id
            // that already exists does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel("smart_entry_notif", "Storage Smart Entry Notifications", NotificationManager.IMPORTANCE_DEFAULT)
                )
                builder.setChannelId("smart_entry_notif")
            }

            getPendingIntent(message)?.let { pendingIntent ->
                builder.setContentIntent(pendingIntent)
            }

            // The fixed id 0 means each new notification replaces the one currently shown, rather
            // than adding to it.
            notificationManager.notify(0, builder.build())
        }
    }

    /**
     * Only the "manager_request_access" click action returns an intent. Any other action, or none,
     * returns null, and the notification then opens nothing when tapped.
     */
    private fun getPendingIntent(message: RemoteMessage): PendingIntent? {
        return when (message.notification?.clickAction) {
            "manager_request_access" -> {
                val intent = Intent(applicationContext, HandleAccessRequestActivity::class.java).apply {
                    // If the payload has no unitUUID, this extra is null and the request code
                    // below becomes 0, because a null value's hashCode is 0.
                    putExtra("unitUUID", message.data["unitUUID"])
                    putExtra("message", message.notification?.body)
                }
                // One request code per unit, updated, so each request opens its own unit and message.
                PendingIntent.getActivity(applicationContext, message.data["unitUUID"].hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            else -> null
        }
    }

    /**
     * Cancelling the job after super.onDestroy stops coroutines that would otherwise outlive the
     * service.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
