/*
 * Shows the signed-in user's storage units as a grid of tiles and turns a tap on a tile into a
 * local Bluetooth unlock, an offer of a remote unlock, or wake-lock instructions, depending on the
 * device's current state. On creation it binds its views, sets itself as both the device delegate
 * and the error delegate of the shared NokeDeviceController, and starts observing unit rows from
 * the Room database. Each time the fragment is shown again, it repeats that delegate registration
 * and refreshes the on-site users banner. Controller callbacks and ClientGuideViewModel events end
 * up in dialogs, and the error and attention dialogs share one flag so that only one of them is on
 * screen at a time. For client users, a broadcast receiver refreshes the banner when users are
 * saved, and run() sends an empty message to every connected wearable node.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.constants.DeviceControllerDelegate
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.FavoritesController
import com.ixlatix.storagesmartentry.controllers.HapticsController
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locationAccessRequiredDialog
import com.ixlatix.storagesmartentry.extensions.noBluetoothUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.home.WakeLockDialogFragment
import com.ixlatix.storagesmartentry.ui.units.OnSiteUsersActivity
import com.ixlatix.storagesmartentry.viewmodels.SEUnitAndDevicesViewModel
import com.ixlatix.storagesmartentry.views.RipplePulseLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientGuideView : Hilt_ClientGuideView(), DeviceControllerDelegate, NokeDeviceController.DeviceErrorDelegate {

    /**
     * The viewModels() delegate scopes the view model to this fragment. It supplies unlock,
     * remoteUnlock and deviceByMac, plus the onError and showSuccessDialog LiveData observed in
     * observeViewModel.
     */
    private val viewModel: ClientGuideViewModel by viewModels()

    /**
     * Assigned only in registerReceiver, which runs only for client users, so onDestroyView must
     * check isInitialized before it unregisters.
     */
    private lateinit var receiver: Receiver
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    internal lateinit var adapter: ClientGuideViewAdapter
    /**
     * Read and written only on the UI thread, by showErrorDialog and showAttentionDialog.
     */
    private var displayingError = false
    /**
     * Stays null unless the user is a client with at least five units, so every use goes through
     * ?. and other users simply get no favourites behaviour.
     */
    var favoritesController: FavoritesController? = null
    lateinit var favoritesBar: LinearLayout
    internal lateinit var onsiteUsersLayout: RelativeLayout
    internal lateinit var onsiteUsersTextView: TextView

    internal lateinit var pulseLayout: RipplePulseLayout
    internal lateinit var pulseView: ImageView

    private var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_client_guide_view, container, false)

        // Must run before the listeners below, because setViews assigns the lateinit
        // swipeRefreshLayout and onsiteUsersLayout; touching either one first would throw
        // UninitializedPropertyAccessException.
        setViews(view)

        activity?.let { activity ->
            if (PermissionHelper(activity).isClient()) {
                debugLog("DEMOMODE", "REGISTERING RECEIVER")
                registerReceiver()
            }
            // The count arrives in a callback, so favoritesController can still be null for a
            // short time after the view exists. With 4 units it stays null; with 5 or more a
            // client gets the favourites bar.
            DatabaseHelper(activity).totalUnitCount {
                if (PermissionHelper(activity).isClient() && it >= 5) {
                    favoritesController = FavoritesController(activity, activity, favoritesBar)
                }
            }
            debugLog("FAV", "on create")
        }

        // Pull-to-refresh stops scanning, asks the API for the user's locks, and then restarts
        // scanning with 3000L inside the completion. The spinner is cleared only after that
        // completion has run.
        swipeRefreshLayout.setOnRefreshListener {
            activity?.let {
                NokeDeviceController.getInstance(it).stopScanning(it)
                fetchUnits {
                    NokeDeviceController.getInstance(it).startScanning(3000L)
                }
            }
        }

        onsiteUsersLayout.setOnClickListener {
            onsiteUsersTapped()
        }

        observeViewModel()
        return view
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and recreating the view does not stack duplicate dialogs.
        viewModel.onError.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                errorDialog(activity, it)
            }
        }

        viewModel.showSuccessDialog.observe(viewLifecycleOwner) {
            activity?.let {
                remoteUnlockSuccessDialog(it)
            }
        }
    }

    /**
     * Called only when the hidden state changes through show or hide, not on the first add;
     * onCreateView covers the first display through setViews.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) { // Only do things when the fragment is shown
            activity?.let { activity ->
                NokeDeviceController.getInstance(activity).setErrorDelegate(this)
                NokeDeviceController.getInstance(activity).setDelegate(this)
                // The callback may arrive off the main thread, so the dialog is posted with
                // runOnUiThread. The dialog appears only when the preference is on, the user is a
                // client, and the count is above zero, with a null count treated as 0.
                DatabaseHelper(activity).deviceCount("A") {
                    if (SharedPreferencesHelper(activity).getShowNokeOneInstructions()) {
                        if (PermissionHelper(activity).isClient() && (it ?: 0) > 0) {
                            activity.runOnUiThread {
                                showWakeLockInstructions(WakeLockDialogFragment.WakeLockButtonAction.StopShowing, null, "1A", null)
                            }
                        }
                    }
                }
                setupOnsiteUsersView(activity)
            }
        } else {
            // Stops the pulse started in setupOnsiteUsersView so it does not keep animating while
            // the fragment is hidden.
            pulseLayout.stopRippleAnimation()
        }
    }

    private fun setViews(view: View) {
        activity?.let { activity ->
            NokeDeviceController.getInstance(activity).setErrorDelegate(this)
            NokeDeviceController.getInstance(activity).setDelegate(this)

            // The first argument is the formatted empty-list text; the lambda sends every tile tap
            // to itemClicked.
            adapter = ClientGuideViewAdapter(getString(R.string.no_items_found, getString(R.string.units))) { itemClicked(it) }
            recyclerView = view.findViewById(R.id.recycler_view)
            swipeRefreshLayout = view.findViewById(R.id.swipe_container)
            onsiteUsersLayout = view.findViewById(R.id.onsite_users_layout)
            onsiteUsersTextView = view.findViewById(R.id.onsite_users_count_tv)
            pulseLayout = view.findViewById(R.id.pulse_layout)
            pulseView = view.findViewById(R.id.pulse_view)

            //setup grid layout
            val gridLayoutManager = GridLayoutManager(activity, 12)
            // Works on a 12-column grid. View type 0 fills a whole row. Type 1 is sized by the
            // total itemCount: 1 or 2 items take 6 columns each (two per row), 3 items take 4
            // (three per row), and more take 3 (four per row). Any other type takes 3.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        0 -> gridLayoutManager.spanCount
                        1 -> when (adapter.itemCount) {
                            1, 2 -> 6
                            3 -> 4
                            else -> 3
                        }
                        else -> 3
                    }
                }
            }
            recyclerView.layoutManager = gridLayoutManager

            recyclerView.adapter = adapter
            favoritesBar = view.findViewById(R.id.favorites_bar)

            // Runs last, after the adapter is attached, so the first submitList already has a
            // RecyclerView to fill.
            fetchData()
        }
    }

    /**
     * The current user is removed first. If nobody is left, the banner is hidden. Otherwise it
     * shows the count of the remaining users whose onSiteUUID matches the current site, and the
     * pulse appears only when that count is above 0. For example, 3 other users with 1 at this
     * site shows ": 1" with the pulse running.
     */
    private fun setupOnsiteUsersView(activity: Activity) {
        DatabaseHelper(activity).fetchUsers(true) { users ->
            activity.runOnUiThread {
                val filteredUsers = users.filter { it.uuid != SharedPreferencesHelper(activity).getUserUUID() }

                if (filteredUsers.isEmpty()) {
                    // hide onsite users view
                    onsiteUsersLayout.visibility = View.GONE
                } else {
                    // show onsite users view
                    onsiteUsersLayout.visibility = View.VISIBLE

                    // filter list to users only from the current site. Not all sharable users if you have multiple sites.
                    val totalCount = filteredUsers.filter { it.onSiteUUID == SharedPreferencesHelper(activity).getSiteUUID() }.size
                    if (totalCount == 0) {
                        pulseView.visibility = View.GONE
                    } else {
                        pulseView.visibility = View.VISIBLE
                        pulseLayout.startSingleRippleAnimation()
                    }
                    onsiteUsersTextView.text = getString(R.string.shared_users_at_facility) + ": $totalCount"
                }
            }
        }
    }

    private fun onsiteUsersTapped() {
        activity?.let {
            it.startActivity(Intent(it, OnSiteUsersActivity::class.java))
        }
    }

    /**
     * Uses the unit's first device, and the branches are checked in order. A Discovered device is
     * unlocked locally and the unit's use count is saved. Otherwise, a Noke One with the
     * TenantRemoteUnlock flag and a previously opened entry is offered a remote unlock. Otherwise,
     * a Rentable unit whose device is Disconnected and whose hardware string is not "4E" gets the
     * Locate wake-lock instructions. In any other case nothing happens.
     */
    private fun itemClicked(item: SEUnitandDevices) {
        activity?.let { activity ->
            HapticsController(activity).onButtonClickVibrate()
            SEUnitAndDevicesViewModel(item).getFirstDevice(activity)?.let {
                if (it.connectionState == ConnectionState.Discovered) {
                    viewModel.unlock(it.mac)
                    // Changes the in-memory unit before checkShouldUpdate and before persisting,
                    // so both see the incremented count.
                    item.unit.useCount = item.unit.useCount + 1
                    favoritesController?.checkShouldUpdate()
                    DatabaseHelper(activity).updateUnit(item.unit)
                } else if (it.isNokeOne() && FeatureFlagHelper(activity).has(FeatureFlagHelper.Feature.TenantRemoteUnlock) && SharedPreferencesHelper(activity).getHasOpenedEntry()) {
                    // No remote unlock is offered while a local connection is in progress or
                    // already open.
                    if (it.connectionState != ConnectionState.Connected && it.connectionState != ConnectionState.Connecting && it.connectionState != ConnectionState.Unlocked) {
                        remoteUnlockDialog(activity) {
                            viewModel.remoteUnlock(it)
                        }
                    }
                } else if (item.unit.accessType == AccessType.Rentable && it.connectionState == ConnectionState.Disconnected && it.getHwVersionString() != "4E") {
                    showWakeLockInstructions(WakeLockDialogFragment.WakeLockButtonAction.Locate, it.mac, it.getHwVersionString(), it.uuid)
                }
            }
        }
    }

    /**
     * Any argument may be null and is passed to the dialog as it is. The dialog cannot be
     * cancelled, is tagged "wakelock", and is committed with commitAllowingStateLoss, so adding it
     * after the activity has saved its state does not throw.
     */
    fun showWakeLockInstructions(action: WakeLockDialogFragment.WakeLockButtonAction?, mac: String?, hwVersion: String?, uuid: String?) {
        val wakeLockFragment = WakeLockDialogFragment()
        wakeLockFragment.setButtonAction(action)
        wakeLockFragment.setMac(mac)
        wakeLockFragment.setHwVersion(hwVersion)
        wakeLockFragment.setUuid(uuid)
        wakeLockFragment.isCancelable = false
        activity?.supportFragmentManager?.beginTransaction()?.add(wakeLockFragment, "wakelock")?.commitAllowingStateLoss()
    }

    private fun fetchData() {
        activity?.let { activity ->
            activity.runOnUiThread {
                if (SharedPreferencesHelper(activity).getDemoMode()) {
                    // Demo mode shows only rows flagged demoMode == 1, queried through
                    // unitsWithFilter.
                    val query = SimpleSQLiteQuery("SELECT * FROM units WHERE demoMode == 1")

                    DatabaseHelper(activity).unitsWithFilter(query, { data ->
                        data?.let {
                            activity.runOnUiThread {
                                // This observer is tied to the activity rather than the view
                                // lifecycle, and a null emission clears the grid to an empty list.
                                it.observe(activity, { mData ->
                                    val list = mData ?: listOf()
                                    adapter.submitList(list)
                                })
                            }
                        }
                    })
                } else {
                    // Outside demo mode, every unit with its devices is observed for the life of
                    // the view. Null emissions are ignored, so the grid keeps its last list.
                    AppDatabase.getAppDatabase(activity).seUnitDao().observeUnitsWithDevices().observe(viewLifecycleOwner) {
                        it?.let { mData ->
                            adapter.submitList(mData)
                        }
                    }
                }
            }
        }
    }

    override fun onNokeJammedLocking(noke: NokeDevice) {
        showAttentionDialog(getString(R.string.jammed_locking))
    }

    override fun onNokeJammedUnlocking(noke: NokeDevice) {
        showAttentionDialog(getString(R.string.jammed_unlocking))
    }

    private fun fetchUnits(completion: (() -> Unit)? = null) {
        activity?.let {
            // The API result is ignored; the callback is used only to run completion and then hide
            // the refresh spinner on the UI thread.
            ApiClient(it).getLocksByUser { _ ->
                it.runOnUiThread {
                    completion?.invoke()
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private var selectedDeviceMac: String = ""

    /**
     * The device lookup suspends inside lifecycleScope. An unknown mac shows nothing. A
     * gateway-delinquent value of 1 shows the no-Bluetooth dialog; any other value offers a remote
     * unlock of that device.
     */
    override fun showBluetoothErrorDialog(mac: String) {

        lifecycleScope.launch {
            val device = viewModel.deviceByMac(mac)

            device?.let { device ->
                if (device.getGwDelinquent() == 1) {
                    activity?.let { activity ->
                        noBluetoothUnlockDialog(activity)
                    }
                } else {
                    activity?.let { activity ->
                        remoteUnlockDialog(activity) {
                            viewModel.remoteUnlock(device)
                        }
                    }
                }
            }
        }
    }

    override fun showErrorDialog(message: String) {
        debugLog("NokeDeviceController", "ERROR DELEGATE ALERT")
        // displayingError is shared by the error and attention dialogs, so only one of them is
        // shown at a time. It is set only after show() succeeds and cleared when the dialog is
        // dismissed.
        if (!displayingError) {
            activity?.let { activity ->
                activity.runOnUiThread {
                    // Both the OK button and the dismiss listener clear displayingError, so the
                    // next error can be shown either way the dialog closes.
                    val ad = AlertDialog.Builder(context)
                        .setTitle(R.string.error)
                        .setMessage(message)
                        .setNegativeButton(R.string.ok) { dialog, whichButton ->
                            displayingError = false
                        }
                        .setOnDismissListener { displayingError = false }
                        .create()
                    // The isFinishing check and the try keep a dialog from being shown on a window
                    // that is gone. If show() throws, the flag is never set, so the next error is
                    // still allowed through.
                    try {
                        if (!activity.isFinishing) {
                            ad.show()
                            displayingError = true
                        }
                    } catch (e: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
            }
        }
    }

    /**
     * Same flow as showErrorDialog but with the attention title; the jam callbacks above use it.
     * Because it shares displayingError, it is skipped while an error dialog is open.
     */
    fun showAttentionDialog(message: String) {
        debugLog("NokeDeviceController", "ERROR DELEGATE ALERT")
        if (!displayingError) {
            activity?.let { activity ->
                activity.runOnUiThread {
                    val ad = AlertDialog.Builder(context)
                        .setTitle(R.string.attention)
                        .setMessage(message)
                        .setNegativeButton(R.string.ok) { dialog, whichButton ->
                            displayingError = false
                        }
                        .setOnDismissListener { displayingError = false }
                        .create()
                    try {
                        if (!activity.isFinishing) {
                            ad.show()
                            displayingError = true
                        }
                    } catch (e: Exception) {
                        Log.e("DIALOG", "Bad Token Exception")
                    }
                }
            }
        }
    }

    /**
     * This SEError overload does not check displayingError and hands the error straight to
     * errorDialog.
     */
    override fun showErrorDialog(error: SEError) {
        activity?.let { activity ->
            errorDialog(activity, error)
        }
    }

    override fun didError(device: NokeDevice, e: SEError) {
        // Passes the call to the DeviceControllerDelegate interface's own implementation; naming
        // the supertype is required because two supertypes are involved.
        super<DeviceControllerDelegate>.didError(device, e)
    }

    override fun didDismissError() {}

    /**
     * The dialog is shown only when the host is MainActivity; any other host ignores the callback.
     */
    override fun locationAccessNotGranted() {
        activity?.let { activity ->
            val mainActivity = activity as? MainActivity
            mainActivity?.let { it ->
                locationAccessRequiredDialog(it)
            }
        }
    }

    /**
     * These delegate callbacks are no-ops; itemClicked reads the device's connectionState at tap
     * time instead.
     */
    override fun didDisconnect(noke: NokeDevice) {
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {
    }

    override fun didConnect(noke: NokeDevice) {
    }

    override fun didUnlock(noke: NokeDevice) {
    }

    /**
     * An inner class, so it can reach the fragment's activity and setupOnsiteUsersView. It reacts
     * to two actions, but registerReceiver's filter lists only UsersSavedIntentFilter.
     */
    private inner class Receiver : BroadcastReceiver() {

        override fun onReceive(p0: Context?, intent: Intent?) {
            if (intent?.action == "maketoast") {
                context?.let { it.toast("THIS IS A TOAST") }
            }
            if (intent?.action == "UsersSavedIntentFilter") {
                activity?.let { setupOnsiteUsersView(it) }
            }
        }
    }

    private fun registerReceiver() {
        activity?.let { activity ->
            receiver = Receiver()
            // From API 33 on, the overload that takes an export flag is used; older versions do
            // not have that flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiver, IntentFilter("UsersSavedIntentFilter"), Context.RECEIVER_EXPORTED)
            } else {
                activity.registerReceiver(receiver, IntentFilter("UsersSavedIntentFilter"))
            }
        }
    }

    /**
     * Unregisters before super so the activity is still available; the isInitialized guard covers
     * users who never registered the receiver.
     */
    override fun onDestroyView() {
        if (::receiver.isInitialized) {
            activity?.unregisterReceiver(receiver)
        }
        super.onDestroyView()
    }

    // send a message to every connected wearable node on a background dispatcher
    fun run() {
        // This runs on an IO coroutine outside any lifecycle scope, so it can outlive the
        // fragment. The application context is taken before launch, so a later detach does not matter.
        val appContext = activity?.applicationContext ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // connectedNodes is a Task that is not yet resolved; it is awaited inside the try
            // below.
            val nodes =
                Wearable.getNodeClient(
                    appContext
                ).connectedNodes
            // The outer catch covers listing the nodes. Each send has its own try, so a failure on
            // one node is logged and the loop carries on with the rest.
            try {
                // Block on a task and get the result synchronously (because this is on a background
                // thread).
                val nodesList = Tasks.await(nodes)
                for (node in nodesList) {
                    // Every node receives an empty payload on the "/message" path.
                    val result =
                        Wearable.getMessageClient(
                            appContext
                        ).sendMessage(node.id, "/message", ByteArray(0))
                    try {
                        // Block on a task and get the result synchronously (because this is on a background thread).
                        Tasks.await(result)
                        Log.v("DataLayer", "SendThread: message send to " + node.displayName)
                    } catch (exception: ExecutionException) {
                        Log.e("DataLayer", "Task failed: $exception")
                    } catch (exception: InterruptedException) {
                        Log.e("DataLayer", "Interrupt occurred: $exception")
                    }
                }
            } catch (exception: ExecutionException) {
                Log.e("DataLayer", "Task failed: $exception")
            } catch (exception: InterruptedException) {
                Log.e("DataLayer", "Interrupt occurred: $exception")
            }
        }
    }
}
