/*
 * Collects the setup details for one keypad into a single JSONObject and submits them to create
 * the keypad on the server. onCreate seeds that object from intent extras and defaults, loads the
 * selected site, and only then builds a one-section list whose rows come from the rows list. The
 * adapter calls back into viewType, viewHolder and bindData. Typed text and the switch write
 * straight into the object through the cell delegates. Picker rows open SelectItemActivity, whose
 * result updates the object and refreshes the list. The save button posts the object and then
 * either returns the new uuid to the caller or opens MainActivity.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.FormItem
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.FormCell
import com.ixlatix.storagesmartentry.views.SetupUnitHeaderCell
import com.ixlatix.storagesmartentry.views.SwitchCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import org.json.JSONObject

/**
 * Acts as the list's data source and as the delegate for switch, button and form cells, so every
 * edit a cell reports lands in keypadData here.
 */
class SetupKeypadActivity : AppCompatActivity(),
    AdapterDataSource,
    SwitchCell.SwitchCellDelegate,
    ButtonTappedDelegate,
    FormCell.FormCellDelegate {

    companion object {
        /**
         * View types returned by viewType and switched on in viewHolder to choose the cell layout.
         */
        const val HEADER_CELL = 1
        const val FORM_CELL = 2
        const val BUTTON_CELL = 3
        const val SWITCH_CELL = 4

        /**
         * One request code shared by all three pickers; the returned "selectType" extra tells them
         * apart.
         */
        const val SELECT_TYPE = 10
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter

    private var currentSite: SESite? = null
    /**
     * When true, a successful save hands the uuid back to the caller and finishes; otherwise it
     * opens MainActivity.
     */
    private var setResult = false
    private var dialog: KProgressHUD? = null
    /**
     * Display name of the chosen zone; only its UUID goes into keypadData, and while this is null
     * the zone row shows the default zone label.
     */
    private var zoneName: String? = null
    /**
     * The payload sent to createKeypad; row names double as its keys, so each form, switch and
     * picker edit writes the matching field.
     */
    private val keypadData = JSONObject()

    /**
     * Order sets list positions, since indexPath.row indexes this list; "header" and "save" are
     * layout rows, not data keys.
     */
    private val rows = listOf(
        "header",
        "keypadMac",
        "keypadName",
        "type",
        "installLocation",
        "zoneUUID",
        "isExit",
        "comments",
        "save"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_keypad)

        // Defaults give the type, location and isExit rows a value before any choice; accessType,
        // serial and hwVersion have no row but are still sent. JSONObject.put with a null value
        // removes the key, so a missing extra leaves that key out.
        intent?.let {
            setResult = it.getBooleanExtra("setResult", false)

            keypadData.put("serial", it.getStringExtra("serial"))
            keypadData.put("keypadMac", it.getStringExtra("mac"))
            keypadData.put("installLocation", "unknown")
            keypadData.put("type", "gate")
            keypadData.put("accessType", "site")
            keypadData.put("hwVersion", it.getStringExtra("hwVersion"))
            keypadData.put("isExit", false)
        }

        // The site loads through a callback, and the views and adapter are created only inside it,
        // so the list stays empty until then.
        SiteHelper.selectedSite(this, false) { site ->
            currentSite = site
            setViews()
            setAdapter()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers and other request codes leave keypadData unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_TYPE && data != null) {
            when (data.getStringExtra("selectType")) {
                "Zone" -> {
                    zoneName = data.getStringExtra("selectedZoneName")
                    keypadData.put("zoneUUID", data.getStringExtra("selectedZoneUUID"))
                }
                "Location" -> {
                    // A label that locationServerKey cannot match yields null, which removes
                    // installLocation; the row then shows no value.
                    keypadData.put(
                        "installLocation",
                        locationServerKey(data.getStringExtra("selectedLocation"))
                    )
                }
                "Hardware" -> {
                    keypadData.put("type", data.getStringExtra("selectedType"))
                }
                else -> {
                }
            }
            // Rebinds every row, so the changed picker value and the save button state both
            // refresh.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setAdapter() {
        adapter = SectionedAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * Save needs only the keypad name; every other field has a default or is optional.
     */
    private fun isSaveEnabled(): Boolean {
        return getOptionalString(keypadData, "keypadName") != null
    }

    /**
     * Returns null for "header", "isExit" and "save", which are not form rows, so bindData skips
     * setup for them.
     */
    private fun formItem(row: String): FormItem? {
        var formItem: FormItem? = null

        when (row) {
            "keypadName" -> formItem = FormItem(
                row,
                getString(R.string.name),
                getOptionalString(keypadData, row),
                keyboardType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                hint = getString(R.string.name),
                required = true
            )
            "keypadMac" -> formItem = FormItem(
                key = row,
                title = getString(R.string.mac),
                displayValue = getOptionalString(keypadData, row),
                required = false,
                enabled = false
            )
            "comments" -> formItem = FormItem(
                key = row,
                title = getString(R.string.comments),
                displayValue = getOptionalString(keypadData, row),
                required = false,
                usesTextView = true
            )
            "type" -> formItem = FormItem(
                key = row,
                title = getString(R.string.device_type),
                displayValue = localizedDeviceType(getOptionalString(keypadData, row)),
                required = false
            )
            "installLocation" -> formItem = FormItem(
                key = row,
                title = getString(R.string.location),
                displayValue = localizedLocation(getOptionalString(keypadData, row)),
                required = false
            )
            "zoneUUID" -> formItem = FormItem(
                key = row,
                title = getString(R.string.zone),
                displayValue = zoneName ?: getString(R.string.default_zone),
                required = false
            )
        }

        return formItem
    }

    /**
     * Reverses localizedLocation by comparing with the current locale's strings; the
     * R.string.outdoor label becomes "outdoor", and null or any other text gives null.
     */
    private fun locationServerKey(location: String?): String? {
        var serverValue: String? = null

        when {
            location == getString(R.string.indoor) -> {
                serverValue = "indoor"
            }
            location == getString(R.string.outdoor) -> {
                serverValue = "outdoor"
            }
            location == getString(R.string.indoor_climate_control) -> {
                serverValue = "indoor_climate_control"
            }
            location == getString(R.string.unknown) -> {
                serverValue = "unknown"
            }
        }

        return serverValue
    }

    /**
     * Turns a stored type code into a label; the default "gate" shows R.string.gate, and an
     * unlisted code shows no value.
     */
    private fun localizedDeviceType(type: String?): String? {
        return when (type) {
            "padlock" -> getString(R.string.padlock)
            "exitgate" -> getString(R.string.exitgate)
            "slidingdoor" -> getString(R.string.sliding_door)
            "demo" -> getString(R.string.demo)
            "sample" -> getString(R.string.sample)
            "repeater" -> getString(R.string.repeater)
            "alarm" -> getString(R.string.alarm)
            "elevator" -> getString(R.string.elevator)
            "temperature" -> getString(R.string.temperature)
            "door" -> getString(R.string.door)
            "gate" -> getString(R.string.gate)
            "unit" -> getString(R.string.unit)
            else -> null
        }
    }

    /**
     * Labels for the four stored location codes; locationServerKey maps them back.
     */
    private fun localizedLocation(location: String?): String? {
        return when(location) {
            "outdoor" -> getString(R.string.outdoor)
            "indoor" -> getString(R.string.indoor)
            "indoor_climate_control" -> getString(R.string.indoor_climate_control)
            "unknown" -> getString(R.string.unknown)
            else -> null
        }
    }

    /**
     * Sends the enum name as "selectType", which onActivityResult matches as "Zone", "Location" or
     * "Hardware", along with a fixed hwVersion of "4K".
     */
    private fun selectItem(type: SelectType) {
        val intent = Intent(this, SelectItemActivity::class.java)
        intent.putExtra("selectType", type.name)
        intent.putExtra("hwVersion", "4K")
        startActivityForResult(intent, SELECT_TYPE)
    }

    override fun numberOfSections(): Int {
        return 1
    }

    /**
     * Maps a position to a cell type; index 6 is "isExit", so it gets SWITCH_CELL.
     */
    override fun viewType(indexPath: IndexPath): Int {
        return when (rows[indexPath.row]) {
            "header" -> HEADER_CELL
            "save" -> BUTTON_CELL
            "isExit" -> SWITCH_CELL
            else -> FORM_CELL
        }
    }

    /**
     * There is one section, so the section argument has no effect.
     */
    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_CELL -> {
                val view = layoutInflater.inflate(R.layout.setup_unit_header_cell, parent, false)
                SetupUnitHeaderCell(view)
            }
            SWITCH_CELL -> {
                val view = layoutInflater.inflate(R.layout.switch_cell, parent, false)
                SwitchCell(view)
            }
            BUTTON_CELL -> {
                val view = layoutInflater.inflate(R.layout.button_cell, parent, false)
                // The same save label is passed for both button text arguments.
                ButtonCell(view, getString(R.string.save), getString(R.string.save))
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.form_cell, parent, false)
                FormCell(view)
            }
        }
    }

    /**
     * Kept from the latest bind so requiredFieldDidChange can toggle the button without a rebind;
     * null until the save row has been bound.
     */
    private var buttonCell: ButtonCell? = null

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        (holder as? SetupUnitHeaderCell)?.siteNameTextView?.text = currentSite?.name

        (holder as? SwitchCell)?.let {
            // A missing isExit value shows the switch off.
            val isExit = getOptionalBoolean(keypadData, "isExit") ?: false
            it.setup(isExit)
            it.textView.text = getString(R.string.is_exit)
            // The key given here is what switchValueChanged later writes under.
            it.setDelegate(this, "isExit")
        }

        (holder as? ButtonCell)?.let {
            buttonCell = it
            it.setEnabled(isSaveEnabled())
            it.setDelegate(this)
        }

        (holder as? FormCell)?.let {
            formItem(rows[indexPath.row])?.let { item ->
                it.setup(item)
                it.delegate = this

                // Picker rows open a selection screen instead of accepting typed input
                when (rows[indexPath.row]) {
                    "installLocation" -> {
                        // Not focusable, so no keyboard opens; a tap opens the location picker
                        // instead.
                        it.editText.isFocusable = false
                        it.editText.setOnClickListener {
                            selectItem(SelectType.Location)
                        }
                    }
                    "zoneUUID" -> {
                        it.editText.isFocusable = false
                        it.editText.setOnClickListener {
                            selectItem(SelectType.Zone)
                        }
                    }
                    "type" -> {
                        it.editText.isFocusable = false
                        it.editText.setOnClickListener {
                            selectItem(SelectType.Hardware)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Stores the switch state under the key passed to setDelegate.
     */
    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
        keypadData.put(key, value)
    }

    override fun buttonTapped() {
        saveKeypad()
    }

    /**
     * Called as the required name field changes, so the button tracks isSaveEnabled while typing.
     */
    override fun requiredFieldDidChange() {
        buttonCell?.setEnabled(isSaveEnabled())
    }

    override fun textDidChange(key: String, value: String?) {
        // A null value removes the key; for keypadName that turns save off.
        keypadData.put(key, value)
    }

    /**
     * Sends the whole keypadData as it stands. UI work in the callback is wrapped in runOnUiThread
     * so it runs on the UI thread. The loading HUD is hidden on both paths.
     */
    private fun saveKeypad() {
        showLoading()
        val apiClient = ApiClient(this)
        apiClient.createKeypad( keypadData) { uuid, error ->
            Log.d("DUPLICATEKEYPAD", "got create keypad response: $error")
            if (error != null) {
                runOnUiThread {
                    hideLoading()
                    errorDialog(error)
                }
            } else {
                runOnUiThread {
                    hideLoading()
                    // Only callers that asked with setResult get the uuid back; other callers are
                    // sent to MainActivity, and this screen is not finished.
                    if (setResult) {
                        val intent = Intent().apply {
                            putExtra("uuid", uuid)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        val intent = Intent(this, MainActivity::class.java).apply {
                            // A flag value of 0 adds no flags.
                            addFlags(0)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The HUD cannot be cancelled and blocks input until hideLoading runs; its reference is kept
     * so it can be dismissed.
     */
    fun showLoading() {
        runOnUIThreadIfValid {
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
     * Does nothing if no HUD was shown.
     */
    fun hideLoading() {
        runOnUIThreadIfValid {
            dialog?.dismiss()
        }
    }
}
