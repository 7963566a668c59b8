/*
 * Shows the locks of one storage unit in a list that follows the database, and either opens a
 * lock's detail screen or, in selecting mode, hands the tapped lock back to the caller as the
 * activity result. onCreate reads the launching intent's extras into fields, starts observing the
 * unit's devices and builds the recycler view, whose adapter calls back into bindData for each
 * row. bindData decides per row whether the unlock and locate buttons show, using the rental
 * state, the selected site's installer-accounts setting, the user's permissions and the
 * hideButtons extra. Unlock and remote-unlock taps go through the view model.
 */
package com.ixlatix.storagesmartentry.ui.units.unitlocks

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity
import com.ixlatix.storagesmartentry.views.ClientUnitCell
import com.ixlatix.storagesmartentry.views.RemoteUnlockDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The activity is its own row click listener, its own row binder and the remote-unlock delegate of
 * client cells.
 */
@AndroidEntryPoint
class UnitLocksActivity : Hilt_UnitLocksActivity(),
    OnRecyclerViewItemClickListener<PersistedNokeDevice>,
    DataBinder<PersistedNokeDevice>,
    RemoteUnlockDelegate {

    private val viewModel: UnitLocksViewModel by viewModels()

    var adapter: RecyclerViewAdapter<PersistedNokeDevice>? =
        null
    private lateinit var recyclerView: RecyclerView
    private lateinit var addButton: FloatingActionButton
    private lateinit var instructionTv: TextView
    /**
     * Set from the "selecting" extra. When true, the add button is hidden, the instructions show,
     * and a row tap ends the activity with that device as the result.
     */
    private var selecting = false
    /**
     * Compared against RentalState.Rented.ordinal in bindData, and defaults to 0 when the extra is
     * absent.
     */
    private var rentalState: Int = 0
    private var unitUserUUID: String? = null
    private var sharedWithManager: Boolean = false
    private var unitName: String? = null
    private var deviceCount: Int = 0
    private var hideButtons = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_locks)
        setViews()
        intent?.let {
            // A missing unitUUID falls back to an empty string, so observation still starts rather
            // than being skipped.
            observeDevices(it.getStringExtra("unitUUID") ?: "")
            hideButtons = it.getBooleanExtra("hideButtons", false)
            unitName = it.getStringExtra("unitName")
            // Without this extra, unitUserUUID stays null, which bindData compares against the
            // stored user UUID.
            if (it.hasExtra("unitUserUUID")) {
                unitUserUUID = it.getStringExtra("unitUserUUID")
            }
            rentalState = it.getIntExtra("rentalState", 0)
            sharedWithManager = it.getBooleanExtra("sharedWithManager", false)
            this.selecting = it.getBooleanExtra("selecting", false)
            deviceCount = it.getIntExtra("deviceCount", 0)
        }
        // This runs after the extras are read, so it reflects the intent's "selecting" flag.
        if (selecting) {
            addButton.visibility = View.GONE
            instructionTv.visibility = View.VISIBLE
        }
        setListeners()
        setUpRecyclerView()
    }

    override fun onItemClick(item: PersistedNokeDevice, position: Int?) {
        // Client users can neither select a lock nor open its details, so their taps are ignored.
        if (PermissionHelper(this).isClient()) {
            return
        }
        if (selecting) {
            val intent = Intent()
            // The caller receives the tapped device under "selectedDevice" together with
            // RESULT_OK.
            intent.putExtra("selectedDevice", item)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val i = Intent(this, DeviceDetailActivity::class.java)
            i.putExtra("deviceUUID", item.uuid)
            i.putExtra("unitUserUUID", unitUserUUID)
            i.putExtra("mac", item.mac)
            i.putExtra("rentalState", rentalState)
            startActivity(i)
        }
    }

    private fun observeDevices(unitUUID: String) {
        // The observer is bound to this activity's lifecycle, and a null LiveData from the helper
        // registers nothing.
        runOnUiThread {
            DatabaseHelper(this).observeDevicesForUnitId(unitUUID) {
                it?.observe(this, DevicesObserver())
            }
        }
    }

    inner class DevicesObserver : Observer<List<PersistedNokeDevice>> {

        override fun onChanged(value: List<PersistedNokeDevice>) {
            // Each emitted list replaces the adapter's items. The call is null-safe because the
            // adapter is only assigned in setUpRecyclerView, at the end of onCreate.
            adapter?.setItems(value)
        }
    }

    fun setViews() {
        instructionTv = findViewById(R.id.instructions)
        recyclerView = findViewById(R.id.recycler_view)
        addButton = findViewById(R.id.add_button)
        // Client users never see the add button.
        if (PermissionHelper(this).isClient()) {
            addButton.hide()
        }
    }

    private fun setUpRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled by DevicesObserver. This activity is passed for
        // both the click-listener and binder roles.
        adapter = RecyclerViewAdapter(
            mutableListOf(),
            this,
            R.layout.client_unit_cell,
            this
        )
        recyclerView.adapter = adapter
    }

    override fun bindData(
        holder: RecyclerViewAdapter.ViewHolder<PersistedNokeDevice>,
        item: PersistedNokeDevice,
        position: Int?
    ) {
        holder.cell.showData(item)
        if (holder.cell is ClientUnitCell) {
            holder.cell.remoteUnlockDelegate = this
            // The site arrives through a callback, so the visibility rules are applied inside
            // runOnUiThread and run again on every bind of a recycled holder.
            SiteHelper.selectedSite(this@UnitLocksActivity) { site ->
                runOnUiThread {
                    // Example: a rented unit on a site with installer accounts disabled, whose
                    // unit user is someone other than the current user and which is not shared
                    // with a manager, hides the button. If any one of these conditions fails, the
                    // button shows.
                    holder.cell.button.visibility =
                        if (rentalState == RentalState.Rented.ordinal &&
                            (!site.installerAccountsEnabled || !PermissionHelper(this@UnitLocksActivity).has(PermissionHelper.Permission.InstallerAccount)) &&
                            unitUserUUID != SharedPreferencesHelper(this@UnitLocksActivity).getUserUUID() &&
                            !sharedWithManager
                        ) {
                            View.GONE
                        } else View.VISIBLE

                    // A tap unlocks only when the device is in the Discovered state; otherwise it
                    // does nothing.
                    holder.cell.button.setOnClickListener {
                        if (item.connectionState == ConnectionState.Discovered) {
                            viewModel.unlock(item.mac)
                        }
                    }
                    // This runs after the rental rule, so client users always see the unlock
                    // button, and they see the locate button unless hwVersionString is "4E".
                    if (PermissionHelper(this@UnitLocksActivity).isClient()) {
                        holder.cell.button.visibility = View.VISIBLE
                        if (item.hwVersionString != "4E") {
                            holder.cell.locateButton.visibility = View.VISIBLE
                        }
                    }

                    // Applied last, so the hideButtons extra overrides every rule above it.
                    if (hideButtons) {
                        holder.cell.button.visibility = View.GONE
                        holder.cell.locateButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun setListeners() {
        addButton.setOnClickListener {
            addLockDialog()
        }
    }

    private fun addLockDialog() {
        // The user must confirm before adding a lock. Yes opens ScanLockActivity in "Add" mode
        // with the unit name and device count, while Cancel only dismisses the dialog.
        val dialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.unit_has_controller)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                val i = Intent(this, ScanLockActivity::class.java)
                i.putExtra("mode", "Add")
                i.putExtra("unitName", unitName)
                i.putExtra("deviceCount", deviceCount)
                startActivity(i)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .create()
        dialog.show()
    }

    override fun remoteUnlockTapped(mac: String, isNokeOne: Boolean) {
        // The lookup runs in lifecycleScope, so it is cancelled if the activity is destroyed. A
        // mac with no matching device shows no dialog, and confirming the dialog triggers the view
        // model's remote unlock.
        lifecycleScope.launch {
            val device = viewModel.deviceByMac(mac)
            device?.let {
                this@UnitLocksActivity.remoteUnlockDialog {
                    viewModel.remoteUnlock(it)
                }
            }
        }
    }
}
