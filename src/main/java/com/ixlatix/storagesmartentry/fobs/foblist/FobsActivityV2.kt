/*
 * Shows the view model's fob devices in a list and turns its UI events into screens for adding a
 * fob, updating a fob's firmware or viewing a fob's details. Devices, error messages and events
 * all arrive as LiveData observed in onCreate, tied to this activity's lifecycle. Scan and detail
 * screens report back through one launcher that refreshes the list on an OK result. The firmware
 * screen instead hands the updated fob's MAC address back to the view model.
 */
package com.ixlatix.storagesmartentry.fobs.foblist

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.common.adapters.DeviceListAdapter
import com.ixlatix.storagesmartentry.databinding.ActivityFobsV2Binding
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareActivityV2
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2
import com.ixlatix.storagesmartentry.ui.fobs.FobDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FobsActivityV2 : Hilt_FobsActivityV2() {
    
    private lateinit var binding: ActivityFobsV2Binding
    private val viewModel: FobListViewModel by viewModels()
    private lateinit var deviceListAdapter: DeviceListAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fobs_v2)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update while this activity is active.
        binding.lifecycleOwner = this
        
        // The adapter must exist before observeDevices, because that observer calls submitList on
        // the lateinit adapter.
        setupRecyclerView()
        observeDevices()
        observeErrors()
        observeUIEvents()
    }
    
    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one after onCreate and each return from a
        // screen started below.
        viewModel.setDelegate()
    }
    
    private fun setupRecyclerView() {
        deviceListAdapter = DeviceListAdapter(viewModel)
        binding.deviceRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@FobsActivityV2)
            adapter = deviceListAdapter
        }
    }
    
    private fun observeDevices() {
        viewModel.devices.observe(this) { devices ->
            debugLog("FobsActivityV2", "Devices: ${devices.map { it.connectionState }}")
            deviceListAdapter.submitList(devices)
        }
    }
    
    private fun observeErrors() {
        viewModel.onError.observe(this) { message ->
            errorDialog(message)
        }
    }
    
    private fun observeUIEvents() {
        viewModel.uiEvents.observe(this) { event ->
            when (event.type) {
                // UpdateFirmware and Details need a non-null data string, a MAC address and a
                // device UUID respectively, while Add ignores data.
                UIEventType.UpdateFirmware -> showFirmwareUpgradeDialog(event.data!!)
                UIEventType.Add -> addDevice()
                UIEventType.Details -> showFobDetails(event.data!!)
            }
        }
    }
    
    /**
     * Registered as a property so that registration happens before the activity is started, as the
     * Activity Result API requires; any result other than RESULT_OK, such as a cancelled scan,
     * leaves the list unchanged.
     */
    private val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }
    
    private fun addDevice() {
        val scan = Intent(this, ScanFobActivityV2::class.java)
        scan.putExtra("scanType", "TenantAdd")
        refreshLauncher.launch(scan)
    }
    
    private fun showFirmwareUpgradeDialog(mac: String) {
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.update_required)
            .setMessage(R.string.fob_firmware_update_required)
            .setNegativeButton(R.string.update) { _, _ ->
                updateFirmware(mac)
            }.create()
        alert.show()
    }
    
    private val updateFirmwareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This is null when the firmware screen returns no data or no mac_address extra,
                // and that null is still passed on.
                val mac = result.data?.getStringExtra("mac_address")
                viewModel.firmwareUpdateComplete(mac)
            }
        }
    
    private fun updateFirmware(mac: String) {
        val intent = Intent(this, UpdateFobFirmwareActivityV2::class.java)
        intent.putExtra("mac_address", mac)
        updateFirmwareLauncher.launch(intent)
    }
    
    private fun showFobDetails(uuid: String) {
        val intent = Intent(this, FobDetailActivity::class.java)
        intent.putExtra("deviceUUID", uuid)
        // Details shares the refresh launcher, so an OK result from the detail screen reloads the
        // list too.
        refreshLauncher.launch(intent)
    }
    
    enum class UIEventType {
        UpdateFirmware,
        Add,
        Details
    }
    
    /**
     * data defaults to null, which suits Add events.
     */
    data class UIEvent(val type: UIEventType, val data: String? = null)
}
