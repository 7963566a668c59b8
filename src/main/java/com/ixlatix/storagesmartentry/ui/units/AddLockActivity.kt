/*
 * Collects the details of one scanned lock (mac, name, unit, hardware type, zone, install
 * location, access and exit flags) on a form, then stores it locally as a QRLock or sends it to
 * the server. onCreate reads the intent extras and pre-fills the form from the hardware type
 * string. Taps on the read-only fields open picker activities, and their results come back through
 * onActivityResult to fill the fields plus the zone and location state. clickSave picks one of
 * three paths: delete then re-create when a deviceToRemove was passed, a server create that
 * returns the new uuid when setResult is set, or a local save. Server callbacks switch back to the
 * UI thread before touching views or the loading spinner.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.kaopiz.kprogresshud.KProgressHUD
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.qrscanner.QRLocksActivity
import com.ixlatix.storagesmartentry.viewmodels.QRLockViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as both device-controller delegates. Most of the connection callbacks are empty; only
 * unlock and the error callbacks do anything.
 */
class AddLockActivity: AppCompatActivity(), NokeDeviceController.DeviceControllerDelegate, NokeDeviceController.DeviceErrorDelegate {

    //LAYOUTS
    private lateinit var sitewideAccessLayout: LinearLayout
    private lateinit var deviceTypeLayout: LinearLayout
    private lateinit var isExitLayout: LinearLayout
    //FIELDS
    private lateinit var macText: TextView
    private lateinit var nameText: TextView
    private lateinit var unitText: TextView
    private lateinit var zoneText: TextView
    private lateinit var deviceText: TextView
    private lateinit var locationText: EditText
    private lateinit var isExitSwitch: SwitchCompat
    private lateinit var accessSwitch: SwitchCompat
    private lateinit var saveBtn: Button
    private lateinit var scanAnother: Button
    private lateinit var siteName: TextView
    private lateinit var instructionsTextView: TextView

    //PROGRESS DIALOG SPINNER
    private var dialog: KProgressHUD? = null
    private var trace: Trace? = null
    private var bulkUpload = false
    private var fromHome = false

    /**
     * Looked up from the controller by mac in onCreate. saveQrDevice marks it as added.
     */
    private var newNoke: NokeDevice? = null
    private var unitName: String? = null
    /**
     * Stays 0 until a zone is picked, and zoneUUID and zoneName stay empty until then. The zone
     * text field shows the default zone label instead.
     */
    private var zoneId: Int = 0
    private var zoneUUID: String = ""
    private var zoneName: String = ""
    /**
     * Once true, NameTextWatcher stops copying the typed name into the unit field.
     */
    private var unitSelected: Boolean = false
    /**
     * When present, saving first deletes this device on the server and in the local database, then
     * creates the replacement.
     */
    private var deviceToRemove: PersistedNokeDevice? = null
    /**
     * True when the caller wants a result. Saving then goes through createSingleLock and hands
     * back the new uuid.
     */
    private var setResult: Boolean = false

    /**
     * Read from the required "type" extra and matched only by substring in onCreate.
     */
    private var hwType: String = ""
    /**
     * Holds the localized label the user picked. serverLocationString converts it to a server key
     * only at save time.
     */
    private var selectedLocation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_lock)

        // The caller must supply the mac extra, because the non-null assertion in the controller
        // lookup below throws if it is missing.
        val mac = intent.getStringExtra("mac")

        if (intent.hasExtra("bulkUpload")) {
            bulkUpload = intent.getBooleanExtra("bulkUpload", false)
        }

        if (intent.hasExtra("fromHome")) {
            fromHome = intent.getBooleanExtra("fromHome", false)
        }

        if (intent.hasExtra("deviceToRemove")) {
            deviceToRemove = intent.getParcelableExtra<PersistedNokeDevice>("deviceToRemove")
        }

        // A passed-in unit counts as already selected, so typing a name will not overwrite it.
        // unitName is read before setViews, which uses it to decide whether the exit row is shown.
        if (intent.hasExtra("unitName")) {
            unitName = intent.getStringExtra("unitName")
            unitSelected = true
        }
        setResult = intent.getBooleanExtra("setResult", false)

        // Must run before any view field is touched, because the lateinit views would otherwise
        // throw on access.
        setViews()

        unitText.setText(unitName)
        macText.setText(mac)

        val controller:NokeDeviceController = NokeDeviceController.getInstance(this)
        newNoke = controller.getDeviceByMac(mac!!)

        nameText.addTextChangedListener(NameTextWatcher())

        hwType = intent.getStringExtra("type")!!

        deviceText.setText(getString(R.string.unit))

        // These checks are not exclusive and later matches overwrite earlier ones. For example, a
        // hwType of "K1A" first sets the gate label and checks the access switch. It then replaces
        // the label with the unit display string and hides the three option rows, while the access
        // switch stays checked.
        if(hwType.contains("I") || hwType.contains("P")) {
            deviceText.setText(getString(R.string.padlock))
        }
        if(hwType.contains("K")){
            deviceText.setText(getString(R.string.gate))
            accessSwitch.isChecked = true
        }
        if(hwType.contains("1A")) {
            deviceText.setText(QRLockViewModel.displayString("unit", this))
            sitewideAccessLayout.visibility = View.GONE
            deviceTypeLayout.visibility = View.GONE
            isExitLayout.visibility = View.GONE
        }

        // The site name is filled in later through the callback, not synchronously.
        SiteHelper.selectedSite(this) {
            siteName.text = it.name
        }

        zoneText.setText(getString(R.string.default_zone))
        // Registers for connect, discover and unlock events, so didUnlock can send the user back
        // to MainActivity.
        NokeDeviceController.getInstance(this).setDelegate(this);

        // Replacing an existing device: its name is pre-filled and the single save button reads
        // done, because scanning another is not offered.
        if(deviceToRemove != null) {
            nameText.text = deviceToRemove?.name
            scanAnother.visibility = View.GONE
            saveBtn.setText(R.string.done)
        }

        if (setResult) {
            scanAnother.visibility = View.GONE
            saveBtn.text = getString(R.string.done)
        }

    }

    fun setViews(){
        macText = findViewById(R.id.mac_edit_text)
        nameText = findViewById(R.id.name_edit_text)
        deviceText = findViewById(R.id.device_edit_text)
        // inputType 0 keeps the keyboard from editing this field. A tap opens a picker instead,
        // and the chosen value is written back in onActivityResult.
        deviceText.inputType = 0
        deviceText.setOnClickListener { selectItemTapped("Hardware") }
        locationText = findViewById(R.id.location_edit_text)
        locationText.inputType = 0
        locationText.setOnClickListener { selectItemTapped("Location") }
        unitText = findViewById(R.id.unit_edit_text)
        unitText.inputType = 0
        unitText.setOnClickListener { clickEditUnit() }
        zoneText = findViewById(R.id.zone_edit_text)
        zoneText.inputType = 0
        zoneText.setOnClickListener { selectItemTapped("Zone") }
        accessSwitch = findViewById<SwitchCompat>(R.id.access_switch)
        saveBtn = findViewById(R.id.save_btn)
        saveBtn.setOnClickListener { clickSave() }
        scanAnother = findViewById(R.id.scan_another_btn)
        scanAnother.visibility = View.VISIBLE
        scanAnother = findViewById(R.id.scan_another_btn)
        scanAnother.setOnClickListener { scanAnotherTapped() }
        siteName = findViewById(R.id.site_name)
        isExitLayout = findViewById(R.id.is_exit_layout)
        isExitSwitch = findViewById(R.id.is_exit_switch)
        // The exit switch stays disabled until a hardware pick outside the listed basic types
        // enables it.
        isExitSwitch.isEnabled = false
        // The exit row is offered only when no unit was passed in.
        isExitLayout.visibility = if(unitName == null) View.VISIBLE else View.GONE
        sitewideAccessLayout = findViewById(R.id.sitewide_access_layout)
        deviceTypeLayout = findViewById(R.id.device_type_layout)
        instructionsTextView = findViewById(R.id.instructions_tv)
        instructionsTextView.text =
            if (hwType.contains("K")) getString(R.string.fill_out_below_add_unit_controller) else getString(R.string.fill_out_below_add_keypad)
    }

    /**
     * Re-registered on every resume so error dialogs go to this screen, and scanning restarts.
     */
    override fun onResume() {
        super.onResume()
        // Tell the device controller the active view
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
        // Start Scanning so we can connect to devices
        val mNokeDeviceController = NokeDeviceController.getInstance(this)
        mNokeDeviceController.startScanningForAllDevices()
    }

    fun clickEditUnit(){
        val intent = Intent(this, SelectDeviceUnitActivity::class.java)
        // The chosen unit arrives in onActivityResult under SELECT_UNIT.
        startActivityForResult(intent, SELECT_UNIT)
    }

    private fun selectItemTapped(type: String) {
        val intent = Intent(this, SelectItemActivity::class.java)
        intent.putExtra("selectType", type)
        // The picker echoes selectType back in its result, which is how onActivityResult tells
        // zone, hardware and location picks apart.
        startActivityForResult(intent, SELECT_ITEM)
    }

    /**
     * Stores the lock locally and closes this screen without opening the QR lock list, unlike
     * clickSave.
     */
    fun scanAnotherTapped() {
        if (allRequiredFieldsAreSet()) {
            saveQrDevice()
            finish()
        } else {
            displayError(getString(R.string.missing_field))
        }
    }

    /**
     * Builds the record from whatever the form shows right now. The type key comes from the device
     * label, lowercased with spaces removed, so a label "Unit Controller" becomes
     * "unitcontroller".
     */
    fun saveQrDevice(){
        newNoke?.isAdded = true
        val accessType = if (accessSwitch.isChecked) "site" else "rentable"
        val lock = QRLock(
            macText.text.toString(),
            accessType,
            nameText.text.toString(),
            0,
            deviceText.text.toString().toLowerCase().replace(" ", ""),
            unitText.text.toString(),
            zoneId,
            zoneUUID,
            zoneName,
            serverLocationString(selectedLocation),
            hwType,
            isExitSwitch.isChecked
        )
        DatabaseHelper(this).saveQrLock(lock)
    }

    fun navigateBack() {
        val goMain = Intent(this, MainActivity::class.java)
        goMain.addFlags(0)
        startActivity(goMain)
    }

    /**
     * Runs only when the required fields are filled. A device to replace takes precedence over
     * setResult, and the local-save path is used only when neither applies.
     */
    fun clickSave() {
        if (allRequiredFieldsAreSet()) {
            deviceToRemove?.let {
                removeDevice(it)
            } ?: run {
                if (setResult) {
                    saveDevice()
                } else {
                    saveQrDevice()
                    finish()
                    // finish only schedules this activity's close, so the lock list still starts
                    // from here.
                    startActivity(Intent(this, QRLocksActivity::class.java))
                }
            }
        } else {
            displayError(getString(R.string.missing_field))
        }
    }

    private fun displayError(message: String) {
        val missingFieldAlert = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
            }
            .create()
        missingFieldAlert.show()
    }
    /**
     * Only checks for empty strings. Location and both switches are optional, so an unset location
     * is sent as the empty server key.
     */
    private fun allRequiredFieldsAreSet(): Boolean {
        return (macText.text.toString() != ""
                && nameText.text.toString() != ""
                && unitText.text.toString() != ""
                && deviceText.text.toString() != ""
                && zoneText.text.toString() != "")
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, leave every field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AddLockActivity.SELECT_ITEM) {
                if (intent != null && intent.hasExtra("selectType")) {
                    when (intent.getStringExtra("selectType")) {
                        "Zone" -> {
                            // A zone is applied only when both its name and id are returned. A
                            // missing UUID becomes an empty string.
                            if (intent.hasExtra("selectedZoneName") && intent.hasExtra("selectedZoneId")) {
                                zoneId = intent.getIntExtra("selectedZoneId", 0)
                                zoneUUID = intent.getStringExtra("selectedZoneUUID").orEmpty()
                                zoneText.text = intent.getStringExtra("selectedZoneName")
                                zoneName = intent.getStringExtra("selectedZoneName")!!
                            }
                        }
                        "Hardware" -> {
                            if (intent.hasExtra("selectedType")) {
                                val type = intent.getStringExtra("selectedType")
                                Log.d(AddLockActivity.TAG, "SELECTED TYPE: $type")
                                val hw = QRLockViewModel.displayString(type!!, this)
                                deviceText.text = hw
                                // The comparison is against localized labels, so displayString
                                // must return the same resources. The listed basic types force
                                // exit off and rentable access; any other type enables the exit
                                // switch and sets site access.
                                if(hw == getString(R.string.unit) || hw == getString(R.string.padlock) || hw == getString(R.string.alarm) || hw == getString(R.string.repeater) || hw == getString(R.string.temperature) || hw == getString(R.string.sample) || hw == getString(R.string.demo)) {
                                    isExitSwitch.isChecked = false
                                    isExitSwitch.isEnabled = false
                                    accessSwitch.isChecked = false
                                } else {
                                    isExitSwitch.isEnabled = true
                                    accessSwitch.isChecked = true
                                }
                            }
                        }
                        "Location" -> {
                            if (intent.hasExtra("selectedLocation")) {
                                val location = intent.getStringExtra("selectedLocation")
                                Log.d("SELECT","SELECTED LOCATION: $location")
                                locationText.setText(location)
                                // Kept for serverLocationString at save time. A null location
                                // becomes an empty string.
                                selectedLocation = location.orEmpty()
                            }
                        }
                    }
                }
            }
            else if(requestCode == AddLockActivity.SELECT_UNIT) {
                if (intent != null && intent.hasExtra("selectedUnit")) {
                    val u = intent.getStringExtra("selectedUnit")
                    // Picking a unit also sets unitSelected, which stops the name field from
                    // overwriting it.
                    unitText.text = u
                    unitName = u
                    unitSelected = true
                }
            }
            else {
                Log.d(DeviceDetailActivity.TAG, "Unhandled request code $requestCode")
            }
        }

    }

    override fun didConnect(noke: NokeDevice) {}

    override fun didDisconnect(noke: NokeDevice) {}

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {}

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {}

    /**
     * The no-argument Handler posts to the looper of the thread this callback runs on. After 2000
     * ms it opens MainActivity.
     */
    override fun didUnlock(noke: NokeDevice) {
        val handler = Handler()
        handler.postDelayed({
            navigateBack()
        }, 2000)
    }

    override fun showBluetoothErrorDialog(mac: String) {
        checkLockNoBluetooth(mac)
    }

    /**
     * The dialog is built inside runOnUiThread because this callback may arrive on another thread.
     * The isFinishing check and the catch keep a show on a closing window from crashing the app.
     */
    override fun showErrorDialog(message: String) {
        runOnUiThread{
            val errorDialog = android.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ ->
                }.create()
            try {
                if (!isFinishing) {
                    errorDialog.show()
                }
            } catch (e: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        errorDialog(error)
    }

    override fun locationAccessNotGranted() {
    }

    override fun didDismissError() {}

    /**
     * Maps a localized location label back to a fixed server key. Any other input, including the
     * empty string left when no location was picked, yields "".
     */
    private fun serverLocationString(fromString: String): String {
        return when (fromString) {
            getString(R.string.indoor) -> "indoor"
            getString(R.string.outdoor) -> "outdoor"
            getString(R.string.indoor_climate_control) -> "indoor_climate_control"
            getString(R.string.unknown) -> "unknown"
            else -> {
                ""
            }
        }
    }

    /**
     * Deletes on the server first. The local delete and the re-create run only after that
     * succeeds; on error the spinner is hidden, the error is shown and the local record stays.
     */
    private fun removeDevice(pair: PersistedNokeDevice) {
        val lockUUID = pair.uuid
        showLoading()
        ApiClient(this).deleteLock(lockUUID) { error ->
            error?.let {
                runOnUiThread {
                    hideLoading()
                    errorDialog(error)
                }
            } ?: run {
                runOnUiThread {
                    DatabaseHelper(this).deleteDevice(pair)
                    saveDevice()
                }
            }
        }
    }

    /**
     * Sends a one-element JSON array built from the current form. The type is derived from the
     * label the same way as in saveQrDevice, and tested_at is always 0.
     */
    fun saveDevice() {
        val accessType: String = if (accessSwitch.isChecked) {
            "site"
        } else {
            "rentable"
        }
        val jsonArray = JSONArray()
        val currentObject = JSONObject()

        // Each key is added once to a fresh object, so accumulate stores a single value rather
        // than an array.
        currentObject.accumulate("mac", macText.text)
        currentObject.accumulate("name", nameText.text)
        currentObject.accumulate("accessType", accessType)
        currentObject.accumulate("type", deviceText.text.toString().toLowerCase().replace(" ", ""))
        currentObject.accumulate("unitName", unitName)
        currentObject.accumulate("tested_at", 0)
        currentObject.accumulate("zoneId", zoneId)
        currentObject.accumulate("hwVersion", hwType)
        currentObject.accumulate("installLocation", serverLocationString(selectedLocation))

        jsonArray.put(currentObject)
        // The caller receives the new lock's uuid under "uuid" along with RESULT_OK.
        if (setResult) {
            showLoading()
            ApiClient(this).createSingleLock(jsonArray) { error, new ->
                if (error != null) {
                    runOnUiThread {
                        errorDialog(error)
                        hideLoading()
                    }
                } else {
                    runOnUiThread {
                        hideLoading()
                        val returnIntent = Intent()
                        returnIntent.putExtra("uuid", new)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }
        } else {
            // No spinner is started on this path. hideLoading only dismisses one opened earlier,
            // such as the one shown by removeDevice.
            ApiClient(this).createLocks(jsonArray) { error ->
                if (error != null) {
                    runOnUiThread {
                        errorDialog(error)
                        hideLoading()
                    }
                } else {
                    runOnUiThread {
                        hideLoading()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Mirrors the typed name into the unit field until a unit has been chosen or passed in.
     */
    private inner class NameTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if(!unitSelected) {
                unitText.text = s.toString()
            }
        }
    }

    /**
     * Each call starts a new "createLocks" performance trace and replaces the dialog reference, so
     * hideLoading stops and dismisses only the latest pair.
     */
    fun showLoading() {
        trace = FirebasePerformance.getInstance().newTrace("createLocks")
        trace?.start()
        dialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.nokeBlue))
            .show()

    }

    fun hideLoading() {
        trace?.stop()
        dialog?.dismiss()
    }


    /**
     * onActivityResult distinguishes its picker results by SELECT_ITEM and SELECT_UNIT. Any other
     * request code is only logged.
     */
    companion object {
        val TAG: String = DeviceDetailActivity::class.java.simpleName

        val SELECT_ITEM = 10
        val SELECT_HARDWARE_TYPE = 1
        val SELECT_UNIT = 2
        val SELECT_ZONE = 3
    }
}
