package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.common.usecase.deviceoperation.DeviceOperation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Takes the taps on the app's notification actions (JobSchedulerService builds them): "Yes" to
 * "Need more time?" and the unlock action unlock the lock in extraMacAddress again; "No" only
 * dismisses the notification.
 */
@AndroidEntryPoint
class SmartEntryBroadcastReceiver : Hilt_SmartEntryBroadcastReceiver() {

    @Inject
    lateinit var useCaseManager: UseCaseManager

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: it injects useCaseManager.
        super.onReceive(context, intent)
        // Dismissed before the mac check, so "No" and taps without a mac still clear it. A missing
        // id gives 0.
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra(JobSchedulerService.EXTRA_NOTIFICATION_ID, 0))
        val mac = intent.getStringExtra(EXTRA_MAC_ADDRESS) ?: return
        when (intent.action) {
            // Only these two actions unlock; any other action, including "No", ends here. A
            // failure is only logged.
            JobSchedulerService.UNLOCK_ACTION, MOTION_YES_ACTION -> useCaseManager.executeUseCase(DeviceOperation.Unlock(mac)) { error ->
                Log.e(TAG, "Unlock of $mac failed: ${error.message}")
            }
        }
    }

    companion object {
        private const val TAG = "SEBroadcastReceiver"
        const val MOTION_YES_ACTION = "motionYesAction"
        const val EXTRA_MAC_ADDRESS = "extraMacAddress"
    }
}
