/*
 * Shows the signed-in user's account setup steps as a single-section list and lets them act on
 * each unfinished step. Rows are loaded from ApiClient on every resume and on pull-to-refresh,
 * then read by the SectionedAdapter through the data-source and delegate methods. A tap on a row
 * or its accessory opens a dialog for that step's kind. Both the action button and "do this later"
 * end in setItemToComplete, which reports completion to the server and then flips the row's check
 * mark locally.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.AccountSetupProgressItem
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.UserAccountSetup
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity
import com.ixlatix.storagesmartentry.ui.users.AddUserActivity
import com.ixlatix.storagesmartentry.views.AccessoryTappedDelegate
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * Serves as the adapter's data source, its delegate and the cells' accessory delegate, so every
 * list callback arrives here.
 */
class AccountSetupProgressActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, AccessoryTappedDelegate {
    // region - variables
    private var rows: List<AccountSetupProgressItem> = ArrayList()
    /**
     * Holds the most recent progress HUD. Each showLoading call overwrites it, so hideLoading
     * dismisses only the latest one.
     */
    private var dialog: KProgressHUD? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var adapter: SectionedAdapter
    // endregion

    // region - lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_setup_progress)
        // The order matters because setAdapter and setListeners use the lateinit views assigned
        // here. Calling them earlier would throw UninitializedPropertyAccessException.
        setViews()
        setAdapter()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after the user returns from the screens
        // this activity launches.
        fetchProgress()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
    }

    private fun setAdapter() {
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        swipeContainer.setOnRefreshListener {
            fetchProgress()
        }
    }
    // endregion

    // region - navigation
    private fun enableNotificationsTapped(progressItem: AccountSetupProgressItem) {
        val context: Context = this
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // System-level notifications already on means the user only needs the in-app preferences.
        // In that case the step is marked complete as soon as that screen is launched, without
        // waiting for any choice there.
        if (notificationsEnabled) {
            // Navigate straight into the notification settings
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            val helper = PermissionHelper(this)
            // Passes whether PermissionHelper reports this user as a client, as the
            // "shouldEnableTenantNotifications" extra.
            intent.putExtra("shouldEnableTenantNotifications", helper.isClient())
            startActivity(intent)

            // Automatically mark the item as complete.
            setItemToComplete(progressItem)

        } else {
            // Send the user straight to the system settings for the app so they can enable notifications.
            val intent = Intent()
            // From Android O the app-notification settings screen takes the package through the
            // provider extra key. Older versions read "app_package" and "app_uid" instead. This
            // branch does not mark the step complete; the next resume's fetch shows the server's
            // state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android O
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }

            startActivity(intent)
        }
    }

    private fun shareUnitTapped(progressItem: AccountSetupProgressItem) {
        val intent = Intent(this, AddUserActivity::class.java)
        startActivity(intent)
        // Completion is reported right after launching AddUserActivity, whether or not a user is
        // actually added.
        setItemToComplete(progressItem)
    }
    // endregion

    // region - user dialog functions
    private fun showLoading() {
        runOnUIThreadIfValid(this) {
            // Non-cancellable, so the user cannot dismiss it by tapping outside or pressing back
            // while the request runs.
            dialog = KProgressHUD.create(this@AccountSetupProgressActivity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this@AccountSetupProgressActivity, R.color.colorPrimary))
                .show()
        }
    }

    private fun hideLoading() {
        runOnUIThreadIfValid(this) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }
    // endregion

    // region - networking functions
    private fun fetchProgress() {
        val client = ApiClient(this)
        // The result is handled on the UI thread via runOnUiThread. On error an error dialog is
        // shown and the previous rows stay displayed.
        client.getUserAccountSetupStatus { error, accountSetupList ->
            if (error != null) {
                errorDialog(this, error)
                return@getUserAccountSetupStatus
            }

            runOnUiThread {
                rows = accountSetupList
                adapter.notifyDataSetChanged()
                // Stops the pull-to-refresh spinner started by the swipe gesture.
                swipeContainer.isRefreshing = false
            }
        }
    }

    private fun downloadSiteMap(progressItem: AccountSetupProgressItem) {
        showLoading()
        val client = ApiClient(this)
        // The returned map data is discarded. The step is marked complete and the HUD hidden
        // before the error check, so a failed download still completes the step. On success the
        // map-unavailable dialog is shown.
        client.getSiteMap { error, _ ->
            setItemToComplete(progressItem)
            hideLoading()
            if (error != null) {
                errorDialog(this, error)
                return@getSiteMap
            }

            runOnUiThread {
                // Show the map unavailable dialog
                mapUnavailableDialog()
            }
        }
    }

    private fun setItemToComplete(progressItem: AccountSetupProgressItem) {
        val client = ApiClient(this)
        // Local state changes only after the server accepts the update. On error the row keeps its
        // info accessory and stays tappable.
        client.updateUserAccountSetup(progressItem) { error ->
            if (error != null) {
                errorDialog(this, error)
                return@updateUserAccountSetup
            }

            runOnUiThread {
                progressItem.complete = true
                // indexOf compares by equality against the current rows. For example, if the item
                // sits third in rows, position 2 is rebound and bindData shows a check mark.
                adapter.notifyItemChanged(rows.indexOf(progressItem))
            }
        }
    }
    // endregion

    // region - AdapterDataSource
    override fun numberOfRows(inSection: Int): Int {
        // inSection is ignored because numberOfSections always reports one section.
        return rows.size
    }

    override fun numberOfSections(): Int {
        return 1
    }

    /**
     * Every row uses the same basic_cell layout, so viewType is not consulted.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = this.layoutInflater
        val itemView = inflater.inflate(R.layout.basic_cell, parent, false)
        return BasicCell(itemView)
    }
    // endregion

    // region - AdapterDelegate
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        if (holder is BasicCell) {
            val progressItem = rows[indexPath.row]
            // setupItem() can be null, which leaves the cell's text null.
            holder.textView.text = progressItem.setupItem()?.displayValue(this)
            // Passing this as the delegate routes accessory taps to accessoryTapped with the same
            // indexPath.
            holder.setAccessoryType(if (progressItem.complete) AccessoryType.Check else AccessoryType.Info, indexPath, this)
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        val progressItem = rows[indexPath.row]
        // Completed steps ignore taps. Unrecognised step kinds are only logged.
        if (!progressItem.complete) {
            when (progressItem.setupItem()) {
                UserAccountSetup.DownloadMap -> this.downloadMapDialog(progressItem)
                UserAccountSetup.SharedUnit -> this.shareUnitDialog(progressItem)
                UserAccountSetup.SetupNotifications -> this.setupNotificationsDialog(progressItem)
                else -> debugLog(LoginValidateActivity.TAG, "itemTapped failed")
            }
        }
    }
    // endregion

    // region - AccessoryTappedDelegate
    override fun accessoryTapped(indexPath: IndexPath) {
        val progressItem = rows[indexPath.row]
        // Uses the same routing as itemTapped, so tapping the info accessory behaves like tapping
        // the row.
        if (!progressItem.complete) {
            when (progressItem.setupItem()) {
                UserAccountSetup.DownloadMap -> this.downloadMapDialog(progressItem)
                UserAccountSetup.SharedUnit -> this.shareUnitDialog(progressItem)
                UserAccountSetup.SetupNotifications -> this.setupNotificationsDialog(progressItem)
                else -> debugLog(LoginValidateActivity.TAG, "accessoryTapped failed")
            }
        }
    }
    // endregion

    // region - user dialogs
    private fun setupNotificationsDialog(progressItem: AccountSetupProgressItem) {
        val context = this
        // The app name fills the placeholder in the enable-notifications message.
        val message = getString(R.string.enable_notifications_message, getString(R.string.app_name))
        val alert = AlertDialog.Builder(context)
            .setTitle(R.string.enable_notifications)
            .setMessage(message)
            .setPositiveButton(R.string.enable) { _, _ -> enableNotificationsTapped(progressItem) }
            .setNegativeButton(R.string.do_this_later) { _, _ -> setItemToComplete(progressItem) }
            .create()

        alert.show()
    }

    private fun downloadMapDialog(progressItem: AccountSetupProgressItem) {
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.download_facility_map)
            .setMessage(R.string.map_not_downloaded)
            .setPositiveButton(R.string.download) { _, _ -> downloadSiteMap(progressItem) }
            .setNegativeButton(R.string.do_this_later) { _, _ -> setItemToComplete(progressItem) }
            .create()
        alert.show()
    }

    private fun shareUnitDialog(progressItem: AccountSetupProgressItem) {
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.share_unit)
            .setMessage(R.string.share_unit_description)
            .setPositiveButton(R.string.share) { _, _ -> shareUnitTapped(progressItem) }
            .setNegativeButton(R.string.do_this_later) { _, _ -> setItemToComplete(progressItem) }
            .create()
        alert.show()
    }

    private fun mapUnavailableDialog() {
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.map_unavailable)
            .setMessage(R.string.map_unavailable_message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()
        alert.show()
    }
    // endregion
}
