package com.ixlatix.storagesmartentry

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import com.ixlatix.storagesmartentry.api.TokenManager
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.controllers.NokeDiscoveredEventHandler
import com.ixlatix.storagesmartentry.helpers.location.GeofenceBroadcastReceiver
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The app's Application: builds the Hilt component (in Hilt_Application), starts following the
 * locks seen over Bluetooth and the saves of the sites (for the site's geofence), and notes when
 * the app goes to the background so that the main screen refreshes the offline keys when it
 * comes back.
 */
@HiltAndroidApp
class Application : Hilt_Application() {

    @Inject lateinit var discoveredEventHandler: NokeDiscoveredEventHandler
    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager
    @Inject lateinit var tokenManager: TokenManager

    /**
     * Set when no activity of the app is started any more; MainActivityViewModel.onResume clears it.
     */
    var appWasBackgrounded = false

    /**
     * Started minus stopped activities; zero or less means none is visible.
     */
    private var startedActivities = 0

    override fun onCreate() {
        // FirebaseInitProvider does this first on a device (a second call only returns that app);
        // hosts that install no content providers need it before Hilt builds Firebase's users.
        FirebaseApp.initializeApp(this)
        // Hilt_Application injects the fields here, so they can only be used after this call.
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(BackgroundTracker())
        // Needs discoveredEventHandler, which is only set once super.onCreate has run.
        discoveredEventHandler.startOperations()
        // Each save of the sites (SitesSaveTask) has the selected site's geofence registered.
        ContextCompat.registerReceiver(this, GeofenceBroadcastReceiver(), IntentFilter("SitesSavedIntentFilter"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Only starts and stops matter; the other callbacks are left empty.
     */
    private inner class BackgroundTracker : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            // A configuration change stops the activity only to start it again at once.
            if (startedActivities <= 0 && !activity.isChangingConfigurations) {
                // A later start doesn't clear this; it stays set until the main screen resumes.
                appWasBackgrounded = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Application
            private set
    }
}
