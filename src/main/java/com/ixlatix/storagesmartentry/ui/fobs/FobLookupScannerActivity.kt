/*
 * Lists nearby fobs while the screen is in front, collecting them from the shared
 * NokeDeviceController. onResume makes this activity the controller's delegate and starts
 * scanning; onPause stops it. Each discovery of a fob adds it once by MAC and re-sorts the list by
 * rssi, and a tap passes the MAC to the lookup screen.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.views.ScanDeviceCell

/**
 * Lists the fobs in range, strongest signal first (a squeezed fob comes up); tapping one looks it
 * up in FobLookupActivity.
 */
class FobLookupScannerActivity : AppCompatActivity(), NokeDeviceController.DeviceControllerDelegate,
    NokeDeviceController.DeviceErrorDelegate, OnRecyclerViewItemClickListener<NokeDevice>, DataBinder<NokeDevice> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<NokeDevice>
    /**
     * One entry per MAC in discovery order; a later discovery of a known MAC does not replace its
     * entry, and the adapter gets a sorted copy.
     */
    private val fobs = mutableListOf<NokeDevice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fob_lookup_scanner)
        title = getString(R.string.fob_lookup)

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.scan_device_cell, this)
        adapter.headerString = getString(R.string.squeeze_your_fob_to_start)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        val controller = NokeDeviceController.getInstance(this)
        // Delegates are set on every resume because the controller is shared and another screen
        // may have set its own.
        controller.setDelegate(this)
        controller.setErrorDelegate(this)
        controller.startScanningForAllDevices()
    }

    override fun onPause() {
        super.onPause()
        // Scanning stops whenever the screen leaves the front; the found fobs stay listed for the
        // next resume.
        NokeDeviceController.getInstance(this).stopScanningForAllDevices()
    }

    override fun onItemClick(item: NokeDevice, position: Int?) {
        val intent = Intent(this, FobLookupActivity::class.java)
        // The lookup screen receives the MAC under "mac".
        intent.putExtra("mac", item.mac)
        startActivity(intent)
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<NokeDevice>, item: NokeDevice, position: Int?) {
        (holder.cell as? ScanDeviceCell)?.let {
            // An unnamed fob shows its MAC on both lines.
            it.name.text = item.name ?: item.mac
            it.detail.text = item.mac
            // The signal as received, e.g. "-60 dBm".
            it.signalStrengthLabel.text = "${item.rssi} dBm"
        }
    }

    // DEVICE CONTROLLER DELEGATE

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        // Locks and any other device type are ignored.
        if (type != DeviceType.Fob) return
        if (fobs.none { it.mac == noke.mac }) fobs.add(noke)
        // Strongest first: an rssi of -45 sorts above -70.
        adapter.setItems(fobs.sortedByDescending { it.rssi })
    }

    /**
     * Only didDiscover feeds the list; the other controller callbacks have nothing to do here.
     */
    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {}

    override fun didConnect(noke: NokeDevice) {}

    override fun didDisconnect(noke: NokeDevice) {}

    override fun didUnlock(noke: NokeDevice) {}

    override fun didDismissError() {}

    // DEVICE ERROR DELEGATE

    override fun showBluetoothErrorDialog(mac: String) {}

    /**
     * A plain message shows as a dialog with no title.
     */
    override fun showErrorDialog(message: String) = basicDialog(null, message)

    override fun showErrorDialog(error: SEError) = errorDialog(error)

    override fun locationAccessNotGranted() = locationAccessRequiredDialog()
}
