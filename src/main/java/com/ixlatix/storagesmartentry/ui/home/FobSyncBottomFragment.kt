/*
 * Shows a bottom sheet listing the active fobs that the database observes, and dismisses itself
 * once that list is empty. While the sheet is started it is the device controller's delegate; from
 * its first resume it is also the error delegate. When a device unlocks and its hardware version
 * contains "f", the sheet disconnects that device two seconds later. Error callbacks become
 * dialogs on the host activity, and the owner's listener hears about the dismissal from onDestroy.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity

import java.util.Locale

class FobSyncBottomFragment():
    BottomSheetDialogFragment(),
    OnRecyclerViewItemClickListener<PersistedNokeDevice>,
    NokeDeviceController.DeviceControllerDelegate,
    NokeDeviceController.DeviceErrorDelegate
{

    private lateinit var adapter: RecyclerViewAdapter<PersistedNokeDevice>
    private lateinit var close: ImageView
    private lateinit var recyclerView: RecyclerView
    // Called from onDestroy, so it fires however the sheet goes away: the close button, an empty
    // fob list or any other dismissal.
    var delegate: SyncFobListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_fob_sync_bottom,
            container,
            false
        )

        setViews(view)
        setListeners()

        // Must run after setViews, because the observer writes into the lateinit adapter that
        // setViews creates.
        fetchData()

        return view
    }

    private fun setViews(view: View) {
        close = view.findViewById(R.id.close)
        recyclerView = view.findViewById(R.id.recycler_view)
        activity?.let {
            recyclerView.layoutManager = LinearLayoutManager(it)
            // Starts empty; only the observer in fetchData fills it.
            adapter = RecyclerViewAdapter(mutableListOf(), this, R.layout.client_unit_cell)
            recyclerView.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Set again on every resume, so this sheet becomes the error delegate whenever it
            // returns to the foreground.
            NokeDeviceController.getInstance(it).setErrorDelegate(this)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // Paired with onStop, so device callbacks reach this sheet only while it is started.
            NokeDeviceController.getInstance(it).setDelegate(this)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            NokeDeviceController.getInstance(it).setDelegate(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate?.onDismissed()
    }

    private fun setListeners() {
        close.setOnClickListener { closeTapped() }
    }

    private fun closeTapped() {
        // Posted to the UI thread because closeTapped is also reached from the data observer, not
        // only from a click.
        activity?.runOnUiThread {
            dismiss()
        }
    }

    private fun fetchData() {
        // The database helper hands back its LiveData through a callback. Registering an observer
        // has to happen on the main thread, hence runOnUiThread, and tying it to
        // viewLifecycleOwner stops updates once the view is destroyed.
        activity?.let { it ->
            DatabaseHelper(it).observeActiveFobs { data ->
                if (data != null) {
                    it.runOnUiThread {
                        data.observe(viewLifecycleOwner,object : androidx.lifecycle.Observer<List<PersistedNokeDevice>>{
                            override fun onChanged(fobs: List<PersistedNokeDevice>) {
                                if (fobs != null) {
                                    adapter.setItems(fobs)
                                    // An empty list closes the sheet, and this includes the very
                                    // first emission, so the sheet never stays open with no fobs.
                                    if (fobs.isEmpty()) {
                                        closeTapped()
                                    }
                                }
                            }
                        })

                    }
                }
            }
        }
    }

    override fun onItemClick(item: PersistedNokeDevice, position: Int?) {}

    override fun didConnect(noke: NokeDevice) {
    }

    override fun didDisconnect(noke: NokeDevice) {
    }

    override fun didUnlock(noke: NokeDevice) {
        Log.d("TAG","DID UNLOCK!" + noke.hardwareVersion)
        // Lowercasing with Locale.ROOT makes the match independent of the device's locale. For
        // example, "3F" becomes "3f" and is disconnected, while a version with no f stays
        // connected.
        if(noke.hardwareVersion.lowercase(Locale.ROOT).contains("f")){
            activity?.let {
                it.runOnUiThread {
                    // Handler() binds to the current thread's looper, which is the main thread
                    // here, so the disconnect runs on the UI thread 2000 ms after the unlock.
                    Handler().postDelayed({
                        NokeDeviceController.getInstance(it).disconnectDevice(noke)
                    }, 2000)
                }
            }
        }
    }

    override fun didError(noke: NokeDevice, error: SEError) {
        super.didError(noke, error)
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {
    }

    override fun showBluetoothErrorDialog(mac: String) {
        activity?.let {
            it.checkLockNoBluetooth(mac)
        }
    }

    override fun showErrorDialog(message: String) {
        activity?.let {
            it.runOnUiThread {
                // The OK button has an empty handler, so pressing it only closes the dialog.
                val dialog: AlertDialog = AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setNegativeButton(
                        R.string.ok
                    ) { dialog, which -> }
                    .create()
                // Showing the dialog on a finishing activity is skipped, and any exception from
                // show is logged, so a stale window cannot crash the app.
                try {
                    if (!it.isFinishing) {
                        dialog.show()
                    }
                } catch (e: Exception) {
                    Log.e("DIALOG", "Bad Token Exception")
                }
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        activity?.let {
            it.errorDialog(error)
        }
    }

    override fun didDismissError() {
    }

    override fun locationAccessNotGranted() {
        (activity as? MainActivity)?.let {
            it.locationAccessRequiredDialog()
        }
    }
    // Implemented by the sheet's owner to learn when the sheet has been destroyed.
    interface SyncFobListener {
        fun onDismissed()
    }
}
