/*
 * Shows a bottom sheet that lists units or site entries from the local database and turns
 * lock-controller errors into dialogs. onCreateView builds the views, wires the close button and
 * starts observing the database. Both the list's access type and the title depend on whether the
 * permission helper reports a client user. On each resume, the sheet registers itself as the
 * shared device controller's error delegate, so device errors are shown through the hosting
 * activity. Item taps are received but do nothing.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity

class EntriesBottomFragment : BottomSheetDialogFragment(), OnRecyclerViewItemClickListener<SEUnitandDevices>,
    NokeDeviceController.DeviceErrorDelegate {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>
    private lateinit var close: ImageView
    private lateinit var title: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_entries_bottom, container, false)
        // setViews must run first, because setListeners and fetchData use the lateinit close
        // button and adapter that it assigns.
        setViews(view)
        setListeners()
        fetchData()
        return view
    }

    override fun onResume() {
        super.onResume()
        // getInstance needs the activity as context, so the delegate is only set while the
        // fragment is attached.
        activity?.let { NokeDeviceController.getInstance(it).setErrorDelegate(this) }
    }

    private fun setViews(view: View) {
        close = view.findViewById(R.id.close)

        title = view.findViewById(R.id.title)
        updateTitle()

        recyclerView = view.findViewById(R.id.recycler_view)
        activity?.let {
            recyclerView.layoutManager = LinearLayoutManager(it)
            // The adapter starts empty, and fetchData's observer fills it by replacing its items.
            adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell)
            recyclerView.adapter = adapter
        }
    }

    private fun updateTitle() {
        activity?.let {
            // Clients get the units title, which matches the Rentable list that fetchData loads
            // for them. Everyone else sees entries, which matches the Site list.
            if (PermissionHelper(it).isClient()) {
                title.text = getString(R.string.units)
            } else {
                title.text = getString(R.string.entries)
            }
        }
    }

    private fun setListeners() {
        close.setOnClickListener { closeTapped() }
    }

    override fun onItemClick(item: SEUnitandDevices, position: Int?) {

    }

    private fun closeTapped() {
        dismiss()
    }

    private fun fetchData() {
        activity?.let {
            it.runOnUiThread {
                // Clients see their rentable units, other users see site entries
                if (PermissionHelper(it).isClient()) {
                    // The observer is bound to viewLifecycleOwner, so updates stop when the
                    // sheet's view is destroyed. Each emission replaces the whole adapter list,
                    // and null emissions are ignored.
                    AppDatabase.getAppDatabase(it).seUnitDao().observeAllOfAccessType(AccessType.Rentable).observe(viewLifecycleOwner,  { items ->
                        items?.let { items -> adapter.setItems(items) }
                    })
                } else {
                    AppDatabase.getAppDatabase(it).seUnitDao().observeAllOfAccessType(AccessType.Site).observe(viewLifecycleOwner,  { items ->
                        items?.let { items -> adapter.setItems(items) }
                    })
                }
            }
        }
    }

    override fun showBluetoothErrorDialog(mac: String) {
        activity?.let {
            // The MAC address is passed to the activity extension, which handles the Bluetooth
            // check and its messaging.
            it.checkLockNoBluetooth(mac)
        }
    }

    override fun showErrorDialog(message: String) {
        activity?.let {
            it.runOnUiThread {
                // The dialog has only an OK button, and that button does nothing beyond dismissing
                // it.
                val dialog = AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setNegativeButton(R.string.ok) { _, _ ->

                    }.create()

                try {
                    // The dialog is not shown if the activity is finishing. Any exception from
                    // show() is logged instead of crashing the app.
                    if (!it.isFinishing) {
                        dialog.show()
                    }
                } catch (ex: Exception) {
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

    override fun locationAccessNotGranted() {
        val activity = activity

        // Only a MainActivity host shows the location dialog; under any other host, the callback
        // has no effect.
        if (activity is MainActivity) {
            activity.locationAccessRequiredDialog()
        }
    }
}
