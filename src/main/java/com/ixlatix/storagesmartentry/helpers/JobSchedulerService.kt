/*
 * Runs scheduled jobs by dispatching on the job ID in onStartJob. The install-checklist job flags
 * the checklist in shared preferences, broadcasts a badge update inside the app, posts a
 * notification that opens MainActivity and then cancels its own job. The auto-unlock job hands off
 * to NotificationHelper. Each job finishes synchronously, since onStartJob returns false, and
 * onStopJob asks for no reschedule. sendEnableMotionNotification is an internal helper that builds
 * yes and no broadcasts to SmartEntryBroadcastReceiver for a motion prompt about one device.
 */
package com.ixlatix.storagesmartentry.helpers

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.helpers.location.createEnableMotionNotification
import com.ixlatix.storagesmartentry.helpers.location.sendInstallChecklistNotification
import com.ixlatix.storagesmartentry.ui.MainActivity

class JobSchedulerService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {

        // A null params falls back to ID 0, which matches no job, so nothing runs.
        val id : Int = params?.jobId ?: 0
        if (id == TEN_MINUTE_WARNING_JOB_ID) {
            tenMinuteWarningNotification()
        }
        if (id == HOUR_WARNING_JOB_ID) {
            hourWarningNotification()
        }

        if (id == INSTALL_CHECKLIST_JOB_ID) {
            handleInstallChecklistJob()
        }

        if (id == AUTO_UNLOCK_JOB_ID) {
            handleAutoUnlockNotificationJob()
        }


        // False tells the system the work is already done, so no jobFinished call is needed.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false means a job stopped early is not rescheduled.
        return false
    }

    private fun tenMinuteWarningNotification() {
        resources
    }

    private fun hourWarningNotification() {
        resources
    }

    private fun sendUnlockNotification(noke: NokeDevice) {
        val intentUp = Intent(this, SmartEntryBroadcastReceiver::class.java)
        intentUp.action = UNLOCK_ACTION
        intentUp.putExtra(EXTRA_NOTIFICATION_ID, 0)

        val contentIntent: PendingIntent = PendingIntent.getBroadcast(this, 0, intentUp, PendingIntent.FLAG_IMMUTABLE)
    }

    internal fun sendEnableMotionNotification(noke: PersistedNokeDevice, context: Context) {

        // Both actions carry the device MAC so the receiver can tell which device the answer is
        // for.
        val intentYes = Intent(context, SmartEntryBroadcastReceiver::class.java)
        intentYes.action = "motionYesAction"
        intentYes.putExtra(EXTRA_NOTIFICATION_ID, noke.hashCode())
        intentYes.putExtra("extraMacAddress", noke.mac)

        // Request codes and the notification ID all come from the device's hashCode(), so a new
        // prompt for the same device replaces the old one; the yes and no PendingIntents stay
        // distinct only because their actions differ.
        val pendingIntentYesId = noke.hashCode()
        // The flags are distinct bits, so + gives the same value as or; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing PendingIntent.
        val pendingIntentYesFlags = PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
        val enableMotionYesIntent = PendingIntent.getBroadcast(context,
            pendingIntentYesId,
            intentYes,
            pendingIntentYesFlags)

        val intentNo = Intent(context, SmartEntryBroadcastReceiver::class.java)
        intentNo.action = "motionNoAction"
        intentNo.putExtra(EXTRA_NOTIFICATION_ID, noke.hashCode())
        intentNo.putExtra("extraMacAddress", noke.mac)

        val pendingIntentNoId = noke.hashCode()
        val pendingIntentNoFlags = PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE

        val disableMotionNoIntent = PendingIntent.getBroadcast(context,
            pendingIntentNoId,
            intentNo,
            pendingIntentNoFlags)

        val notificationId = noke.hashCode()
        // The message string is formatted with the device name.
        val notificationMessage = context.getString(R.string.more_time_unit_notif, noke.name)

        createEnableMotionNotification(notificationId, notificationMessage, context, enableMotionYesIntent, disableMotionNoIntent)
    }

    companion object {

        val TAG : String = JobSchedulerService::class.java.simpleName
        const val TEN_MINUTE_WARNING_JOB_ID = 1
        const val HOUR_WARNING_JOB_ID = 2
        const val INSTALL_CHECKLIST_JOB_ID = 110
        const val AUTO_UNLOCK_JOB_ID = 111
        const val UNLOCK_JOB_ID = 1
        const val UNLOCK_ACTION = "unlockAction"
        const val EXTRA_NOTIFICATION_ID = "extraNotificationId"
    }


    private fun handleInstallChecklistJob() {
        val intent = Intent()
        intent.putExtra("onFragment", "more")
        intent.putExtra("show", true)

        // setPackage limits delivery to receivers in this app.
        intent.setAction("ShowBadgeIntentFilter")
        intent.setPackage(applicationContext.packageName)
        //  send broadcast
        SharedPreferencesHelper(applicationContext).installChecklistNeeded = true
        // The preference is set just before sending, so a receiver that reads it on this broadcast
        // already sees true.
        applicationContext.sendBroadcast(intent)


        val installChecklistNotification: String = getString(R.string.complete_install_checklist)
        val installChecklistNotificationMsg: String = getString(R.string.complete_install_checklist_message)
        sendInstallChecklistNotification(applicationContext, installChecklistNotification, installChecklistNotificationMsg, installChecklistPendingIntent())

        val jobScheduler = applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Cancelling its own ID keeps this job from running again after the notification has been
        // posted.
        jobScheduler.cancel(INSTALL_CHECKLIST_JOB_ID)

    }

    private fun installChecklistPendingIntent(): PendingIntent {
        val installChecklistIntent = Intent(applicationContext, MainActivity::class.java)
        // The action lets MainActivity recognise this launch; with FLAG_UPDATE_CURRENT and the
        // fixed request code 500, every post reuses and updates one PendingIntent.
        installChecklistIntent.action = "ShowInstallChecklistIntentFilter"

        val installChecklistPendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE

        return PendingIntent.getActivity(applicationContext,
            500, installChecklistIntent, installChecklistPendingIntentFlags)
    }

    private fun handleAutoUnlockNotificationJob() {
        // Delegates all of the work to NotificationHelper, passing the service as its context.
        NotificationHelper().startOneTouchNotification(this)
    }
}
