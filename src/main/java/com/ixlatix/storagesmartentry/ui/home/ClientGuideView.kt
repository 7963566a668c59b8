/*
 * Shows the user's storage units as a grid of tappable cells, built from a live database query,
 * and unlocks a unit's lock when its cell is tapped. In demo mode the grid lists demo units and
 * Site-access units as they come from a raw query. Otherwise every unit with devices is included,
 * and a non-Site unit with several devices is split into one cell per device. Swiping down
 * refreshes lock data from the API, pausing and restarting the shared NokeDeviceController scan
 * around it. The fragment registers itself as that controller's delegate when its views are set up
 * and again each time it is unhidden, so discovery and error callbacks reach it.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.FavoritesController
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity

class ClientGuideView: Fragment(), OnRecyclerViewItemClickListener<SEUnitandDevices>, NokeDeviceController.DeviceControllerDelegate, NokeDeviceController.DeviceErrorDelegate {
    private lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var selectedDeviceMac = ""
    private var currentPosition = 0
    /**
     * Created only for client users with at least five units, so it stays null otherwise and every
     * use goes through a null-safe call.
     */
    var favoritesController: FavoritesController? = null
    var displayingError = false
    lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>
    lateinit var favoritesBar: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_client_guide_view, container, false)
        setViews(view)
        activity?.let { safeActivity ->
            DatabaseHelper(safeActivity).totalUnitCount { unitCount ->
                if (PermissionHelper(safeActivity).isClient && unitCount >= 5) {
                    favoritesController = FavoritesController(safeActivity, safeActivity, favoritesBar)
                }
            }
        }
        Log.d("FAV", "on create")
        // In demo mode the spinner is simply cleared. Otherwise scanning stops, the API fetch
        // runs, and scanning restarts with 3000 only after the fetch completes.
        swipeRefreshLayout.setOnRefreshListener {
            activity?.let {
                if (SharedPreferencesHelper(it).demoMode) {
                    swipeRefreshLayout.isRefreshing = false
                } else {
                    NokeDeviceController.getInstance(it).stopScanning(it)
                    fetchUnits {
                        NokeDeviceController.getInstance(it).startScanning(3000)
                    }
                }
            }
        }
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity?.let {
                // Re-registers both delegates on becoming visible, so callbacks come back here
                // after another screen has used the controller.
                NokeDeviceController.getInstance(it).setErrorDelegate(this)
                NokeDeviceController.getInstance(it).setDelegate(this)
                DatabaseHelper(it).deviceCount("A") {
                    deviceCount ->

                    if (SharedPreferencesHelper(it).showNokeOneInstructions && PermissionHelper(it).isClient && (deviceCount?: 0) > 0) {
                        // The dialog fragment transaction is posted to the UI thread because the
                        // count comes back in a callback.
                        it.runOnUiThread {
                            showNokeOneInstructions(null, true)
                        }
                    }
                }
            }
        }

    }

    private fun setViews(view: View) {

        activity?.let {
            NokeDeviceController.getInstance(it).setErrorDelegate(this)
            NokeDeviceController.getInstance(it).setDelegate(this)
            // The adapter starts empty and is filled by the database observer that fetchData
            // attaches.
            adapter = RecyclerViewAdapter(arrayListOf(), this, R.layout.home_grid_cell)
            adapter.headerString = activity!!.getString(R.string.no_items_found, getString(R.string.units))
            recyclerView = view.findViewById(R.id.recycler_view)
            swipeRefreshLayout = view.findViewById(R.id.swipe_container)
            // The 12-column grid lets each cell width divide evenly. View type 0 spans the whole
            // row. Type 1 cells take 6 columns when the adapter has 1 or 2 items (two per row), 4
            // when it has 3 (three per row), and 3 otherwise (four per row). Any other type also
            // takes 3.
            val gridManager = GridLayoutManager(
                it,
                12
            )
            gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        0 -> 12
                        1 -> {
                            when (adapter.itemCount) {
                                1, 2 -> {
                                    6
                                }
                                3 -> {
                                    4
                                }
                                else -> {
                                    3
                                }
                            }
                        }
                        else -> 3
                    }
                }
            }
            recyclerView.layoutManager = gridManager
            recyclerView.adapter = adapter
            favoritesBar = view.findViewById(R.id.favorites_bar)
            // Called last because the observer it attaches writes straight into the adapter, which
            // must already exist.
            fetchData()
        }
    }

    /**
     * Only the unit's first device is used. A Discovered device is connected for unlocking, and
     * the unit's useCount is bumped, checked against favorites and saved. A disconnected Noke One
     * shows wake instructions for its mac without the button. Any other state, or a unit with no
     * device, does nothing.
     */
    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        position?.let {
            currentPosition = position
        }
        activity?.let {
            item.getFirstDevice(it)?.let { device ->
                if (device.connectionState == ConnectionState.Discovered) {
                    selectedDeviceMac = device.mac
                    NokeDeviceController.getInstance(it).connectToDevice(device, it, NokeDeviceController.RequestType.Unlock)
                    item.unit.apply { useCount += 1 }
                    favoritesController?.checkShouldUpdate()
                    DatabaseHelper(it).updateUnit(item.unit)
                } else if (device.isNokeOne && device.connectionState == ConnectionState.Disconnected) {
                    showNokeOneInstructions(device.mac, false)
                }
            }
        }
    }

    fun showNokeOneInstructions(mac: String?, showButton: Boolean) {
        val fragment = WakeLockDialogFragment()
        fragment.mac = mac
        // Not cancelable, so the user must act on the dialog to close it. commitAllowingStateLoss
        // lets the transaction go through even after the activity has saved its state.
        fragment.isCancelable = false
        fragment.showButton = showButton
        activity?.supportFragmentManager?.beginTransaction()?.add(fragment, "wakelock")?.commitAllowingStateLoss()
    }

    private fun fetchData() {
        activity?.let {
            it.runOnUiThread {
                if (it.let { it1 -> SharedPreferencesHelper(it1).demoMode == true }) {
                    // Demo rows go to the adapter unchanged, with no per-device splitting or
                    // empty-device filtering.
                    val sqlQueryString = "SELECT * FROM units WHERE demoMode == 1 OR accessType == 'Site'"
                    val query = SimpleSQLiteQuery(sqlQueryString)
                    DatabaseHelper(it).unitsWithFilter(query) { dataList ->
                        dataList?.let { liveData ->
                            it.runOnUiThread {
                                // This branch observes with the activity as lifecycle owner, while
                                // the live branch uses viewLifecycleOwner.
                                liveData.observe(it, androidx.lifecycle.Observer { units ->
                                    adapter.setItems(units ?: listOf())
                                })
                            }
                        }
                    }
                } else {
                    // Each emission rebuilds the cell list. A Site unit with devices stays one
                    // cell. A unit with two or more devices becomes one cell per device. A unit
                    // with exactly one device stays as is. A unit with no devices is dropped. For
                    // example, a Site unit with 3 devices gives 1 cell, while a non-Site unit with
                    // 3 devices gives 3 cells, each named after its device.
                    AppDatabase.getAppDatabase(it).seUnitDao().observeAllNoAlarm().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                        it?.let { unitsAndDevices ->
                            val unitArray = arrayListOf<SEUnitandDevices>()
                            for (item in unitsAndDevices) {
                                if (item.unit.accessType == AccessType.Site && item.devices.count() > 0) {
                                    unitArray.add(item)
                                } else if (item.devices.count() > 1) {
                                    // One entry per device, named after that device
                                    for (device in item.devices) {
                                        // Each cell gets its own copy of item.unit, so naming it
                                        // after its device leaves the other cells' names alone.
                                        val unitAndDevice = SEUnitandDevices()
                                        unitAndDevice.unit = Gson().fromJson(Gson().toJson(item.unit), SEUnit::class.java)
                                        unitAndDevice.unit.name = device.name
                                        unitAndDevice.devices = listOf(device)
                                        unitArray.add(unitAndDevice)
                                    }
                                } else if (item.devices.count() > 0) {
                                    unitArray.add(item)
                                }
                            }
                            adapter.setItems(unitArray)
                        }
                    })
                }
            }
        }
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        // Only fobs already added trigger the sync prompt; the cast assumes the host activity is
        // MainActivity.
        if (noke.isAdded) {
            if (type == DeviceType.Fob) {
                activity?.let {
                    (activity as MainActivity).showSyncFob()
                }
            }
        }
    }

    /**
     * After the user's locks are requested, the optional completion runs and then the refresh
     * spinner is cleared, both on the UI thread.
     */
    private fun fetchUnits(completion: (() -> Unit)? = null) {
        activity?.let { safeActivity ->
            ApiClient(safeActivity).getLocksByUser {
                safeActivity.runOnUiThread {
                    completion?.invoke()
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }


    /**
     * These controller callbacks are required by the delegate interface and do nothing here.
     */
    override fun didConnect(noke: NokeDevice) {
    }

    override fun didUnlock(noke: NokeDevice) {
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {

    }

    override fun didDisconnect(noke: NokeDevice) {

    }

    override fun didDismissError() {

    }

    override fun showBluetoothErrorDialog(mac: String) {
        // Passes the mac to the shared checkLockNoBluetooth helper, only while the fragment is
        // attached.
        activity?.let {
            checkLockNoBluetooth(it, mac)
        }
    }

    override fun showErrorDialog(message: String) {
        Log.d("NokeDeviceController", "ERROR DELEGATE ALERT")
        // displayingError keeps a second error from stacking a new dialog; it is reset when the
        // dialog is dismissed.
        if (!displayingError) {
            activity?.runOnUiThread(Runnable {
                // Built with a negative button and a dismiss listener that both clear
                // displayingError.
                val alertDialog = AlertDialog.Builder(context)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setNegativeButton(
                        R.string.ok
                    ) { dialog, id -> displayingError = false }
                    .setOnDismissListener { displayingError = false }
                    .create()
                // displayingError is set only after show succeeds. A finishing activity skips the
                // dialog, and a failure to show is logged instead of thrown.
                try {
                    if (!activity!!.isFinishing) {
                        alertDialog.show()
                        displayingError = true
                    }
                } catch (e: Exception) {
                    Log.e("DIALOG", "Bad Token Exception")
                }
            })
        }
    }

    override fun showErrorDialog(error: SEError) {
        // Structured errors go to the shared errorDialog helper and do not check displayingError.
        activity?.let { errorDialog(it, error) }
    }

    override fun locationAccessNotGranted() {
        (activity as? MainActivity)?.let {
            locationAccessRequiredDialog(it)
        }
    }

}
