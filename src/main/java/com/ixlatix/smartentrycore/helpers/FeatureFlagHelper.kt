/*
 * Answers whether a feature flag is enabled by checking the flag names stored through
 * SharedPreferencesHelper. Callers pass either a Feature value, whose enum name is looked up
 * directly, or a server key, which featureName first maps to the same PascalCase form. Both paths
 * agree only if the stored set holds enum-style names.
 */
package com.ixlatix.smartentrycore.helpers

import android.content.Context
import android.util.Log

class FeatureFlagHelper(val context: Context) {

    enum class Feature {
        OneStepUnlock,
        UnlockNotification,
        NotificationSettings,
        WakeOnMotion,
        TemperatureNotifications,
        EssAppTransition,
        SupportChat,
        ViewHubspotTickets,
        NewInstallerView,
        BluetoothLocationTracking,
        RequestUnitAccess,
        UnlockOverride,
        GeofenceRemoteUnlock,
        TenantRemoteUnlock,
        DeadBatteryMonitoring,
        GracePeriod,
        EmployeesShareUnits
    }

    /**
     * A new SharedPreferencesHelper is created per call; the result is true only if featureFlags
     * contains the exact enum name.
     */
    fun has(feature: Feature): Boolean {
        return SharedPreferencesHelper(context).featureFlags.contains(feature.name)
    }

    fun has(feature: String): Boolean {
        return SharedPreferencesHelper(context).featureFlags.contains(featureName(feature))
    }

    companion object {
        val TAG = FeatureFlagHelper::class.java.simpleName

        /**
         * Maps snake_case server keys to flag names, e.g. grace_period becomes GracePeriod. Any
         * key not listed is logged and yields UNHANDLED, which matches no Feature name.
         * tenant_locate maps to a name that is not a Feature constant, so it can be queried only
         * through has(String).
         */
        fun featureName(forServerKey: String): String {
            return when (forServerKey) {
                "ess_app_transition" -> "EssAppTransition"
                "support_chat" -> "SupportChat"
                "bluetooth_location_tracking" -> "BluetoothLocationTracking"
                "temperature_notifications" -> "TemperatureNotifications"
                "tenant_locate" -> "TenantLocate"
                "view_hubspot_tickets" -> "ViewHubspotTickets"
                "request_unit_access" -> "RequestUnitAccess"
                "unlock_override" -> "UnlockOverride"
                "one_step_unlock" -> "OneStepUnlock"
                "unlock_notification" -> "UnlockNotification"
                "new_installer_view" -> "NewInstallerView"
                "wake_on_motion" -> "WakeOnMotion"
                "geofence_remote_unlock" -> "GeofenceRemoteUnlock"
                "tenant_remote_unlock" -> "TenantRemoteUnlock"
                "dead_battery_monitoring" -> "DeadBatteryMonitoring"
                "grace_period" -> "GracePeriod"
                "employees_share_units" -> "EmployeesShareUnits"
                else -> {
                    Log.d(TAG, "Unhandled featureFlag $forServerKey")
                    "UNHANDLED"
                }
            }
        }
    }
}
