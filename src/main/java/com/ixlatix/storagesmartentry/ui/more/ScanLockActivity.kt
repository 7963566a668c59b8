/*
 * Scans for devices through NokeDeviceController between onResume and onPause. It collects those
 * that are not fobs and have no database record for their MAC. didDiscover adds each MAC to
 * checkedMacs before the database lookup, so a device is looked up once and later sightings only
 * refresh the list. showDevices filters the collected devices by isAdded and the search text, then
 * sorts them, and runs after every change to devices, query or sort order. Tapping a device hands
 * its MAC and hardware version, plus this screen's extras, to AddLockActivity, whose RESULT_OK is
 * passed back up.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.databinding.ActivityScanLockBinding
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.qrscanner.ScanQrActivity
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockActivity
import com.ixlatix.storagesmartentry.views.ScanDeviceCell

/**
 * Where adding a lock starts: lists the locks, keypads and unit controllers in range that the site
 * does not have yet (no fobs), strongest signal first, and opens AddLockActivity for the one tapped.
 * The extras "mode" (ScanType), "unitName", "deviceCount" and "deviceToRemove" go on to that
 * screen; when it ends with RESULT_OK (a replaced or created lock) this screen ends with it.
 */
class ScanLockActivity : AppCompatActivity(), NokeDeviceController.DeviceControllerDelegate,
    NokeDeviceController.DeviceErrorDelegate, OnRecyclerViewItemClickListener<NokeDevice>,
    DataBinder<NokeDevice>, SearchView.OnQueryTextListener {

    /**
     * Read from the "mode" string extra by name. Only Add changes anything here, letting the unit
     * name become the title.
     */
    enum class ScanType { Scan, Add }

    private lateinit var binding: ActivityScanLockBinding
    private lateinit var adapter: RecyclerViewAdapter<NokeDevice>

    /** Unassigned devices seen so far, and every MAC already looked up in the database. */
    private val devices = mutableListOf<NokeDevice>()
    /**
     * Only grows. A MAC found in the database stays here and is not looked up again while this
     * activity lives.
     */
    private val checkedMacs = mutableSetOf<String>()
    private var query = ""
    /**
     * When false the list sorts by signal strength; when true it sorts by name, or by MAC when the
     * name is null.
     */
    private var sortByName = false

    /**
     * Registered as a field initializer, since result launchers have to be registered before the
     * activity starts. Only RESULT_OK is passed on with its data; any other result leaves this
     * screen open to pick another device.
     */
    private val addLockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanLockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or unknown mode falls back to Scan.
        val scanType = ScanType.values().firstOrNull { it.name == intent?.getStringExtra("mode") } ?: ScanType.Scan
        // The unit name becomes the title only in Add mode. Otherwise, or without a name, the
        // generic scanner title is used.
        title = intent?.getStringExtra("unitName")?.takeIf { scanType == ScanType.Add } ?: getString(R.string.lock_scanner)

        binding.searchView.setOnQueryTextListener(this)
        binding.sortButton.setOnClickListener {
            sortByName = !sortByName
            showDevices()
        }
        binding.scanQrCode.setText(R.string.scan_qr_code)
        binding.scanQrCode.setOnClickListener { scanQrCodeTapped() }

        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.scan_device_cell, this)
        adapter.headerString = getString(R.string.searching)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        showDevices()
    }

    override fun onResume() {
        super.onResume()
        val controller = NokeDeviceController.getInstance(this)
        // Delegates are set again on every resume before scanning starts, so this screen receives
        // the discoveries.
        controller.setDelegate(this)
        controller.setErrorDelegate(this)
        controller.startScanningForAllDevices()
        // Redraws from what was collected before the pause.
        showDevices()
    }

    override fun onPause() {
        super.onPause()
        NokeDeviceController.getInstance(this).stopScanningForAllDevices()
    }

    private fun showDevices() {
        val shown = devices.filter {
            // The query matches the MAC or the name, ignoring case, and an empty query shows
            // everything. Devices flagged isAdded stay in the list but are hidden.
            !it.isAdded && (query.isEmpty() || it.mac.contains(query, true) || (it.name ?: "").contains(query, true))
        }
        // Strongest signal first means highest RSSI, so -48 dBm comes before -70 dBm.
        adapter.setItems(if (sortByName) shown.sortedBy { it.name ?: it.mac } else shown.sortedByDescending { it.rssi })
    }

    private fun scanQrCodeTapped() {
        val intent = Intent(this, ScanQrActivity::class.java)
        intent.putExtra("scanType", "lock")
        // The QR scanner is started without a result, so a lock added that way does not end this
        // screen.
        this.intent?.getStringExtra("unitName")?.let { intent.putExtra("unitName", it) }
        startActivity(intent)
    }

    override fun onItemClick(item: NokeDevice, position: Int?) {
        val intent = Intent(this, AddLockActivity::class.java)
        // unitName, deviceCount and deviceToRemove pass through when this screen was given them.
        this.intent?.extras?.let { intent.putExtras(it) }
        // Set after copying the extras, so these two values replace any extras of the same name.
        intent.putExtra("mac", item.mac)
        intent.putExtra("type", item.hardwareVersion)
        addLockLauncher.launch(intent)
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<NokeDevice>, item: NokeDevice, position: Int?) {
        (holder.cell as? ScanDeviceCell)?.let {
            it.name.text = item.name ?: item.mac
            it.detail.text = "${item.mac}  ${item.hardwareVersion}"
            it.signalStrengthLabel.text = "${item.rssi} dBm"
        }
    }

    // DEVICE CONTROLLER DELEGATE

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        // Fobs are never listed.
        if (type == DeviceType.Fob) return
        // A MAC already checked is either listed or stored, so the list is only refreshed.
        if (!checkedMacs.add(noke.mac)) {
            showDevices()
            return
        }
        // Only devices with no stored record are added. The add runs on the UI thread because the
        // lookup answers in a callback.
        DatabaseHelper(this).deviceByMac(noke.mac) { stored ->
            if (stored == null) runOnUiThread {
                devices.add(noke)
                showDevices()
            }
        }
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {}

    override fun didConnect(noke: NokeDevice) {}

    override fun didDisconnect(noke: NokeDevice) {}

    override fun didUnlock(noke: NokeDevice) {}

    override fun didDismissError() {}

    // DEVICE ERROR DELEGATE

    override fun showBluetoothErrorDialog(mac: String) {}

    /**
     * Controller errors are shown as dialogs; the Bluetooth error callback above does nothing.
     */
    override fun showErrorDialog(message: String) = basicDialog(null, message)

    override fun showErrorDialog(error: SEError) = errorDialog(error)

    override fun locationAccessNotGranted() = locationAccessRequiredDialog()

    // SEARCH

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filtering is live on every change of text, so submitting adds nothing.
        query = newText ?: ""
        showDevices()
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = true
}
