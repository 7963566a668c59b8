/*
 * Shows a master push switch in section 0. While the stored notificationsOn preference is true, a
 * second section follows with one switch per setting object from the server. Both kinds of switch
 * report to switchValueChanged, which changes local state first, sends the change, and restores
 * the old value if the request fails. reload then rebinds the list. The settings list holds the
 * server's JSONObjects themselves, so setting "enabled" on them is what the switches read back,
 * and the selected site only changes the header text.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.notificationSettings
import com.ixlatix.storagesmartentry.api.setNotificationsActive
import com.ixlatix.storagesmartentry.api.updateNotificationSettings
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.SwitchCell
import org.json.JSONObject

/**
 * The user's push notifications: one switch for all of them, then (while that is on) a switch per
 * kind of notification, as the server lists them ({key, name, enabled}). Each change is sent at
 * once and undone if the server refuses it. With the extra "shouldEnableTenantNotifications" set
 * (account setup), everything is turned on as soon as the settings have loaded.
 */
class NotificationSettingsActivity : AppCompatActivity(), AdapterDataSource, SwitchCell.SwitchCellDelegate {

    companion object {
        /**
         * Key reserved for the master switch; switchValueChanged checks it before looking up
         * server settings.
         */
        const val ALL_NOTIFICATIONS = "all"
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    private lateinit var preferences: SharedPreferencesHelper
    private var settings: List<JSONObject> = emptyList()
    private var site: SESite? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        preferences = SharedPreferencesHelper(this)
        recyclerView = findViewById(R.id.recycler_view)
        adapter = SectionedAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        SiteHelper.selectedSite(this) { site ->
            this.site = site
            adapter.notifyDataSetChanged()
        }
        // Without the extra, the settings are only loaded and shown.
        fetchSettings(intent.getBooleanExtra("shouldEnableTenantNotifications", false))
    }

    /**
     * After an error nothing is stored, and the list keeps what it had, which is empty on the
     * first load.
     */
    private fun fetchSettings(enableAll: Boolean) {
        ApiClient(this).notificationSettings { error, settings ->
            if (error != null) {
                errorDialog(error)
                return@notificationSettings
            }
            runOnUiThread {
                // Settings are stored before the enable-all pass, because switchValueChanged looks
                // up each setting in this list by key.
                this.settings = settings
                if (enableAll) {
                    // Enable-all turns on the master switch only if it is off, and only the
                    // settings that are still disabled. With three settings and one of them off,
                    // that sends the master change if needed plus one update.
                    if (!preferences.notificationsOn) switchValueChanged(ALL_NOTIFICATIONS, true, null)
                    settings.filter { !it.optBoolean("enabled") }.forEach { switchValueChanged(it.optString("key"), true, null) }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /*
    AdapterDataSource
     */

    override fun numberOfSections(): Int = if (preferences.notificationsOn) 2 else 1

    /**
     * Section 0 always holds just the master switch. Section 1 exists only while it is on and
     * holds one row per setting.
     */
    override fun numberOfRows(inSection: Int): Int = if (inSection == 0) 1 else settings.size

    /** A site whose notifications are off says so above the switch. */
    override fun titleForHeader(inSection: Int): String? =
        if (inSection == 0 && site?.notificationsOn == false) getString(R.string.facility_notifications_disabled) else null

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        SwitchCell(layoutInflater.inflate(R.layout.switch_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val cell = holder as? SwitchCell ?: return
        if (indexPath.section == 0) {
            cell.textView.setText(R.string.push_notifications)
            cell.setup(preferences.notificationsOn)
            // The master switch reports under ALL_NOTIFICATIONS rather than a server key.
            cell.setDelegate(this, ALL_NOTIFICATIONS, indexPath)
        } else {
            val setting = settings[indexPath.row]
            cell.textView.text = setting.optString("name")
            cell.setup(setting.optBoolean("enabled"))
            // The delegate gets the setting's key, so a toggle is reported by key, not by row.
            cell.setDelegate(this, setting.optString("key"), indexPath)
        }
    }

    /*
    SwitchCellDelegate
     */

    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
        if (key == ALL_NOTIFICATIONS) {
            // The preference is written before the request so the section count changes at once. A
            // failure writes !value back.
            preferences.notificationsOn = value
            ApiClient(this).setNotificationsActive(value) { error ->
                error?.let {
                    preferences.notificationsOn = !value
                    errorDialog(it)
                }
                reload()
            }
        } else {
            // A key not found in the settings is ignored.
            val setting = settings.firstOrNull { it.optString("key") == key } ?: return
            // Changes the shared JSONObject so the rebind shows the new state at once. The request
            // sends only this one change.
            setting.put("enabled", value)
            val change = JSONObject().put("key", key).put("enabled", value)
            ApiClient(this).updateNotificationSettings(listOf(change)) { error ->
                error?.let {
                    setting.put("enabled", !value)
                    errorDialog(it)
                }
                reload()
            }
        }
        // Runs right after the local change, before any reply, so the screen follows the toggle.
        // The callbacks reload again with the final state.
        reload()
    }

    private fun reload() {
        // Posted, so a switch's own change finishes before the list is rebound.
        recyclerView.post { adapter.notifyDataSetChanged() }
    }
}
