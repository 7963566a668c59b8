package com.ixlatix.storagesmartentry.controllers

import android.app.Activity
import android.view.HapticFeedbackConstants

/**
 * Touch feedback for the buttons of one screen.
 */
class HapticsController(private val activity: Activity) {

    /**
     * A short tap on the screen's window, as for a key press; it follows the system's touch
     * feedback setting and needs no vibrate permission.
     */
    fun onButtonClickVibrate() {
        // Does nothing while the activity has no window.
        activity.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
