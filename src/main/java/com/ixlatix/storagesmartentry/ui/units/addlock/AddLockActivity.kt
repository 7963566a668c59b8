/*
 * Runs the form that registers one scanned lock and sends it either to local storage or to the
 * server. onCreate reads the launching extras (mac, type, unit name, device count, replacement
 * device, setResult flag) and fills the fields from them. Hardware, location, zone and unit are
 * picked in child activities, and their answers come back through onActivityResult. Save has three
 * outcomes: store a QRLock locally and open the QR lock list; post the lock to the server and
 * return its uuid; or, when replacing a device, report the failed hardware, delete the old lock,
 * then post the new one. The activity also receives device controller callbacks, which show jam
 * dialogs, Bluetooth or remote-unlock dialogs, and a delayed return to the main screen after an
 * unlock.
 */
package com.ixlatix.storagesmartentry.ui.units.addlock

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.install.ReportFailedHardwareActivity
import com.ixlatix.storagesmartentry.ui.qrscanner.QRLocksActivity
import com.ixlatix.storagesmartentry.ui.units.PickerDialogFragment
import com.ixlatix.storagesmartentry.ui.units.SelectDeviceUnitActivity
import com.ixlatix.storagesmartentry.ui.units.SelectItemActivity
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity
import com.ixlatix.storagesmartentry.viewmodels.QRLockViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Registers itself as the device controller's delegate and error delegate and as the picker's
 * delegate, so callbacks from all three arrive on this activity.
 */
@AndroidEntryPoint
class AddLockActivity : Hilt_AddLockActivity(), DeviceControllerDelegate,
    NokeDeviceController.DeviceErrorDelegate, PickerDialogFragment.PickerDialogDelegate {
    /**
     * Progress HUD that showLoading creates and hideLoading dismisses; it stays null until the
     * first showLoading call.
     */
    private var dialog: KProgressHUD? = null
    private lateinit var macText: TextView
    private lateinit var deviceText: TextView
    private lateinit var nameText: EditText
    private lateinit var locationText: EditText
    private lateinit var unitText: TextView
    private lateinit var zoneText: TextView
    private lateinit var accessSwitch: SwitchCompat
    private lateinit var saveBtn: Button
    private lateinit var scanAnother: Button
    private lateinit var siteName: TextView
    private lateinit var isExitLayout: LinearLayout
    private lateinit var isExitSwitch: SwitchCompat
    private lateinit var instructionsTextView: TextView
    private lateinit var sitewideAccessLayout: LinearLayout

    /**
     * While false, NameTextWatcher copies every name edit into the unit field. It becomes true
     * when a unitName extra is passed or a unit is picked.
     */
    private var unitSelected: Boolean = false
    /**
     * Also decides whether the exit layout is shown in setViews; it is visible only while this is
     * null.
     */
    private var unitName: String? = null
    private var bulkUpload = false
    private var fromHome = false
    private var zoneId = 0
    /**
     * When set, saving goes through the failed-hardware report and deletion of this device before
     * the new lock is created.
     */
    private var deviceToRemove: PersistedNokeDevice? = null
    private lateinit var deviceTypeLayout: LinearLayout
    private val viewModel: AddLockViewModel by viewModels()

    /**
     * Zone UUID and name stay empty until a zone is chosen; both are written into the saved lock.
     */
    private var zoneUUID: String = ""
    private var zoneName = ""
    /**
     * Comes from the "type" extra. If that extra is missing, toString() on null gives the text
     * "null", which matches none of the label checks in onCreate.
     */
    private var hwType = ""
    /**
     * Device looked up by mac from the controller; saveQrDevice marks it as added. It is null when
     * no mac was passed.
     */
    private var newNoke: NokeDevice? = null
    /**
     * When true, Save posts a single lock to the server and hands its uuid back to the caller
     * instead of storing a QRLock locally.
     */
    private var setResult = false
    /**
     * Holds the displayed location label; serverLocationString turns it into the server key when
     * the lock is saved.
     */
    private var selectedLocation = ""
    /**
     * Performance trace that starts in showLoading and stops in hideLoading.
     */
    private var trace: Trace? = null

    /**
     * The extras are read before setViews because setViews uses unitName to decide whether the
     * exit layout is visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_lock)

        val mac = intent.getStringExtra("mac")
        if (intent.hasExtra("bulkUpload")) {
            bulkUpload = intent.getBooleanExtra("bulkUpload", false)
        }

        if (intent.hasExtra("fromHome")) {
            fromHome = intent.getBooleanExtra("fromHome", false)
        }

        if (intent.hasExtra("deviceToRemove")) {
            deviceToRemove = intent.getParcelableExtra("deviceToRemove")
        }

        if (intent.hasExtra("unitName")) {
            unitName = intent.getStringExtra("unitName")
            unitSelected = true
        }

        setResult = intent.getBooleanExtra("setResult", false)

        setViews()

        unitText.text = unitName

        // For example, unitName "A12" with deviceCount 2 gives the name "A12 (2)", and with 0 it
        // gives "A12".
        val deviceCount = intent.getIntExtra("deviceCount", 0)
        if (deviceCount == 0) {
            nameText.setText(unitName)
        } else {
            nameText.setText("${unitName} ($deviceCount)")
        }

        macText.text = mac
        this.newNoke = if (mac != null) NokeDeviceController.getInstance(this).getDeviceByMac(mac) else null
        // The watcher is attached after the initial name is set, so that first value is not copied
        // into the unit field. Later setText calls, such as the replacement name below, are
        // copied.
        nameText.addTextChangedListener(NameTextWatcher())
        hwType = intent.getStringExtra("type").toString()

        // The label checks run in order and a later match overrides an earlier one. A type
        // containing "K" shows the gate label and turns site access on. "1A" or "2A" is checked
        // last, so it wins and also hides the access, device-type and exit rows.
        deviceText.text = this.getString(R.string.unit)
        if ((hwType.contains("I")) || (hwType.contains("P"))) {
            deviceText.text = this.getString(R.string.padlock)
        }

        if (hwType.contains("K")) {
            deviceText.text = this.getString(R.string.gate)
            accessSwitch.isChecked = true;
        }

        if ((hwType.contains("1A")) || hwType.contains("2A")) {
            var unit = QRLockViewModel.displayString("unit", this)
            deviceText.text = unit
            sitewideAccessLayout.visibility = View.GONE
            deviceTypeLayout.visibility = View.GONE
            isExitLayout.visibility = View.GONE
        }


        // The site name arrives through a callback, so it may be filled in after the rest of the
        // form.
        SiteHelper.selectedSite(this) { site ->
            siteName.text = site.name
        }

        zoneText.text = this.getString(R.string.default_zone)

        // Without this registration, controller events such as didUnlock would not reach this
        // screen.
        NokeDeviceController.getInstance(this).setDelegate(this)

        // In replacement mode the old device's name is prefilled and only the single Done action
        // is offered.
        if (deviceToRemove != null) {
            nameText.setText(deviceToRemove?.name)
            scanAnother.visibility = View.GONE
            saveBtn.setText(R.string.done)
        }

        if (setResult == true) {
            scanAnother.visibility = View.GONE
            saveBtn.text = this.getString(R.string.done)
        }

        // Done on the soft keyboard or a hardware Enter press hides the keyboard and applies the
        // repeater suffix. Returning true stops further handling of the key.
        nameText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideKeyboard()
                addRepeaterToNameAndUnits(nameText.text.toString())

                true // Consume the event
            } else {
                false // Let the system handle the event
            }
        }
        observeViewModel()
    }

    /**
     * Errors posted by the view model open an error dialog, and its success event opens the
     * remote-unlock success dialog. Both come from remoteUnlock, which is started in
     * showBluetoothErrorDialog.
     */
    private fun observeViewModel() {
        viewModel.onError.observe(this) { error ->
            errorDialog(this, error)
        }

        viewModel.showSuccessDialog.observe(this) {
            remoteUnlockSuccessDialog(this)
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0)
    }

    /**
     * Binds the views and their click handlers. Picker-backed fields get inputType 0 so that
     * tapping them opens a selection screen instead of the keyboard.
     */
    fun setViews() {
        macText = findViewById(R.id.mac_edit_text)
        nameText = findViewById(R.id.name_edit_text)

        deviceText = findViewById(R.id.device_edit_text)
        deviceText.inputType = 0
        deviceText.setOnClickListener {
            selectItemTapped("Hardware")
        }

        locationText = findViewById(R.id.location_edit_text)
        locationText.inputType = 0
        locationText.setOnClickListener {
            selectItemTapped("Location")
        }

        unitText = findViewById(R.id.unit_edit_text)
        unitText.inputType = 0
        unitText.setOnClickListener { clickEditUnit() }

        zoneText = findViewById(R.id.zone_edit_text)
        zoneText.inputType = 0
        zoneText.setOnClickListener { selectItemTapped("Zone") }

        accessSwitch = findViewById(R.id.access_switch)
        saveBtn = findViewById(R.id.save_btn)
        saveBtn.setOnClickListener { clickSave() }

        scanAnother = findViewById(R.id.scan_another_btn)
        scanAnother.visibility = View.VISIBLE
        scanAnother = findViewById(R.id.scan_another_btn)
        scanAnother.setOnClickListener { scanAnotherTapped() }

        siteName = findViewById(R.id.site_name)
        isExitLayout = findViewById(R.id.is_exit_layout)
        isExitSwitch = findViewById(R.id.is_exit_switch)
        // Starts disabled; it is enabled only when the chosen hardware type falls outside the
        // unit/padlock/alarm/repeater/sensor group in onActivityResult.
        isExitSwitch.isEnabled = false

        isExitLayout.visibility = if (unitName == null) View.VISIBLE else View.GONE
        sitewideAccessLayout = findViewById(R.id.sitewide_access_layout)
        deviceTypeLayout = findViewById(R.id.device_type_layout)

        instructionsTextView = findViewById(R.id.instructions_tv)
        instructionsTextView.text = if (hwType.contains("K")) this.getString(R.string.fill_out_below_add_unit_controller) else this.getString(R.string.fill_out_below_add_keypad)
    }

    /**
     * Acts only when the device label is exactly the text "Repeater" and the name is not empty. It
     * appends " Repeater" to the given text for both the unit and the name fields, skipping any
     * field that already contains "repeater" in any case. For example, "Gate 3" becomes "Gate 3
     * Repeater" in both fields, and a second call changes nothing.
     */
    fun addRepeaterToNameAndUnits(currentTextFieldText: String?) {
        println("devicetext: ${deviceText.text}")
        println("Unittext: ${nameText.text}")
        if (deviceText.text.toString() == "Repeater") {
            if (nameText.text.toString().length > 0) {
                var currentTextFieldText = currentTextFieldText?.trim()?.toString() ?: ""
                var unittxt = unitText.text.trim().toString().lowercase()
                if (unittxt.contains("repeater".lowercase()) == false) {
                    unitText.text = "$currentTextFieldText Repeater"
                }
                var nametxt = nameText.text.trim().toString().lowercase()
                if (nametxt.contains(("repeater").lowercase()) == false) {
                    // Setting the name also fires NameTextWatcher, which overwrites the unit field
                    // again unless a unit has been picked.
                    nameText.setText("$currentTextFieldText Repeater")
                }
            }
        }
    }

    /**
     * Both the error delegate and device scanning are set up again on every resume.
     */
    override fun onResume() {
        super.onResume()
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
        NokeDeviceController.getInstance(this).startScanningForAllDevices()
    }

    /**
     * The chosen unit comes back under SELECT_UNIT in onActivityResult.
     */
    fun clickEditUnit() {
        val intent = Intent(this, SelectDeviceUnitActivity::class.java)
        startActivityForResult(intent, SELECT_UNIT)
    }

    /**
     * The result carries "selectType" back, and onActivityResult uses it to decide which field to
     * fill; hwVersion is passed to the picker along with it.
     */
    private fun selectItemTapped(type: String) {
        val intent = Intent(this, SelectItemActivity::class.java)
        intent.putExtra("selectType", type)
        intent.putExtra("hwVersion", hwType)
        startActivityForResult(intent, SELECT_ITEM)
    }

    /**
     * Stores the lock locally and closes the form so the user goes back to scanning. If a required
     * field is empty, an error is shown and nothing is saved.
     */
    fun scanAnotherTapped() {
        if (allRequiredFieldsAreSet()) {
            saveQrDevice()
            finish()
        } else {
            val errorMessage = this.getString(R.string.missing_field)
            displayError(errorMessage)
        }
    }

    /**
     * Access is "site" when the switch is on and "rentable" otherwise. The type is the displayed
     * label mapped back to its server key, and the location becomes "" when none was chosen.
     */
    fun saveQrDevice() {
        this.newNoke?.setAdded(true)

        val accessType = if (accessSwitch.isChecked) "site" else "rentable"

        val lock = QRLock(
            macText.text.toString(),
            accessType,
            nameText.text.toString(),
            0,
            QRLockViewModel.serverString(deviceText.text.toString(), this),
            unitText.text.toString(),
            zoneId,
            zoneUUID,
            zoneName,
            serverLocationString(selectedLocation),
            hwType,
            isExitSwitch.isChecked
        )
        debugLog(TAG, "DEVICE TYPE: " + lock.type)
        DatabaseHelper(this).saveQrLock(lock)
    }

    fun navigateBack() {
        // CLEAR_TOP closes this screen, and any above the main screen, on the way back.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * The repeater suffix is applied before validation, so both the check and the saved values
     * include it. In replacement mode the method returns right after starting the report; the real
     * save happens only after a successful report result and deletion.
     */
    fun clickSave() {
        addRepeaterToNameAndUnits(nameText.text?.toString())
        if (allRequiredFieldsAreSet()) {
            deviceToRemove?.let {
                reportFailedHardware(it)
                return
            }
            if (setResult) {
                saveDevice()
            } else {
                saveQrDevice()
                finish()
                startActivity(Intent(this, QRLocksActivity::class.java))
            }
        } else {
            val errorMessage = this.getString(R.string.missing_field)
            displayError(errorMessage)
        }
    }

    /**
     * Plain dialog with a single OK button that only closes it.
     */
    private fun displayError(message: String) {
        val builder = AlertDialog.Builder(this)

        builder.setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }

        val dialog: Dialog? = builder.create()
        dialog?.show()
    }

    /**
     * Location and access are not required. The zone field starts with the default zone label, so
     * that check passes unless the field is cleared.
     */
    private fun allRequiredFieldsAreSet(): Boolean {
        return macText.text.toString() != "" &&
                nameText.text.toString() != "" &&
                unitText.text.toString() != "" &&
                deviceText.text.toString() != "" &&
                zoneText.text.toString() != ""
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling a picker leaves every field
     * unchanged.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == SELECT_ITEM) {
                if (data != null) {
                    if (data.hasExtra("selectType")) {
                        val select = data.getStringExtra("selectType")
                        when (select) {
                            "Location" -> {
                                if (data.hasExtra("selectedLocation")) {
                                    var loc = data.getStringExtra("selectedLocation")
                                    debugLog("SELECT", "SELECTED LOCATION: " + loc)
                                    locationText.setText(loc)
                                    selectedLocation = loc ?: ""
                                }
                            }
                            "Hardware" -> {
                                // The label is set first and the repeater suffix applied. The
                                // listed types turn the exit switch off and disabled and set
                                // access to rentable. Any other type opens the name picker,
                                // enables the exit switch and turns on site access. For example,
                                // picking padlock saves with access "rentable".
                                if (data.hasExtra("selectedType")) {
                                    var type = data.getStringExtra("selectedType")
                                    debugLog(TAG, "SELECTED TYPE: " + type)
                                    var unit = QRLockViewModel.displayString(type, this)
                                    deviceText.text = unit
                                    // The unit text is passed here, so the name becomes "<unit>
                                    // Repeater" instead of "<name> Repeater".
                                    addRepeaterToNameAndUnits(unitText.text?.toString())
                                    if ((unit == this.getString(R.string.unit))
                                        || (unit == this.getString(R.string.padlock))
                                        || (unit == this.getString(R.string.alarm))
                                        || (unit == this.getString(R.string.repeater))
                                        || (unit == this.getString(R.string.temperature))
                                        || (unit == this.getString(R.string.sample))
                                        || (unit == this.getString(R.string.demo))
                                    ) {
                                        isExitSwitch.isChecked = false
                                        isExitSwitch.isEnabled = false
                                        accessSwitch.isChecked = false
                                    } else {
                                        showNamePicker()
                                        isExitSwitch.isEnabled = true
                                        accessSwitch.isChecked = true
                                    }
                                }
                            }
                            "Zone" -> {
                                // Both extras must be present; otherwise the zone fields stay as
                                // they were.
                                if (data.hasExtra("selectedZoneName") && data.hasExtra("selectedZoneUUID")) {
                                    zoneUUID = data.getStringExtra("selectedZoneUUID") ?: ""
                                    zoneText.text = data.getStringExtra("selectedZoneName")
                                    zoneName = data.getStringExtra("selectedZoneName")!!.toString()
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == SELECT_UNIT) {
                if (data != null) {
                    // Marking the unit as selected stops later name edits from overwriting the
                    // chosen unit.
                    if (data.hasExtra("selectedUnit")) {
                        val unit = data.getStringExtra("selectedUnit")
                        unitText.text = unit // selected unit
                        unitSelected = true
                    }
                }
            } else if (requestCode == REPORT_FAILED_HARDWARE) {
                // Only a successful report leads to deleting the old device and then saving the
                // new one.
                deviceToRemove?.let {
                    removeDevice(it)
                }
            } else {
                debugLog(DeviceDetailActivity.TAG, "Unhandled request code $requestCode")
            }
        }
    }

    override fun didConnect(noke: NokeDevice) {

    }

    override fun didDisconnect(noke: NokeDevice) {

    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {

    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {

    }

    /**
     * Two seconds after a successful unlock, the app returns to the main screen.
     */
    override fun didUnlock(noke: NokeDevice) {
        Handler().postDelayed(
            {
                navigateBack()
            },
            2000
        )
    }

    /**
     * Jam events from either direction show an attention dialog with their own message.
     */
    override fun onNokeJammedLocking(noke: NokeDevice) {
        basicDialog(this, getString(R.string.attention), getString(R.string.jammed_locking))
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {
        basicDialog(this, getString(R.string.attention), getString(R.string.jammed_unlocking))
    }

    override fun didDismissError() {

    }

    override fun locationAccessNotGranted() {

    }

    /**
     * The device is looked up by mac in a coroutine, and if no record exists nothing is shown.
     * When gwDelinquent is 1 the no-Bluetooth dialog appears; otherwise the user is offered a
     * remote unlock, whose outcome returns through the observers set in observeViewModel.
     */
    override fun showBluetoothErrorDialog(mac: String) {
        lifecycleScope.launch {
            val device = viewModel.deviceByMac(mac)
            if (device != null) {
                if (device.gwDelinquent == 1) {
                    noBluetoothUnlockDialog(this@AddLockActivity)
                } else {
                    remoteUnlockDialog(this@AddLockActivity) {
                        viewModel.remoteUnlock(device)
                    }
                }
            }
        }
    }

    /**
     * The dialog is built and shown on the UI thread, and skipped once the activity is finishing.
     * If show throws, the error is only logged.
     */
    override fun showErrorDialog(message: String) {
        runOnUiThread {
            val alertDialog = android.app.AlertDialog.Builder(this).setTitle("Error").setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ -> }
                .create()

            try {
                if (!this.isFinishing) {
                    alertDialog.show()
                }
            } catch (error: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        errorDialog(this, error)
    }

    /**
     * Request codes used with startActivityForResult; onActivityResult routes results by comparing
     * against them.
     */
    companion object {
        val TAG = "DeviceDetailActivity"
        val SELECT_ITEM = 10
        val SELECT_HARDWARE_TYPE = 1
        val REPORT_FAILED_HARDWARE = 25
        val SELECT_UNIT = 2
        val SELECT_ZONE = 3
    }

    /**
     * Maps a localized location label to its server key; a label that matches none of them,
     * including "", maps to "". For example, the outdoor label gives "outdoor".
     */
    private fun serverLocationString(fromString: String?): String {
        return when (fromString) {
            getString(R.string.indoor) -> "indoor"
            getString(R.string.outdoor) -> "outdoor"
            getString(R.string.indoor_climate_control) -> "indoor_climate_control"
            getString(R.string.unknown) -> "unknown"
            else -> ""
        }
    }

    /**
     * Mirrors the name into the unit field until a unit has been chosen explicitly.
     */
    private inner class NameTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (!unitSelected) {
                unitText.text = s.toString()
            }
        }
    }

    /**
     * The outcome returns under REPORT_FAILED_HARDWARE in onActivityResult.
     */
    private fun reportFailedHardware(device: PersistedNokeDevice) {
        val intent = Intent(this, ReportFailedHardwareActivity::class.java)
        intent.putExtra("device", device)
        startActivityForResult(intent, REPORT_FAILED_HARDWARE)
    }

    /**
     * Deletes the lock on the server by uuid. On error the loading HUD is hidden and the error is
     * shown. On success the local record is deleted and saveDevice posts the new lock, all on the
     * UI thread.
     */
    private fun removeDevice(device: PersistedNokeDevice) {
        val uuid = device.uuid
        showLoading()
        ApiClient(this).deleteLock(uuid) { err ->
            if (err != null) {
                runOnUiThread {
                    hideLoading()
                    errorDialog(this, err)
                }
            } else {
                runOnUiThread {
                    DatabaseHelper(this).deleteDevice(device)
                    saveDevice()
                }
            }
        }
    }

    /**
     * Builds a one-element JSON array. The type is the displayed hardware label mapped back to its
     * server key. "unitName" comes from the unit field, so a unit picked later is sent here.
     */
    private fun saveDevice() {
        val accessType = if (accessSwitch.isChecked) "site" else "rentable"
        val deviceToSave = JSONArray()
        val deviceJson = JSONObject()
        // Each key is new to this object, so accumulate stores a single value, just as put would.
        deviceJson.accumulate("mac", macText.text)
        deviceJson.accumulate("name", nameText.text)
        deviceJson.accumulate("accessType", accessType)
        deviceJson.accumulate("type", QRLockViewModel.serverString(deviceText.text.toString(), this))
        deviceJson.accumulate("unitName", unitText.text.toString())
        deviceJson.accumulate("tested_at", 0)
        deviceJson.accumulate("zoneId", zoneId)
        deviceJson.accumulate("zoneUUID", zoneUUID)
        deviceJson.accumulate("hwVersion", hwType)
        deviceJson.accumulate("installLocation", serverLocationString(selectedLocation))
        deviceToSave.put(deviceJson)

        // With setResult, createSingleLock returns the new lock id, which is handed back as
        // "uuid". Otherwise createLocks is used and only RESULT_OK is returned. Either way the
        // form closes only on success; errors keep it open.
        if (setResult) {
            showLoading()
            ApiClient(this).createSingleLock(deviceToSave) { sendError, lockId ->
                if (sendError != null) {
                    runOnUiThread {
                        errorDialog(this, sendError)
                        hideLoading()
                    }
                } else {
                    runOnUiThread {
                        hideLoading()
                        val lockIdIntent = Intent()
                        lockIdIntent.putExtra("uuid", lockId)
                        setResult(AppCompatActivity.RESULT_OK, lockIdIntent)
                        finish()
                    }
                }
            }
        } else {
            ApiClient(this).createLocks(deviceToSave) { sendError ->
                if (sendError != null) {
                    runOnUiThread {
                        errorDialog(this, sendError)
                        hideLoading()
                    }
                } else {
                    runOnUiThread {
                        hideLoading()
                        setResult(AppCompatActivity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new "createLocks" trace and shows a non-cancellable HUD, replacing the
     * previous references.
     */
    fun showLoading() {
        this.trace = FirebasePerformance.getInstance()
            .newTrace("createLocks")
        this.trace?.start()
        runOnUIThreadIfValid(this) {
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.nokeBlue))
                .show()
        }
    }

    /**
     * Stops the current trace and dismisses the HUD if one is shown.
     */
    fun hideLoading() {
        this.trace?.stop()
        runOnUIThreadIfValid(this) {
            dialog?.dismiss()
        }
    }

    /**
     * The first column offers place names. The second offers 1 through 10 (1 until 11 excludes 11)
     * followed by the four compass points. The dialog can't be cancelled, and the choice comes
     * back through valueSelected.
     */
    private fun showNamePicker() {
        val dialogFragment = PickerDialogFragment()
        val allItems = arrayOf(
            this.getString(R.string.entry_gate),
            this.getString(R.string.exitgate),
            this.getString(R.string.door),
            this.getString(R.string.bay_door),
            this.getString(R.string.elevator),
            this.getString(R.string.lift),
            this.getString(R.string.restroom)
        )
        dialogFragment.setFirstPickerValues(allItems.asList())
        val secondPickerItems = arrayListOf<String>()
        for (i in 1 until 11) {
            secondPickerItems.add(i.toString())
        }
        secondPickerItems.add(this.getString(R.string.north))
        secondPickerItems.add(this.getString(R.string.east))
        secondPickerItems.add(this.getString(R.string.south))
        secondPickerItems.add(this.getString(R.string.west))
        dialogFragment.setSecondPickerValues(secondPickerItems)
        dialogFragment.isCancelable = false
        dialogFragment.setDelegate(this)
        dialogFragment.show(supportFragmentManager, "name picker")
    }

    /**
     * The chosen value becomes the name, with the cursor at its end and the keyboard forced open
     * so the user can keep editing. The new text also flows into the unit field unless a unit was
     * picked.
     */
    override fun valueSelected(value: String) {
        nameText.setText(value)
        nameText.setSelection(nameText.text.length)
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        nameText.requestFocus()
    }
}
