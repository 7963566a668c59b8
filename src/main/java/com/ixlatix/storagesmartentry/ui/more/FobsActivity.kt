/*
 * Lists the user's fobs from the local database and offers pull-to-refresh, opening a fob's
 * details, adding one by scanning, and removing one after confirmation. The list is filled only by
 * the database observer set up in onCreate; ApiClient calls just request fobs and manage the
 * spinners. A tap stores the item in clickedItem, which the later onItemClicked callback reads to
 * build the removal prompt. As controller delegate, the activity disconnects a device two seconds
 * after it unlocks and shows controller errors as dialogs.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kaopiz.kprogresshud.KProgressHUD
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.fobs.FobDetailActivity
import com.ixlatix.storagesmartentry.ui.fobs.ScanFobActivity
import com.ixlatix.storagesmartentry.ui.units.UnitsFragment
import com.ixlatix.storagesmartentry.views.MoreListDialogFragment

class FobsActivity: AppCompatActivity(), OnRecyclerViewItemClickListener<PersistedNokeDevice>,
    MoreListDialogFragment.Listener,
    NokeDeviceController.DeviceControllerDelegate,
    NokeDeviceController.DeviceErrorDelegate {
    companion object {
        val TAG: String = FobsActivity::class.java.simpleName
    }

    private lateinit var adapter: RecyclerViewAdapter<PersistedNokeDevice>
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Progress overlay created by showLoading; hideLoading dismisses whichever one was created
     * last.
     */
    var dialog: KProgressHUD? = null
    private lateinit var recyclerView: RecyclerView
    private var addBtn: ImageButton? = null
    /**
     * Item from the last list tap; onItemClicked reads it because its own callback only supplies a
     * position.
     */
    private var clickedItem: PersistedNokeDevice? = null

    /**
     * Both delegate interfaces are implemented, so this override routes didError explicitly to the
     * DeviceControllerDelegate implementation.
     */
    override fun didError(noke: NokeDevice, error: SEError) {
        super<NokeDeviceController.DeviceControllerDelegate>.didError(noke, error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fobs)
        setViews()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start so that discovery and unlock callbacks from the controller reach this
        // screen.
        NokeDeviceController.getInstance(this).delegate = this
    }


    override fun onResume() {
        super.onResume()
        NokeDeviceController.getInstance(this).errorDelegate = this
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        swipeRefreshLayout = findViewById(R.id.swipe_container)

        // Pull-to-refresh only asks ApiClient for fobs; the list itself changes when the database
        // observer fires, not in this callback.
        swipeRefreshLayout.setOnRefreshListener {
            fetchFobs()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell)
        // The header text is the formatted no-items message with the fobs label inserted.
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.fobs))
        recyclerView.adapter = adapter

        addBtn = findViewById(com.ixlatix.nokeaccess.R.id.add_btn)
        addBtn?.setOnClickListener { this.clickAddFob() }

    }

    private fun fetchFobs() {
        val apiClient = ApiClient(this)
        apiClient.fobsForUser {
            // The spinner is cleared through runOnUiThread because the API callback may arrive on
            // another thread.
            runOnUiThread {
                Log.d(UnitsFragment.TAG, "Ending refreshing")
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun showLoading() {
        runOnUiThread {
            // A non-cancellable spinner tinted with getMainColor(); the reference is kept so that
            // hideLoading can dismiss it.
            this.dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(getMainColor())
                .show()
        }
    }

    fun hideLoading() {
        runOnUiThread {
            dialog?.dismiss()
        }
    }

    private fun setObserver() {
        val db = DatabaseHelper(this)
        // observeFobs hands back an observable source, which is observed on the UI thread with
        // this activity as lifecycle owner; each non-null emission replaces the adapter's items as
        // a whole.
        db.observeFobs { data ->
            data?.apply {
                this@FobsActivity.runOnUiThread {
                    observe(this@FobsActivity, Observer {
                        it?.apply {
                            Log.d(TAG, "Settings Fobs: ${this.size}")
                            adapter.items = this
                        }
                    })
                }
            }
        }

    }

    private fun clickAddFob() {
        val i = Intent(this, ScanFobActivity::class.java)
        // The scanner receives the name of the Tenant scan type as its "mode" extra.
        i.putExtra("mode", ScanFobActivity.FobScanType.Tenant.name)
        startActivity(i)
    }

    override fun onItemClick(item: PersistedNokeDevice, position: Int?) {
        // Remembered for the removal prompt in onItemClicked; the detail screen is opened by UUID
        // alone.
        clickedItem = item
         val i = Intent(this, FobDetailActivity::class.java)
         i.putExtra("deviceUUID", item.uuid)
         startActivity(i)
    }

    fun removeFob(byUUID: String) {
        this.showLoading()
        val apiClient = ApiClient(this)
        // A null result means success: fobs are fetched again and the spinner hides once that call
        // returns. Any other value is an error, shown in a dialog after the spinner hides.
        apiClient.removeFob(byUUID) {
            when (it) {
                null -> {
                    this.runOnUiThread {
                        ApiClient(this).fobsForUser {
                            this.hideLoading()
                        }
                    }
                }
                else -> {
                    this.hideLoading()
                    this.runOnUiThread {
                        this.errorDialog(it)
                    }
                }
            }
        }
    }

    override fun onItemClicked(position: Int) {
        val item = clickedItem
        // The position argument is ignored; the prompt uses the last tapped item and appears only
        // for client users. If nothing has been tapped yet, nothing happens.
        if (item != null && PermissionHelper(this).isClient()) {
            val s = this.getString(R.string.remove_fob_prompt) + " " + item.name + " " + this.getString(R.string.from_your_account)

            AlertDialog.Builder(this)
                .setMessage(s)
                .setPositiveButton(R.string.yes) { _, _ ->
                    this.removeFob(item.uuid)
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * Discovery, location and connection callbacks need no handling on this screen.
     */
    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) { }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) { }

    override fun locationAccessNotGranted() { }

    override fun didUnlock(noke: NokeDevice) {
        runOnUiThread {
            val handler = Handler()
            // Posted from the UI thread so that the Handler is bound to the main looper; the
            // device is disconnected 2000 ms after it unlocks.
            handler.postDelayed({
                NokeDeviceController.getInstance(this@FobsActivity).disconnectDevice(noke)
            }, 2000)
        }
    }

    override fun didConnect(noke: NokeDevice) { }

    override fun didDisconnect(noke: NokeDevice) { }

    override fun showBluetoothErrorDialog(mac: String) {
        checkLockNoBluetooth(this, mac)
    }

    override fun showErrorDialog(message: String) {
        runOnUiThread {
            val alertDialog = android.app.AlertDialog.Builder(this@FobsActivity)
                .setTitle(R.string.error)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { _, _ -> }
                .create()
            try {
                // The dialog is skipped for a finishing activity, and any exception from show() is
                // logged rather than allowed to crash the app.
                if (!isFinishing) {
                    alertDialog.show()
                }
            } catch (e: Exception) {
                Log.e("DIALOG", "Bad Token Exception")
            }
        }

    }

    override fun showErrorDialog(error: SEError) {
        // Structured errors are shown through the errorDialog extension.
        this.errorDialog(error)
    }

    override fun didDismissError() { }


}
