/*
 * Shows a settings screen as a single-section list whose rows are built once from stored
 * preferences, environment, feature flags and permissions, then drawn by the adapter through
 * data-source callbacks that pick a cell layout and bind it by matching each row's title. Switch
 * toggles, taps on navigation rows and results from the language and temperature pickers are
 * routed back here. Some of these only write preferences; the site-time, temperature and language
 * changes also call setSettings, which sends the full set to the server and stores it only on
 * success. The language and temperature edit texts and the site-time switch are captured while
 * binding, so setSettings reads whatever those views show at call time. On each resume the
 * account-setup banner is refreshed from the server when a stored flag asks for it.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.helpers.Environment
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.models.NotificationLanguage
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SettingsActivity: AppCompatActivity(),  AdapterDataSource, SwitchCell.SwitchCellDelegate, DetailCellDelegate, AdapterDelegate {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    /**
     * View type codes 0, 1 and 2, returned by viewType and matched in viewHolder, where any code
     * other than BASIC_CELL or SWITCH_CELL falls through to a detail cell.
     */
    private var DETAIL_CELL = 0
    private var BASIC_CELL = 1
    private var SWITCH_CELL = 2
    /**
     * Filled once by setRows in onCreate; a row's position is its adapter row index, and its title
     * is the key used for cell type, binding, switch handling and taps.
     */
    private val rows =  mutableListOf<DetailObject>()
    /**
     * Language sent by setSettings: loaded from preferences in setRows and replaced only when the
     * language picker returns RESULT_OK.
     */
    private var newNotificationLanguage = NotificationLanguage.English
    private lateinit var buildDate: TextView
    private lateinit var version: TextView
    private lateinit var setupAccountTextView: TextView
    private lateinit var setupAccountLayout: LinearLayout
    private lateinit var progressBar: ProgressBar
    /**
     * Captured when the display-time row is bound; while it is null, getUseSiteTime reports
     * "false".
     */
    private var siteTimeSwitch: SwitchCompat? = null

    companion object {
        val TAG: String = SettingsActivity::class.java.simpleName
        /**
         * Request codes passed to startActivityForResult and matched again in onActivityResult.
         */
        val SELECT_TEMPERATURE = 1
        val SELECT_LANGUAGE = 2
    }

    /**
     * One section, so numberOfRows ignores its section argument and returns every row.
     */
    override fun numberOfSections(): Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_settings)

            // Order matters: rows must exist before setViews attaches the adapter that reads them,
            // and setListeners needs setupAccountLayout, a lateinit that setViews assigns.
            setRows()
            setViews()
            setListeners()

            val intent = intent
            if (intent != null) {
                // Only the value "AutoUnlockSettings" opens a screen on launch; any other value is
                // ignored, and the check does not depend on the auto-unlock row being listed.
                if (intent.hasExtra("AutoNavigateDestination")) {
                    when (intent?.getStringExtra("AutoNavigateDestination")) {
                        "AutoUnlockSettings" -> showAutoUnlockSettings()
                    }
                }
            }
        }

        override fun onResume() {
            super.onResume()

            // Runs on every resume, so coming back from the account-setup screen refreshes the
            // banner's progress.
            checkUserAccountSetup()
        }

        /**
         * Edit texts of the bound detail cells; they stay null until those rows are bound, in
         * which case setText in onActivityResult does nothing.
         */
        private var selectedLanguage: EditText? = null
        private var selectedTemperature: EditText? = null

        private fun setRows() {
            // Example: in Dev with the OneStepUnlock flag for a client, the rows are language,
            // temperature, notification settings, auto unlock, display time, force online unlocks
            // and checklist timer, seven in all; a client in Main gets only four.
            newNotificationLanguage = NotificationLanguage.fromRawValue(SharedPreferencesHelper(this).notificationLanguage) ?: NotificationLanguage.English
            rows.add(DetailObject(getString(R.string.notif_language), true, newNotificationLanguage.displayValue(this)))
            // The stored temperature string is shown with its first letter capitalized.
            rows.add(DetailObject(getString(R.string.temp_display), true, SharedPreferencesHelper(this).temperatureDisplay.capitalize()))
            rows.add(DetailObject(getString(R.string.notification_settings), false, ""))
            // The auto-unlock row needs all three conditions: Dev environment, the feature flag
            // and a client permission.
            if (SharedPreferencesHelper(this).environment == Environment.Dev && FeatureFlagHelper(this).has(FeatureFlagHelper.Feature.OneStepUnlock) && PermissionHelper(this).isClient()) {
                rows.add(DetailObject(getString(R.string.auto_unlock_mode), false, ""))
            }

            rows.add(DetailObject(getString(R.string.display_time), false, ""))
            if (SharedPreferencesHelper(this).environment != Environment.Main) {
                rows.add(DetailObject(getString(R.string.force_online_unlocks), false, ""))
            }

            if (!PermissionHelper(this).isClient()) {
                rows.add(DetailObject(getString(R.string.show_firmware_version), false, ""))
            }

            if (SharedPreferencesHelper(this).environment != Environment.Main) {
                rows.add(DetailObject("5 Minute Checklist Timer", false, ""))
            }
        }

        private fun setViews() {
            recyclerView = findViewById(R.id.recycler_view)
            // Taps reach itemTapped through setDelegate, and row data comes from this activity's
            // data-source methods.
            adapter = SectionedAdapter(this, this)
            adapter.setDelegate(this)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter

            buildDate = findViewById(R.id.build_date)
            version = findViewById(R.id.version)
            version.text = "2025.7"

            val millis = 1748035256256L
            val date = Date(millis)
            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        buildDate.text = formatter.format(date)

            setupAccountTextView = findViewById(R.id.setup_account_tv)
            setupAccountLayout = findViewById(R.id.setup_account_layout)
            progressBar = findViewById(R.id.progress_bar)
        }

        private fun setListeners() {
            setupAccountLayout.setOnClickListener {
                setupAccountTapped()
            }
        }

        /**
         * Builds a holder from the code viewType returned for the row; the holder type decides
         * which safe cast in bindData succeeds.
         */
        override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            return when(viewType) {
                BASIC_CELL -> {
                    val view = inflater.inflate(R.layout.next_cell, parent, false)
                    NextCell(view)
                }
                SWITCH_CELL -> {
                    val view = inflater.inflate(R.layout.switch_cell, parent, false)
                    SwitchCell(view)
                }
                else -> {
                    val view = inflater.inflate(R.layout.detail_cell, parent, false)
                    DetailCell(view)
                }
            }
        }

        /**
         * Example: the display-time row yields SWITCH_CELL, which inflates switch_cell. The
         * literal checklist-timer title appears in setRows, here, in bindData and in
         * switchValueChanged, and it must match in every one of them.
         */
        override fun viewType(indexPath: IndexPath): Int {
            val row = rows[indexPath.row]
            return if (row.title == getString(R.string.display_time) ||
                row.title == getString(R.string.show_firmware_version) ||
                row.title == getString(R.string.force_online_unlocks) ||
                row.title.contentEquals("5 Minute Checklist Timer")) {
                SWITCH_CELL
            } else if (row.title == getString(R.string.notification_settings) ||
                row.title == getString(R.string.auto_unlock_mode)) {
                BASIC_CELL
            } else {
                DETAIL_CELL
            }
        }

        override fun numberOfRows(inSection: Int) = rows.size

        /**
         * Each branch uses a safe cast, so a holder of the wrong type binds nothing. Switch rows
         * get their state from preferences and register with their title as the key that
         * switchValueChanged later compares.
         */
        override fun bindData(viewHolder: RecyclerView.ViewHolder, indexPath: IndexPath) {
            val row = rows[indexPath.row]

            debugLog(TAG, "TITLE: ${row.title}")
            if (row.title == getString(R.string.display_time)) {
                val switch = viewHolder as? SwitchCell
                switch?.let {
                    it.textView.text = row.title
                    it.setup(SharedPreferencesHelper(this).useSiteTime)
                    it.setDelegate(this, row.title)
                    // Kept so setSettings can read the switch's current state rather than the
                    // stored preference.
                    siteTimeSwitch = it.cellSwitch
                }
            } else if (row.title == getString(R.string.show_firmware_version)) {
                val switch = viewHolder as? SwitchCell
                switch?.let {
                    it.textView.text = row.title
                    it.setup(SharedPreferencesHelper(this).showFirmwareVersion)
                    it.setDelegate(this, row.title)
                }
            } else if (row.title == getString(R.string.force_online_unlocks)) {
                val switch = viewHolder as? SwitchCell
                switch?.let {
                    it.textView.text = row.title
                    it.setup(SharedPreferencesHelper(this).forceOnlineUnlocks)
                    it.setDelegate(this, row.title)
                }
            } else if (row.title == getString(R.string.notif_language)) {
                val details = viewHolder as? DetailCell
                details?.let {
                    it.setup(row, this, false)
                    // Kept so onActivityResult can show the picked language in this field.
                    selectedLanguage = it.editText
                }
            } else if (row.title == getString(R.string.temp_display)) {
                val details = viewHolder as? DetailCell
                details?.let {
                    it.setup(row, this, false)
                    // Kept so getTemperature reads this field and onActivityResult can update it.
                    selectedTemperature = it.editText
                }
            } else if (row.title == getString(R.string.notification_settings)) {
                val nextCell = viewHolder as? NextCell
                nextCell?.let {
                    it.textView.text = rows[indexPath.row].title
                }
            } else if (row.title == "5 Minute Checklist Timer") {
                val switch = viewHolder as? SwitchCell
                switch?.let {
                    it.textView.text = row.title
                    it.setup(SharedPreferencesHelper(this).fiveMinuteChecklistTimer)
                    it.setDelegate(this, row.title)
                }
            } else if (row.title == getString(R.string.auto_unlock_mode)) {
                val nextCell = viewHolder as? NextCell
                nextCell?.let {
                    it.textView.text = rows[indexPath.row].title
                }
            }
        }

        // MARK: - Switch Cell Delegate

        override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
            // The key is the row title registered in bindData and the index is unused. Only the
            // display-time switch also pushes the settings to the server; the other switches are
            // stored locally only.
            if (key == getString(R.string.show_firmware_version)) {
                SharedPreferencesHelper(this).setShowFirmwareVersion(value)
            } else if (key == getString(R.string.display_time)) {
                SharedPreferencesHelper(this).setUseSiteTime(value)

                // The preference is written before the request, and setSettings reads the switch
                // itself, which already shows the new state.
                setSettings()
            } else if (key == getString(R.string.force_online_unlocks)) {
                SharedPreferencesHelper(this).setForceOnlineUnlocks(value)
            } else if (key == "5 Minute Checklist Timer") {
                SharedPreferencesHelper(this).setFiveMinuteChecklistTimer(value)
            }
        }


        // MARK: - Adapter Delegate

        override fun itemTapped(indexPath: IndexPath) {
            // Only the two navigation rows react to a tap; taps on any other row do nothing.
            val row = rows[indexPath.row]

            if (row.title == getString(R.string.notification_settings)) {
                startActivity(Intent(this, NotificationSettingsActivity::class.java))
            } else if (row.title == getString(R.string.auto_unlock_mode)) {
                showAutoUnlockSettings()
            }
        }

        // MARK: - Detail Cell Delegate

        override fun editTapped(title: String) {
            // Each picker uses its own request code so onActivityResult can tell which result came
            // back.
            if (title == getString(R.string.notif_language)) {
                startActivityForResult(Intent(this, SelectNotifLanguageActivity::class.java), SELECT_LANGUAGE)
            }
            if (title == getString(R.string.temp_display)) {
                startActivityForResult(Intent(this, SelectTemperatureDisplayActivity::class.java), SELECT_TEMPERATURE)
            }
        }

        override fun saveTapped(title: String, value: String) {
        }

        // Listen for results.
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            // Cancelled pickers change nothing. Both pickers return their choice in the
            // "selectedType" extra.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == SELECT_TEMPERATURE) {
                    if (data != null) {
                        if (data.hasExtra("selectedType")) {
                            val type = data.getStringExtra("selectedType")
                            // The field must show the new choice before setSettings, because
                            // getTemperature reads the field's text.
                            selectedTemperature?.setText(type)

                            // This flag is set before the server responds, whatever the request's
                            // outcome.
                            SharedPreferencesHelper(this).setForceTempUpdate(true)

                            setSettings()
                        }
                    }
                } else if (requestCode == SELECT_LANGUAGE) {
                    if (data != null) {
                        if (data.hasExtra("selectedType")) {
                            val rawValue = data.getStringExtra("selectedType") ?: ""
                            // An unrecognized raw value falls back to English, and so does a
                            // missing extra once it becomes an empty string.
                            newNotificationLanguage = NotificationLanguage.fromRawValue(rawValue) ?: NotificationLanguage.English
                            // newNotificationLanguage and the field are both updated before
                            // setSettings, which sends the language from the variable.
                            selectedLanguage?.setText(newNotificationLanguage.displayValue(this))

                            setSettings()
                        }
                    }
                } else {
                    debugLog(TAG, "Unhandled request code $requestCode")
                }
            }
        }

        /**
         * Sends the whole settings set in one request, not just the field that changed. The values
         * are read from the UI at call time. The language comes from newNotificationLanguage,
         * the stored one until a language selection returns. So every caller must update the
         * edit text, switch or field before calling this.
         */
        fun setSettings() {
            // All three values are read synchronously before the request starts, so later UI
            // changes don't affect this request.
            val timeZone = getTimeZone()
            val temperature = getTemperature()
            val useSiteTime = getUseSiteTime()

            // On success the sent values are written to preferences; on failure nothing in this
            // callback is stored.
            ApiClient(this).userSettings(newNotificationLanguage.rawValue, timeZone, temperature, useSiteTime) { error ->
                if (error == null) {
                    SharedPreferencesHelper(this).setNotificationLanguage(newNotificationLanguage.rawValue)
                    SharedPreferencesHelper(this).setTemperatureDisplay(temperature)
                    // Together with the check below, this leaves the stored flag equal to the
                    // "true" or "false" string that was sent.
                    SharedPreferencesHelper(this).setUseSiteTime(false)
                    if (useSiteTime == "true") {
                        SharedPreferencesHelper(this).setUseSiteTime(true)
                    }
                } else {
                    // Language and temperature stay at their previous stored values; the site-time
                    // preference already written by switchValueChanged is not changed here.
                    errorDialog(error)
                }
            }
        }

        /**
         * Maps the field's displayed label back to a raw name. An unbound field yields the text
         * "null", which matches no label and returns "english", the same as any unknown label.
         */
        fun getLanguageString(): String {
            return if (selectedLanguage?.text.toString() == getString(R.string.english)) {
                "english"
            } else if (selectedLanguage?.text.toString() == getString(R.string.french)) {
                "french"
            } else if (selectedLanguage?.text.toString() == getString(R.string.german)) {
                "german"
            } else if (selectedLanguage?.text.toString() == getString(R.string.swedish)) {
                "swedish"
            } else if (selectedLanguage?.text.toString() == getString(R.string.spanish)) {
                "spanish"
            } else {
                "english"
            }
        }

        /**
         * Sends the device's default time zone ID, such as "America/New_York", not a per-site
         * zone.
         */
        fun getTimeZone(): String {
            return TimeZone.getDefault().id
        }

        /**
         * Only an exact match with the Celsius label returns "celsius"; any other text, including
         * an unbound field, gives "fahrenheit".
         */
        fun getTemperature(): String {
            return if (selectedTemperature?.text.toString() == getString(R.string.celsius)) {
                "celsius"
            } else if (selectedTemperature?.text.toString() == getString(R.string.fahrenheit)) {
                "fahrenheit"
            } else {
                "fahrenheit"
            }
        }

        /**
         * Returned as a string because setSettings sends it as one and compares it with "true".
         */
        fun getUseSiteTime(): String {
            return if (siteTimeSwitch?.isChecked == true) "true" else "false"
        }

        /**
         * When the stored flag is off, no request is made and the banner keeps whatever visibility
         * it already had.
         */
        private fun checkUserAccountSetup() {
            if (SharedPreferencesHelper(this).checkUserAccountSetupProgress) {
                ApiClient(this).getUserAccountSetupStatus { error, progressItems ->
                    this.runOnUiThread {
                        // The callback's error is not checked; only the items decide visibility.
                        // Example: five items with three complete set max 5 and progress 3 and
                        // show the banner, while all complete or an empty list hides it.
                        setupAccountLayout.visibility = if (progressItems.map { it.complete }.contains(false)) {
                            progressBar.max = progressItems.size
                            progressBar.progress = progressItems.filter {
                                it.complete
                            }.size

                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }

        private fun setupAccountTapped() {
            startActivity(Intent(this, AccountSetupProgressActivity::class.java))
        }

        /**
         * Reached both from a tap on the auto-unlock row and from the launch extra checked in
         * onCreate.
         */
        private fun showAutoUnlockSettings() {
            startActivity(Intent(this, AutoUnlockSettingsActivity::class.java))
        }
    }
