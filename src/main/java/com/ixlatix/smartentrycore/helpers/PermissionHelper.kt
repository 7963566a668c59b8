/*
 * Maps snake_case permission and user-type keys to enum constant names, and answers access
 * questions against the permission names kept in the "kPermissions" string set. The companion
 * functions are pure string lookups. The instance methods build a new SharedPreferencesHelper on
 * each call and read stored state fresh, so the next call sees any change to stored permissions,
 * user type, demo mode or simulated installer mode. The list checks and the permission-based role
 * checks all go through has(Permission), so its simulated installer override also reaches
 * installerModeEnabled and shouldShowInstallerSiteSelection.
 */
package com.ixlatix.smartentrycore.helpers

import android.content.Context

class PermissionHelper constructor(val context: Context) {

    companion object {

        val TAG = PermissionHelper::class.java.simpleName

        /**
         * Returns the permission name for a snake_case server key
         * @param forServerKey The server key of the permission
         * @return The permission name, or "UNHANDLED" if not in the list
         */
        fun permissionName(forServerKey: String): String {
            // Each key maps to the constant's name in PascalCase, so "view_locks" yields
            // "ViewLocks". "remote_open" is the exception and yields "ForceHoldOpen". Matching is
            // exact and case-sensitive, so "View_Locks" or a key with surrounding spaces falls
            // through to "UNHANDLED".
            when (forServerKey) {
                "view_locks" -> return Permission.ViewLocks.name
                "manage_locks" -> return Permission.ManageLocks.name
                "view_users" -> return Permission.ViewUsers.name
                "manage_users" -> return Permission.ManageUsers.name
                "manage_permissions" -> return Permission.ManagePermissions.name
                "manage_locks_mac" -> return Permission.ManageLocksMac.name
                "manage_fobs" -> return Permission.ManageFobs.name
                "view_user_activity" -> return Permission.ViewUserActivity.name
                "manage_units" -> return Permission.ManageUnits.name
                "delete_units" -> return Permission.DeleteUnits.name
                "delete_locks" -> return Permission.DeleteLocks.name
                "manage_employees" -> return Permission.ManageEmployees.name
                "manage_site_managers" -> return Permission.ManageSiteManagers.name
                "manage_gateways" -> return Permission.ManageGateways.name
                "view_site_locks" -> return Permission.ViewSiteLocks.name
                "view_site_maps" -> return Permission.ViewSiteMaps.name
                "gate_access" -> return Permission.GateAccess.name
                "view_releases" -> return Permission.ViewReleases.name
                "receive_site_notifications" -> return Permission.ReceiveSiteNotifications.name
                "live_chat" -> return Permission.LiveChat.name

                "access_beta_firmware" -> return Permission.AccessBetaFirmware.name
                "view_installer_tools" -> return Permission.ViewInstallerTools.name
                "installer_account" -> return Permission.InstallerAccount.name
                "view_unit_install_checklist" -> return Permission.ViewUnitInstallChecklist.name
                "change_battery" -> return Permission.ChangeBattery.name

                "search_all_sites" -> return Permission.SearchAllSites.name
                "support_view_all_companies" -> return Permission.SupportViewAllCompanies.name
                "support_view_gateways" -> return Permission.SupportViewGateways.name
                "support_get_access_codes" -> return Permission.SupportGetAccessCodes.name
                "support_manage_locks_mac" -> return Permission.SupportManageLocksMac.name
                "support_manual_audit_fix" -> return Permission.SupportManualAuditFix.name
                "view_notes" -> return Permission.ViewNotes.name
                "manage_notes" -> return Permission.ManageNotes.name
                "permission_view_hubspot_tickets" -> return Permission.ViewHubspotTickets.name
                "permission_edit_hubspot_tickets" -> return Permission.EditHubspotTickets.name
                "manage_service_users" -> return Permission.ManageServiceUsers.name

                "business_hours" -> return Permission.BusinessHours.name
                "all_hours" -> return Permission.AllHours.name
                "access_override_unlock" -> return Permission.AccessOverrideUnlock.name
                "access_emergency_unlock" -> return Permission.AccessEmergencyUnlock.name
                "view_rental_chart" -> return Permission.ViewRentalChart.name
                "open_manager_shares" -> return Permission.OpenManagerShares.name
                "manage_access_codes" -> return Permission.ManageAccessCodes.name
                "view_zones" -> return Permission.ViewZones.name

                "sync_sites" -> return Permission.SyncSites.name
                "fob_remove_user" -> return Permission.FobRemoveUser.name
                "remote_open" -> return Permission.ForceHoldOpen.name

                else -> {}
            }
            // Reached for any key not listed. has(String) then searches the stored set for this
            // literal text.
            return "UNHANDLED"
        }

        /**
         * Returns the name of the user type given a server key
         * @param forServerKey The user type or server name to parse
         * @return The user type, or "UNHANDLED" if not in the list
         */
        fun userTypeName(forServerKey: String): String {
            // Uses the same scheme as permissionName: "site_manager" gives "SiteManager", and
            // anything else, including a differently cased key, gives "UNHANDLED".
            when (forServerKey) {
                "client" -> return UserType.Client.name
                "employee" -> return UserType.Employee.name
                "site_manager" -> return UserType.SiteManager.name
                "company_manager" -> return UserType.CompanyManager.name
                "technician" -> return UserType.Technician.name
            }
            return "UNHANDLED"
        }
    }

    /**
     * SharedPreferencesHelper writes these constant names under "kUserType" and parses them back
     * with valueOf. Renaming a constant therefore makes a previously stored name throw when read.
     */
    enum class UserType {
        Client,
        Employee,
        SiteManager,
        CompanyManager,
        Technician
    }

    /**
     * The checks compare Permission.name with the stored strings, so the stored set must hold
     * these exact names. Renaming a constant stops an already stored grant from matching. Constant
     * order plays no part in any check here.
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

        ViewReleases,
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
        AccessEmergencyUnlock,
        ViewNotes,
        ManageNotes,
        ViewSiteMaps,
        ManageAccessCodes,
        ViewUnitInstallChecklist,
        ViewZones,

        ManageServiceUsers,

        ForceHoldOpen,
        ChangeBattery
    }

    // Checks the preferencesHelper for the 'permissions' preference and sees if the string contains the permission provided
    fun has(permission: Permission): Boolean {
        // Simulated installer mode always grants the installer account permission
        if (permission == Permission.InstallerAccount && SharedPreferencesHelper(context).getSimulatedInstallerMode()) {
            return true
        }
        SharedPreferencesHelper(context).getPermissions()
        // The stored set must contain the enum name, e.g. "ManageLocks", not the server key
        // "manage_locks". An empty set, which is what an unset key reads as, denies every
        // permission except the simulated installer case above.
        return SharedPreferencesHelper(context).getPermissions().contains(permission.name)
    }

    /**
     * Takes a server key rather than a name: "manage_users" is converted to "ManageUsers" before
     * the lookup. Unlike the enum overload, it does not consult simulated installer mode, so
     * has("installer_account") can be false where has(Permission.InstallerAccount) is true.
     */
    fun has(permission: String): Boolean {
        val permissionName = permissionName(permission)
        return SharedPreferencesHelper(context).getPermissions().contains(permissionName)
    }

    // Checks the preferencesHelper for the 'permissions' preference and sees if the string contains ANY of the permissions in the list
    fun hasOneOf(permissions: List<Permission>): Boolean {
        // Stops at the first granted permission. An empty list grants nothing and returns false.
        for (permission in permissions) {
            if (has(permission)) {
                return true
            }
        }

        return false
    }

    // Checks the preferencesHelper for the 'permissions' preference and sees if the string contains ALL of the permissions in the list
    fun has(permissions: List<Permission>): Boolean {
        // Stops at the first missing permission. An empty list has nothing missing and returns
        // true, the opposite of hasOneOf.
        for (permission in permissions) {
            if (!has(permission)) {
                return false
            }
        }

        return true
    }

    fun installerModeEnabled(): Boolean {
        // Through has(Permission), simulated installer mode satisfies the first half, so in that
        // mode only the feature flag decides the result.
        return has(Permission.InstallerAccount) && FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.NewInstallerView)
    }

    // Yields a boolean that specifies if the user type is a client (always true in demo mode)
    fun isClient(): Boolean {

        // Demo mode takes precedence over whatever user type is stored.
        if(SharedPreferencesHelper(context).getDemoMode()){
            return true
        }

        // userType reads "Client" when nothing is stored, so an account with no saved type also
        // counts as a client.
        if ( SharedPreferencesHelper(context).getUserType() == UserType.Client) {
            return true
        }

        return false
    }



    // Yields a boolean that specifies if the user type is an "support team member"
    fun isSupportUser(): Boolean {

        // Checked first, so simulated installer mode hides support status even when support
        // permissions are stored.
        if(SharedPreferencesHelper(context).getSimulatedInstallerMode()){
            return false
        }

        // Any one of these four is enough. SupportViewAllCompanies or SearchAllSites on their own
        // do not make a support user.
        if (has(Permission.SupportViewGateways) || has(Permission.SupportManualAuditFix) || has(Permission.SupportGetAccessCodes) || has(Permission.SupportManageLocksMac)) {
            return true
        }

        return false
    }


    fun getUserType(): UserType {

        // Throws IllegalArgumentException from valueOf if the stored text is not one of the
        // UserType names.
        return SharedPreferencesHelper(context).getUserType()
    }

    fun shouldShowInstallerSiteSelection(): Boolean {
        // Also true in simulated installer mode, because has(Permission) grants InstallerAccount
        // there.
        if (has(Permission.InstallerAccount)) {
            val userEmail = SharedPreferencesHelper(context).getUserEmail().lowercase()
            if (!userEmail.contains("noke") && !userEmail.contains("janus")) {
                return true
            }
            return false
        }
        return false
    }
}
