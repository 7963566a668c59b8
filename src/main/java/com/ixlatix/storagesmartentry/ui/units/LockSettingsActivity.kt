/*
 * Shows one lock's configurable settings as a single-section list and sends each edit to the
 * server. onCreate reads the device from the intent and looks up its unit in the database. Only
 * inside that lookup's callback does it build the rows, attach the adapter and fetch the current
 * values. The settings JSONObject is the shared state: fetchSettings replaces it, bindData reads
 * one key per row, and the slider, switch and detail-cell callbacks each write one key and then
 * pass the whole object to setLockSettings. The extra last row is a button that resends the object
 * unchanged.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.AccessoryTappedDelegate
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.SliderCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import org.json.JSONObject

class LockSettingsActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, DetailCellDelegate, SliderCell.SliderCellDelegate, SwitchCell.SwitchCellDelegate, ButtonTappedDelegate,  AccessoryTappedDelegate {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var adapter: SectionedAdapter
    private lateinit var device: PersistedNokeDevice
    /**
     * The setting rows in display order, built by setRows from the hardware version and exit flag.
     * The list stays empty until the unit lookup in onCreate finishes.
     */
    private var rows: List<LockSetting> = listOf()
    /**
     * Keyed by LockSetting.rawValue. Until a fetch succeeds it holds no keys, so every cell binds
     * its default of 0 or false.
     */
    private var settings: JSONObject = JSONObject()

    /**
     * View type ids returned by viewType and matched in viewHolder. Any id other than slider,
     * switch or button falls through to a DetailCell there.
     */
    val DETAIL_CELL = 0
    val SWITCH_CELL = 1
    val SLIDER_CELL = 2
    val BUTTON_CELL = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lock_settings)

        this.recyclerView = findViewById(R.id.recycler_view)
        this.swipeContainer = findViewById(R.id.swipe_container)

        // Placeholder listener that only stops the spinner. Before the device loads there is
        // nothing to refresh. It is replaced once the unit lookup completes.
        swipeContainer.setOnRefreshListener {
            swipeContainer.isRefreshing = false
        }

        // With no "device" extra, none of the steps below run and the list is never populated.
        val accessory = intent.getParcelableExtra<PersistedNokeDevice>("device")
        accessory?.let {
            val dbHelper = DatabaseHelper(this)
            // The order inside this callback matters. device must be set before setRows, which
            // reads its hardware version. The adapter must exist before fetchSettings, whose
            // success path calls adapter.notifyDataSetChanged.
            dbHelper.fetchUnitByUUID(it.unitUUID) { unit ->
                this.device = it
                // A missing unit, or a unit without its inner unit, counts as not exit.
                setRows(unit?.unit?.isExit == true)
                setAdapter()
                fetchSettings(it.uuid)
                // From now on, pull-to-refresh reloads the settings; fetchSettings clears the
                // spinner when it finishes.
                swipeContainer.setOnRefreshListener {
                    fetchSettings(it.uuid)
                }
            }
        }
    }

    private fun setRows(isExit: Boolean) {
        // Which settings appear depends on both the lock's hardware version and whether its unit
        // is an exit.
        this.rows = LockSetting.settings(device.hwVersionString, isExit)
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SectionedAdapter(this, this)
        recyclerView.adapter = adapter
    }

    /**
     * Sends the whole settings object, not just the changed key. A returned error is shown in a
     * dialog, but completion still runs in both cases.
     */
    private fun updateLockSettings(completion: (() -> Unit)? = null) {
        ApiClient(this).setLockSettings(settings) {
            it?.let {
                errorDialog(it)
            }

            completion?.invoke()
        }
    }

    override fun numberOfSections(): Int { return 1 }

    /**
     * One row per setting plus the resend button at index rows.size. With 5 settings this returns
     * 6, and row 5 is the button.
     */
    override fun numberOfRows(inSection: Int): Int {
        return rows.size + 1
    }

    /**
     * Must agree with bindData. A row whose holder type differs from the one bindData expects is
     * left unbound, because bindData's type checks silently skip it.
     */
    override fun viewType(indexPath: IndexPath): Int {
        if (indexPath.row == rows.size) {
            return BUTTON_CELL
        }
        val row = rows[indexPath.row]
        // This when, like those in title, tooltip and maxValue, has no else branch. Each of them
        // therefore needs a branch for every LockSetting constant.
        return when (row) {
            LockSetting.bleTxPower -> SLIDER_CELL
            LockSetting.capFireVoltage -> DETAIL_CELL
            LockSetting.chargeCapOnWake -> SWITCH_CELL
            LockSetting.entryMotionMode -> SWITCH_CELL
            LockSetting.fireTime -> DETAIL_CELL
            LockSetting.ignoreAccessCodesLeadingZeros -> SWITCH_CELL
            LockSetting.ignoreLockStatus -> SWITCH_CELL
            LockSetting.ignoreSchedules -> SWITCH_CELL
            LockSetting.lockLights -> SWITCH_CELL
            LockSetting.logMotionEvents -> SWITCH_CELL
            LockSetting.radioStrength -> SLIDER_CELL
            LockSetting.timeNotSetFailSecure -> SWITCH_CELL
            LockSetting.wakeOnMotion -> SWITCH_CELL
        }
    }

    /**
     * Inflates a holder for the view type chosen by viewType. The final else covers DETAIL_CELL
     * and any unknown id.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return if (viewType == SLIDER_CELL) {
            val sliderCellView = layoutInflater.inflate(R.layout.slider_cell, parent, false)
            SliderCell(sliderCellView)
        }
        else if (viewType == SWITCH_CELL) {
            val switchCellView = layoutInflater.inflate(R.layout.switch_cell, parent, false)
            SwitchCell(switchCellView)
        }
        else if (viewType == BUTTON_CELL) {
            val buttonView = layoutInflater.inflate(R.layout.button_cell, parent, false)
            // The button row's caption is fixed to the resend label.
            val buttonTitle = this.getString(R.string.resend_settings)
            ButtonCell(buttonView, buttonTitle)
        }
        else {
            val detailCellView = DetailCell.inflate(layoutInflater, parent, false)
            DetailCell(detailCellView)
        }
    }

    override
    /**
     * Fills a holder from the current settings object, using defaults when a key is missing. Each
     * cell gets the info accessory with its indexPath, for accessoryTapped. It is registered with
     * row.rawValue so its callback reports the settings key it edits.
     */
    fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {

        // The button row is re-enabled on every bind, and this activity receives its buttonTapped.
        if (indexPath.row == this.rows.size) {
            if (holder is ButtonCell) {
                holder.setEnabled(true)
                holder.setDelegate(this)
            }
        }
        else {

            val row = rows[indexPath.row]
            when (row) {

                LockSetting.bleTxPower -> {
                    if (holder is SliderCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        // A missing or non-integer value shows the slider at 0; the bounds come
                        // from minValue and maxValue.
                        holder.cellSlider.setProgress(this.settings.getOptionalInt(row.rawValue) ?: 0)
                        holder.setup(this.minValue(row), this.maxValue(row))
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.capFireVoltage -> {
                    if (holder is DetailCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        // The key passed first comes back as the title argument of saveTapped.
                        // That method uses it both as the JSON key and with LockSetting.valueOf.
                        holder.setup(
                            row.rawValue,
                            this.title(row),
                            (this.settings.getOptionalInt(row.rawValue) ?: 0).toString(),
                            this
                        )
                        holder.setEditable(true)
                        // Digits-only keyboard. saveTapped still rejects blank or out-of-range
                        // input.
                        holder.editText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                }

                LockSetting.chargeCapOnWake -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        // Missing keys show the switch as off.
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.entryMotionMode -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.fireTime -> {
                    if (holder is DetailCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.setup(
                            row.rawValue,
                            this.title(row),
                            (this.settings.getOptionalInt(row.rawValue) ?: 0).toString(),
                            this
                        )
                        holder.setEditable(true)
                        holder.editText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                }

                LockSetting.ignoreAccessCodesLeadingZeros -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.ignoreLockStatus -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.ignoreSchedules -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.lockLights -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.logMotionEvents -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.radioStrength -> {
                    if (holder is SliderCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.cellSlider.setProgress(this.settings.getOptionalInt(row.rawValue) ?: 0)
                        holder.setup(this.minValue(row), this.maxValue(row))
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.timeNotSetFailSecure -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }

                LockSetting.wakeOnMotion -> {
                    if (holder is SwitchCell) {
                        holder.setAccessoryType(AccessoryType.Info, indexPath, this)
                        holder.textView.text = this.title(row)
                        holder.setup(this.settings.getOptionalBoolean(row.rawValue) ?: false)
                        holder.setDelegate(this, row.rawValue)
                    }
                }
            }
        }
    }

    /**
     * Plain message dialog; the OK button's empty listener just lets the dialog dismiss.
     */
    private fun displayError(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { _, _ ->  }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Accepts an integer from 0 to maxValue of the setting. With fireTime (max 255), "12" is
     * stored and sent, while "300", "-1" and "abc" are all rejected. LockSetting.valueOf throws if
     * title names no constant.
     */
    override fun saveTapped(title: String, value: String) {

        val intValue = value.toIntOrNull()
        if (intValue == null || intValue < 0 || intValue > this.maxValue(LockSetting.valueOf(title))) {
            displayError(this.getString(R.string.value_outside_range))
            // Rebinding restores the edited cell to the value still stored in settings, so the
            // rejected text does not stay on screen.
            this.adapter.notifyDataSetChanged()
            return
        }

        // Stored as an Int, then the full object is sent. The local value stays even if the
        // request reports an error.
        settings.put(title, intValue)
        updateLockSettings()
    }

    override fun
            /**
             * No range check happens here. Each slider change writes the key and triggers its own
             * request.
             */
            sliderValueChanged(key: String, value: Int) {
        settings.put(key, value)
        updateLockSettings()
    }

    /**
     * indexPath is not used; as with the slider, every toggle sends the full settings object right
     * away.
     */
    override fun switchValueChanged(key: String, value: Boolean, indexPath: IndexPath?) {
        settings.put(key, value)
        updateLockSettings()
    }

    /**
     * Loads the lock's settings and replaces the local object. Errors stop the spinner and show a
     * dialog on the UI thread. The ?: run branch executes only when error is null, because let
     * returns a non-null Unit after handling an error.
     */
    private fun fetchSettings(lockUUID: String) {
        ApiClient(this).getLockSettings(lockUUID) { error, data ->
            error?.let {
                runOnUiThread {
                    swipeContainer.isRefreshing = false
                    errorDialog(it)
                }
            } ?: run {
                try {
                    val responseObj = JSONObject(data)
                    // Only the "data" object is kept. If it is absent, settings becomes empty, and
                    // every row falls back to 0 or false.
                    settings = (responseObj.getOptionalJsonObject("data") ?: JSONObject())
                    runOnUiThread {
                        swipeContainer.isRefreshing = false
                        adapter.notifyDataSetChanged()
                    }
                }
                catch (e: Exception) {
                    // A malformed response is only logged. settings keeps its previous contents in
                    // that case.
                    Log.e(TAG, "JSON ERROR: $e")
                }
            }
        }
    }

    /**
     * Localized row label, also used as the info dialog's title.
     */
    private fun title(row: LockSetting): String  {
        return  when (row) {
            LockSetting.bleTxPower -> this.getString(R.string.bt_transmit_power)
            LockSetting.capFireVoltage -> this.getString(R.string.capacitor_fire_voltage)
            LockSetting.chargeCapOnWake -> this.getString(R.string.charge_capacitor_on_wake)
            LockSetting.entryMotionMode -> this.getString(R.string.entry_motion_mode)
            LockSetting.fireTime -> this.getString(R.string.fire_time)
            LockSetting.ignoreAccessCodesLeadingZeros -> this.getString(R.string.ignore_leading_zeros)
            LockSetting.ignoreLockStatus -> this.getString(R.string.ignore_lock_state)
            LockSetting.ignoreSchedules -> this.getString(R.string.ignore_schedules)
            LockSetting.lockLights -> this.getString(R.string.lock_lights)
            LockSetting.logMotionEvents -> this.getString(R.string.log_motion_events)
            LockSetting.radioStrength -> this.getString(R.string.radio_strength)
            LockSetting.timeNotSetFailSecure -> this.getString(R.string.time_not_set_access)
            LockSetting.wakeOnMotion -> this.getString(R.string.wake_on_motion)
        }
    }

    /**
     * Explanatory text shown by accessoryTapped for the row's info accessory.
     */
    private fun tooltip(row: LockSetting): String  {
        return  when (row) {
            LockSetting.bleTxPower -> this.getString(R.string.bt_transmit_power_tooltip)
            LockSetting.capFireVoltage -> this.getString(R.string.capacitor_fire_voltage_tooltip)
            LockSetting.chargeCapOnWake -> this.getString(R.string.charge_capacitor_on_wake_tooltip)
            LockSetting.entryMotionMode -> this.getString(R.string.entry_motion_mode_tooltip)
            LockSetting.fireTime -> this.getString(R.string.fire_time_tooltip)
            LockSetting.ignoreAccessCodesLeadingZeros -> this.getString(R.string.ignore_leading_zeros_tooltip)
            LockSetting.ignoreLockStatus -> this.getString(R.string.ignore_lock_state_tooltip)
            LockSetting.ignoreSchedules -> this.getString(R.string.ignore_schedules_tooltip)
            LockSetting.lockLights -> this.getString(R.string.lock_lights_tooltip)
            LockSetting.logMotionEvents -> this.getString(R.string.log_motion_events_tooltip)
            LockSetting.radioStrength -> this.getString(R.string.radio_strength_tooltip)
            LockSetting.timeNotSetFailSecure -> this.getString(R.string.time_not_set_access_tooltip)
            LockSetting.wakeOnMotion -> this.getString(R.string.wake_on_motion_tooltip)
        }
    }

    /**
     * The lower bound is 0 for every row. Slider setup uses it, while saveTapped checks against 0
     * directly.
     */
    private fun minValue(row: LockSetting): Int  {
        return  0
    }

    /**
     * Upper bound for slider setup and saveTapped. Switch rows return 0 because neither caller
     * reaches them. Example: radioStrength and bleTxPower sliders run from 0 to 6, and
     * capFireVoltage accepts 0 to 50.
     */
    private fun maxValue(row: LockSetting): Int  {
        return  when (row) {
            LockSetting.bleTxPower -> 6
            LockSetting.capFireVoltage -> 50
            LockSetting.chargeCapOnWake -> 0
            LockSetting.entryMotionMode -> 0
            LockSetting.fireTime -> 255
            LockSetting.ignoreAccessCodesLeadingZeros -> 0
            LockSetting.ignoreLockStatus -> 0
            LockSetting.ignoreSchedules -> 0
            LockSetting.lockLights -> 0
            LockSetting.logMotionEvents -> 0
            LockSetting.radioStrength -> 6
            LockSetting.timeNotSetFailSecure -> 0
            LockSetting.wakeOnMotion -> 0
        }
    }

    /**
     * Resends the current settings object as is. The toast appears after the request completes,
     * even if an error dialog was also shown.
     */
    override fun buttonTapped() {
        this.updateLockSettings {
            this.runOnUiThread { toast(this.getString(R.string.lock_settings_resent)) }
        }
    }

    /**
     * Row taps do nothing; edits happen through the cells' own controls.
     */
    override fun itemTapped(indexPath: IndexPath) {}

    /**
     * Only setting rows get an info accessory in bindData. The button row never does, so
     * indexPath.row here is always below rows.size.
     */
    override fun accessoryTapped(indexPath: IndexPath) {
        val row = rows[indexPath.row]
        basicDialog(this.title(row), this.tooltip(row))
    }

    companion object {
        /**
         * Log tag used when a settings response fails to parse.
         */
        val TAG = LockSettingsActivity::class.java.simpleName
    }
}
