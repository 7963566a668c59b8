/*
 * Answers permission and role questions for the signed-in user by reading the stored permission
 * names and user type through SharedPreferencesHelper on every call, so this class caches nothing
 * and always reflects the latest stored values. Server keys in snake_case are turned into
 * Permission constant names by permissionName, and stored permissions are compared as plain
 * strings against those names. The list checks are built on the single-permission check, and the
 * composite checks combine several permissions or a feature flag.
 */
package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import android.util.Log
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper

class PermissionHelper(val context: Context) {
    /**
     * Each constant's name must equal the string permissionName produces and the string kept in
     * stored permissions, because has compares by name; renaming a constant without changing its
     * mapping makes its check always false.
     */
    enum class Permission {
        BusinessHours,
        GateAccess,
        ViewSiteLocks,
        ManageUsers,
        ViewUsers,
        ManageLocks,
        ManageLocksMac,
        ManageFobs,
        ViewUserActivity,
        AllHours,
        ManageEmployees,
        ManageSiteManagers,
        ManagePermissions,
        ViewLocks,
        SearchAllSites,
        ManageUnits,
        DeleteUnits,
        DeleteLocks,
        ViewRentalChart,
        OpenManagerShares,
        ManageGateways,
        SupportViewGateways,
        AccessBetaFirmware,
        ReceiveSiteNotifications,
        SupportViewAllCompanies,
        SyncSites,
        ViewInstallerTools,
        FobRemoveUser,
        InstallerAccount,
        SupportGetAccessCodes,
        SupportManageLocksMac,
        EditHubspotTickets,
        ViewHubspotTickets,
        SupportManualAuditFix,
        LiveChat,
        AccessOverrideUnlock,
        AccessEmergencyUnlock
    }

    enum class UserType {
        Client,
        Employee,
        SiteManager,
        CompanyManager,
        Technician
    }

    /**
     * Demo mode returns true before the stored user type is read, so every demo session counts as
     * a client.
     */
    fun isClient(): Boolean {
        if (SharedPreferencesHelper(context).demoMode) {
            return true
        }
        return SharedPreferencesHelper(context).userType == UserType.Client
    }

    /**
     * True as soon as any one of these four support permissions is held; other support-named
     * permissions are not consulted here.
     */
    fun isSupportUser(): Boolean {
        return has(Permission.SupportViewGateways)
                || has(Permission.SupportManualAuditFix)
                || has(Permission.SupportGetAccessCodes)
                || has(Permission.SupportManageLocksMac)
    }

    /**
     * Both must hold; with && the feature flag is only looked up when the installer permission is
     * present.
     */
    fun installerModeEnabled(): Boolean {
        return has(Permission.InstallerAccount) && FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.NewInstallerView)
    }

    companion object {
        /**
         * Maps a server key to a Permission constant name, e.g. "manage_locks_mac" gives
         * "ManageLocksMac". The two ticket keys carry an extra "permission_" prefix on the server
         * side. Unknown keys give "UNHANDLED", which matches no constant.
         */
        fun permissionName(forServerKey: String): String {
            return when (forServerKey) {
                "business_hours" -> "BusinessHours"
                "gate_access" -> "GateAccess"
                "view_site_locks" -> "ViewSiteLocks"
                "manage_users" -> "ManageUsers"
                "view_users" -> "ViewUsers"
                "manage_locks" -> "ManageLocks"
                "manage_locks_mac" -> "ManageLocksMac"
                "manage_fobs" -> "ManageFobs"
                "view_user_activity" -> "ViewUserActivity"
                "all_hours" -> "AllHours"
                "manage_employees" -> "ManageEmployees"
                "manage_site_managers" -> "ManageSiteManagers"
                "manage_permissions" -> "ManagePermissions"
                "view_locks" -> "ViewLocks"
                "search_all_sites" -> "SearchAllSites"
                "manage_units" -> "ManageUnits"
                "delete_units" -> "DeleteUnits"
                "delete_locks" -> "DeleteLocks"
                "view_rental_chart" -> "ViewRentalChart"
                "open_manager_shares" -> "OpenManagerShares"
                "manage_gateways" -> "ManageGateways"
                "support_view_gateways" -> "SupportViewGateways"
                "access_beta_firmware" -> "AccessBetaFirmware"
                "receive_site_notifications" -> "ReceiveSiteNotifications"
                "support_view_all_companies" -> "SupportViewAllCompanies"
                "sync_sites" -> "SyncSites"
                "view_installer_tools" -> "ViewInstallerTools"
                "fob_remove_user" -> "FobRemoveUser"
                "installer_account" -> "InstallerAccount"
                "support_get_access_codes" -> "SupportGetAccessCodes"
                "support_manage_locks_mac" -> "SupportManageLocksMac"
                "permission_view_hubspot_tickets" -> "ViewHubspotTickets"
                "permission_edit_hubspot_tickets" -> "EditHubspotTickets"
                "support_manual_audit_fix" -> "SupportManualAuditFix"
                "live_chat" -> "LiveChat"
                "access_override_unlock" -> "AccessOverrideUnlock"
                "access_emergency_unlock" -> "AccessEmergencyUnlock"
                else -> {
                    "UNHANDLED"
                }
            }
        }

        /**
         * Same mapping for user types, e.g. "site_manager" gives "SiteManager"; unknown keys are
         * logged and give "UNHANDLED", which matches no UserType name.
         */
        fun userTypeName(forServerKey: String): String {
            return when (forServerKey) {
                "client" -> "Client"
                "employee" -> "Employee"
                "site_manager" -> "SiteManager"
                "company_manager" -> "CompanyManager"
                "technician" -> "Technician"
                else -> {
                    Log.d(TAG, "Unhandled user type $forServerKey")
                    "UNHANDLED"
                }
            }
        }

        val TAG: String = PermissionHelper::class.java.simpleName
    }

    /**
     * Builds a new SharedPreferencesHelper per call and checks whether the enum's name string is
     * in the stored permissions.
     */
    fun has(permission: Permission): Boolean {
        return SharedPreferencesHelper(context).permissions.contains(permission.name)
    }

    /**
     * Expects the server key, not the enum name: has("manage_units") checks for "ManageUnits",
     * while has("ManageUnits") maps to "UNHANDLED" and looks that up instead.
     */
    fun has(permission: String): Boolean {
        val permissionName = permissionName(permission)
        return SharedPreferencesHelper(context).permissions.contains(permissionName)
    }

    /**
     * True on the first held permission; an empty list gives false.
     */
    fun hasOneOf(permissions: List<Permission>): Boolean {
        for (permission in permissions) {
            if (has(permission)) return true
        }
        return false
    }

    /**
     * False on the first missing permission; an empty list gives true because the loop never runs.
     */
    fun has(permissions: List<Permission>): Boolean {
        for (permission in permissions) {
            if (!has(permission)) return false
        }
        return true
    }

    /**
     * Returns the stored type as is; unlike isClient, demo mode does not change it.
     */
    fun getUserType(): UserType {
        return SharedPreferencesHelper(context).userType
    }

    /**
     * Only installer accounts can see site selection, and then only when the username contains
     * neither of the two substrings below.
     */
    fun shouldShowInstallerSiteSelection(): Boolean {
        return if (has(Permission.InstallerAccount)) {
            // Lowercasing makes the substring test ignore case, so any capitalisation of either
            // substring still hides the selection.
            val username = SharedPreferencesHelper(context).username.lowercase()

            !username.contains("noke") && !username.contains("janus")
        } else {
            false
        }
    }
}
