/*
 * Builds the labels for the More screen's menu rows and publishes them through settingsRows.
 * Loading starts from init and runs on the injected dispatcher, reading alarm units, facility maps
 * and the selected site from repositories. Which labels appear depends on whether the user is a
 * client, on individual permissions, a feature flag and stored preferences. The labels are then
 * sorted, logout is appended, and the list is posted.
 */
package com.ixlatix.storagesmartentry.ui.more.morefragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.helpers.Environment
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.common.repositories.MapRepository
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreFragmentViewModel @Inject constructor(
    private val unitRepository: UnitRepository,
    private val permissionHelper: PermissionHelper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val mapRepository: MapRepository,
    private val siteRepository: SiteRepository,
    private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Written only by the background load; observers see the read-only settingsRows and get null
     * until the first post.
     */
    private val _settingsRow: MutableLiveData<List<String>> = MutableLiveData()
    val settingsRows: LiveData<List<String>> = _settingsRow

    init {
        loadRows()
    }

    private fun loadRows() {
        viewModelScope.launch {
            // The finished list is handed over with postValue because this block runs on the IO
            // dispatcher, where setValue may not be called.
            withContext(ioDispatcher) {
                val alarms = unitRepository.getAllOfHardwareType(HardwareType.Alarm)
                val siteHasNoMaps = mapRepository.fetchAllMaps().isEmpty()
                // May be null; the sync-units check uses safe calls and the EULA check tests for
                // null first.
                val site = siteRepository.getSelectedSite()
                // These five rows appear for every user; their order here does not matter because
                // the list is sorted later.
                val settings = mutableListOf(
                    context.getString(R.string.about),
                    context.getString(R.string.account),
                    context.getString(R.string.help_and_support),
                    context.getString(R.string.feedback),
                    context.getString(R.string.settings)
                )

                if (permissionHelper.isClient()) {
                    settings.add(context.getString(R.string.fobs))
                    settings.add(context.getString(R.string.report_an_issue))
                    // End demo appears only for clients already in demo mode, while the demo mode
                    // row below appears only for non-clients.
                    if (sharedPreferencesHelper.getDemoMode()) settings.add(context.getString(R.string.end_demo))
                } else {
                    // Add Security if not a client and if alarms exist
                    if (alarms.count() > 0) settings.add(context.getString(R.string.security))
                    settings.add(context.getString(R.string.suggest_improvement))
                    settings.add(context.getString(R.string.sync_fob_tenant))
                    settings.add(context.getString(R.string.add_gateway))
                    settings.add(context.getString(R.string.lock_scanner))
                    if (permissionHelper.has(PermissionHelper.Permission.ChangeBattery)) settings.add(context.getString(R.string.replace_batteries))
                    settings.add(context.getString(R.string.demo_mode))


                    // Each permission-gated row is added on its own, so a user holding several
                    // permissions gets several rows; sync unit details also needs the site's pms
                    // to be one of two named values.
                    if (permissionHelper.has(PermissionHelper.Permission.SupportGetAccessCodes)) settings.add(context.getString(R.string.access_codes))

                    /* Add Gateways */
                    if (permissionHelper.has(PermissionHelper.Permission.ManageGateways)) settings.add(context.getString(R.string.gateways))

                    /* Add Installer Tools */
                    if (permissionHelper.has(PermissionHelper.Permission.ViewInstallerTools)) settings.add(context.getString(R.string.installer_tools))

                    /* Add Fob Lookup */
                    if (permissionHelper.has(PermissionHelper.Permission.ManageFobs)) settings.add(context.getString(R.string.fob_lookup))

                    /* Add Sync Units */
                    if (permissionHelper.has(PermissionHelper.Permission.SyncSites) && (site?.pms == "sitelink" || site?.pms == "storedge")) settings.add(
                        context.getString(R.string.sync_unit_details)
                    )
                }

                /* Add Support Tickets */
                if (featureFlagHelper.has(FeatureFlagHelper.Feature.ViewHubspotTickets) &&
                    permissionHelper.has(PermissionHelper.Permission.ViewHubspotTickets)
                ) {
                    // Needs both the feature flag and the matching permission; either alone adds
                    // nothing.
                    settings.add(context.getString(R.string.support_tickets))
                }

                /* Add installer/support Selector */
                if (permissionHelper.isSupportUser() ||
                    sharedPreferencesHelper.getSimulatedInstallerMode()
                ) {
                    // Added for support users or whenever simulated installer mode is stored,
                    // whether or not the user is a client.
                    settings.add(context.getString(R.string.installer_view))
                }

                if (sharedPreferencesHelper.getEnvironment() == Environment.Dev)
                    // A literal label rather than a string resource, so it is not translated and
                    // sorts by this exact text.
                    settings.add("Watch Debug")

                /* Add Facility Maps*/
                if (!siteHasNoMaps) settings.add(context.getString(R.string.manage_facility_maps))

                if (site != null) {
                    // Both a null and an empty EULA URL hide the row.
                    if (site.eulaUrl != null && site.eulaUrl != "") {
                        settings.add(context.getString(R.string.view_eula))
                    }
                }

                // Natural String order compares character codes, not locale rules, so an uppercase
                // initial sorts before any lowercase one.
                settings.sort()
                // Appended after sorting so logout stays the last row.
                settings.add(context.getString(R.string.logout))
                _settingsRow.postValue(settings)
            }
        }
    }
}
