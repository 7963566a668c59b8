/*
 * Shows a live diagnostics table for the single lock passed in the launching intent under
 * "device". onCreate copies its name and mac, builds the row labels, attaches the adapter and
 * registers this activity as both delegates of the shared NokeDeviceController; onDestroy clears
 * those registrations only if they still point here. Controller callbacks write plain string
 * fields and then call notifyDataSetChanged, and bindData reads those fields back by matching each
 * row's label. When the lock with the matching mac is discovered while no connection is pending,
 * scanning stops and a connection starts; a disconnect resets the fields and allows a new
 * connection attempt after five seconds.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.constants.RequestType
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.getConnectionStateEnum
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper
import com.ixlatix.storagesmartentry.helpers.VoltageFormatHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.views.ImageCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Acts as its own adapter binder and click listener and as the receiver for device, connection and
 * diagnostics callbacks from the controller.
 */
class DiagnosticLockActivity() : AppCompatActivity(), NokeDeviceController.DiagnosticsDelegate, DeviceControllerDelegate, OnRecyclerViewItemClickListener<String>, DataBinder<String> {

    companion object {
        val TAG = "DiagnosticLockActivity"
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<String>
    private var device: PersistedNokeDevice? = null
    /**
     * Keeps didDiscover from issuing a second connect for the same lock. It is set to true when a
     * connect starts and goes back to false five seconds after that lock disconnects.
     */
    var isConnecting: Boolean = false

    /**
     * Holds localized labels, not keys. bindData finds a row's value by comparing against the same
     * getString calls, so if two labels resolved to equal text, the earlier branch would win for
     * both.
     */
    var rows = listOf<String>()
    var name = ""
    var mac = ""
    var connectionState = ""
    /**
     * The "-" placeholder is shown until didGetDiagnostics fills in a value, and resetToDefaults
     * restores it.
     */
    var lockState = "-"
    var LEDState = "-"
    var temperature = "-"
    var batteryVoltage= "-"
    var wiredVoltage = "-"
    var interiorMotion = "-"
    var exteriorMotion = "-"
    var batteryChargingControl = "-"
    var batteryChargingStatus = "-"
    var touchSensorState = "-"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic_lock)
        setTitle(getString(R.string.lock_diagnostics))
        // Without a "device" extra, none of the setup runs: rows stays empty, the adapter is never
        // assigned and no delegate is registered.
        intent?.apply {
            if (this.hasExtra("device")) {
                device = this.getParcelableExtra<PersistedNokeDevice>("device")
                device?.apply {
                    this@DiagnosticLockActivity.name = this.name
                    this@DiagnosticLockActivity.mac = this.mac
                }
                setRows()
                setViews()
                // Registration comes after setViews, so the adapter already exists before any
                // callback calls notifyDataSetChanged on it.
                NokeDeviceController.getInstance(this@DiagnosticLockActivity).diagnosticsDelegate = this@DiagnosticLockActivity
                NokeDeviceController.getInstance(this@DiagnosticLockActivity).delegate = this@DiagnosticLockActivity
            }
        }
    }

    override fun onDestroy() {
        val controller = NokeDeviceController.getInstance(this)
        // The identity check leaves alone any delegate that another screen registered on the
        // shared controller after this one.
        if (controller.diagnosticsDelegate === this) {
            controller.diagnosticsDelegate = null
        }
        if (controller.delegate === this) {
            controller.delegate = null
        }
        super.onDestroy()
    }

    private fun setRows() {
        rows = listOf(
            getString(R.string.name),
            getString(R.string.mac),
            getString(R.string.connection_state),
            getString(R.string.lock_state),
            getString(R.string.led_state),
            getString(R.string.temperature),
            getString(R.string.battery_voltage),
            getString(R.string.wired_voltage),
            getString(R.string.interior_motion),
            getString(R.string.exterior_motion),
            getString(R.string.battery_charging_control),
            getString(R.string.battery_charging_state),
            getString(R.string.touch_sensor_state)
        )
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Passes this activity twice, because it implements both OnRecyclerViewItemClickListener
        // and DataBinder for the adapter.
        adapter = RecyclerViewAdapter(rows, this, R.layout.image_cell, this)
        recyclerView.adapter = adapter
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<String>, item: String, position: Int?) {
        // Cells that are not ImageCell are left untouched.
        val imageCell = holder.cell as? ImageCell
        imageCell?.apply {
            textView.text = item
            if (item == getString(R.string.name)) {
                this.setImage(null)
                detailTextView.text = name
            } else if (item == getString(R.string.mac)) {
                this.setImage(null)
                detailTextView.text = mac
            } else if (item == getString(R.string.connection_state)) {
                this.setImage(getDrawableHelper(R.drawable.bluetooth))
                detailTextView.text = connectionState
            } else if (item == getString(R.string.lock_state)) {
                this.setImage(getDrawableHelper(R.drawable.lock))
                detailTextView.text = lockState
            } else if (item == getString(R.string.led_state)) {
                this.setImage(getDrawableHelper(R.drawable.led_lighting))
                detailTextView.text = LEDState
            } else if (item == getString(R.string.temperature)) {
                this.setImage(getDrawableHelper(R.drawable.thermometer))
                detailTextView.text = temperature
            } else if (item == getString(R.string.battery_voltage)) {
                this.setImage(getDrawableHelper(R.drawable.battery))
                // Holds the raw reading. If it parses as an integer, it is formatted with the
                // volts suffix; otherwise "-" or any non-numeric text is shown as it is.
                val voltageInt = batteryVoltage.toIntOrNull()
                if (voltageInt != null) {
                    detailTextView.text = VoltageFormatHelper.formatVoltage(voltageInt, getString(R.string.volts))
                } else {
                    detailTextView.text = batteryVoltage
                }
            } else if (item == getString(R.string.wired_voltage)) {
                this.setImage(getDrawableHelper(R.drawable.wire))
                val voltageInt = wiredVoltage.toIntOrNull()
                if (voltageInt != null) {
                    detailTextView.text = VoltageFormatHelper.formatVoltage(voltageInt, getString(R.string.volts))
                } else {
                    detailTextView.text = wiredVoltage
                }
            } else if (item == getString(R.string.interior_motion)) {
                this.setImage(getDrawableHelper(R.drawable.move))
                detailTextView.text = interiorMotion
            } else if (item == getString(R.string.exterior_motion)) {
                this.setImage(getDrawableHelper(R.drawable.motion_detector))
                detailTextView.text = exteriorMotion
            } else if (item == getString(R.string.battery_charging_control)) {
                this.setImage(getDrawableHelper(R.drawable.energy))
                detailTextView.text = batteryChargingControl
            } else if (item == getString(R.string.battery_charging_state)) {
                this.setImage(getDrawableHelper(R.drawable.charge))
                detailTextView.text = batteryChargingStatus
            } else if (item == getString(R.string.touch_sensor_state)) {
                this.setImage(getDrawableHelper(R.drawable.touch))
                detailTextView.text = touchSensorState
            }
        }
    }

    override fun onItemClick(item: String, position: Int?) {
        // Do nothing
    }

    override fun didConnect(noke: NokeDevice) {
        // Updates the persisted device's state from the connected NokeDevice, then reads the
        // display string back from the persisted device. Without a device, "-" is shown.
        device?.apply {
            connectionState = noke.getConnectionStateEnum()
        }
        connectionState = device?.getConnectionStateString(this) ?: "-"
        // Callbacks are posted to the main thread before touching the adapter.
        runOnUiThread { adapter.notifyDataSetChanged() }
    }

    override fun didDisconnect(noke: NokeDevice) {
        Log.w("DIAGNOSTICS", "DID DISCONNECT")
        device?.apply {
            // Only a disconnect of the lock shown on this screen clears the table.
            if (noke.mac == this.mac) {
                resetToDefaults()
                runOnUiThread { adapter.notifyDataSetChanged() }
                // Allow reconnecting again after a short pause
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(5_000)
                        isConnecting = false
                    }
                }
            }
        }
    }

    override fun didUnlock(noke: NokeDevice) {
        // no-op
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        device?.apply {
            // For example, the first discovery of the matching mac sets isConnecting and connects.
            // Repeat discoveries are ignored until the flag is cleared after a disconnect.
            if (noke.mac == this.mac && !isConnecting) {
                isConnecting = true
                NokeDeviceController.getInstance(this@DiagnosticLockActivity).stopScanning(this@DiagnosticLockActivity)
                // Connects using the persisted device record with RequestType.None, so no further
                // request type is attached to the connection.
                NokeDeviceController.getInstance(this@DiagnosticLockActivity).connectToDevice(this, this@DiagnosticLockActivity, RequestType.None)
            }
        }
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {
        // no-op
    }

    override fun didGetDiagnostics(diagnostics: JSONObject?) {
        diagnostics?.apply {
            // Each key falls back when it is missing. A missing "lockState" becomes "-", which
            // lockState turns into the Unknown label, and a missing motion or charging flag
            // becomes "0", which yesOrNo turns into "No".
            lockState = lockState(getOptionalString(this, "lockState") ?: "-")
            LEDState = ledString(getOptionalString(this, "ledState") ?: "-")
            // A missing temperature becomes 0, shown as "0°C" or "32°F", rather than the "-"
            // placeholder.
            temperature = tempString(getOptionalString(this, "temperature")?.toInt() ?: 0)
            batteryVoltage = getOptionalString(this, "batteryVoltage") ?: "-"
            wiredVoltage = getOptionalString(this, "wiredVoltage") ?: "-"
            interiorMotion = yesOrNo(getOptionalString(this, "interiorMotion") ?: "0")
            exteriorMotion = yesOrNo(getOptionalString(this, "exteriorMotion") ?: "0")
            batteryChargingControl = yesOrNo(getOptionalString(this, "batteryChargingControl") ?: "0")
            batteryChargingStatus = yesOrNo(getOptionalString(this, "batteryChargingStatus") ?: "0")
            touchSensorState = touchSensorString(getOptionalString(this, "touchSensorState") ?: "-")
            runOnUiThread { adapter.notifyDataSetChanged() }
        }
    }

    /**
     * Unlike the initial empty value, the connection state is set to the disconnected label. Name
     * and mac are kept.
     */
    fun resetToDefaults() {
        connectionState = getString(R.string.disconnected)
        lockState = "-"
        LEDState = "-"
        temperature = "-"
        batteryVoltage= "-"
        wiredVoltage = "-"
        interiorMotion = "-"
        exteriorMotion = "-"
        batteryChargingControl = "-"
        batteryChargingStatus = "-"
        touchSensorState = "-"
        runOnUiThread { adapter.notifyDataSetChanged() }
    }

    /**
     * Maps the lock-state text from the diagnostics to a localized label. Any other value,
     * including "-", gives Unknown.
     */
    fun lockState(from: String): String {
        return when (from) {
            "locked" -> getString(R.string.Locked)
            "unlocked" -> getString(R.string.Unlocked)
            "open" -> getString(R.string.Open)
            "ugly" -> getString(R.string.Ugly)
            else -> getString(R.string.Unknown)
        }
    }

    /**
     * Only "off", "red" and "green" are recognised, and everything else shows Unknown.
     */
    fun ledString(from: String): String {
        return when (from) {
            "off" -> getString(R.string.Off)
            "red" -> getString(R.string.Red)
            "green" -> getString(R.string.Green)
            else -> getString(R.string.Unknown)
        }
    }

    /**
     * Reads the display preference on every call. The Fahrenheit path uses integer division: 25
     * gives 225 / 5 + 32 = 77°F, and 21 gives 189 / 5 = 37, plus 32 = 69°F.
     */
    fun tempString(from: Int): String {
        val sprefs = SharedPreferencesHelper(this)
        return if (sprefs.getTemperatureDisplay() == "celsius") {
            "$from\u00B0C"
        } else {
            "${from * 9 / 5 + 32}\u00B0F"
        }
    }

    /**
     * Recognises only the exact strings "touched" and "notTouched".
     */
    fun touchSensorString(from: String): String {
        return when (from) {
            "touched" -> getString(R.string.touched)
            "notTouched" -> getString(R.string.not_touched)
            else -> getString(R.string.Unknown)
        }
    }

    /**
     * Parses the flag as an integer: 0 gives "No", 1 gives "Yes" and any other integer gives
     * "Unknown". These three results are literal English text, not string resources.
     */
    fun yesOrNo(from: String): String {
        return when (from.toInt()) {
            0 -> "No"
            1 -> "Yes"
            else -> "Unknown"
        }
    }

    override fun didDismissError() {
        // no-op
    }

    override fun didError(device: NokeDevice, e: SEError) {
        // Passes errors to the default handling defined on DeviceControllerDelegate.
        super<DeviceControllerDelegate>.didError(device, e)
    }

    override fun onNokeJammedLocking(noke: NokeDevice) {
        // Jam reports are shown to the user as an attention dialog. Both jam callbacks differ only
        // in the message resource.
        basicDialog(getString(R.string.attention), getString(R.string.jammed_locking))
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {
        basicDialog(getString(R.string.attention), getString(R.string.jammed_unlocking))
    }
}
