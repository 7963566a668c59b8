/*
 * Lists the devices attached to one unit in a RecyclerView. A tap either opens the device's detail
 * screen or, in selecting mode, returns the tapped device to the caller. onCreate reads the unit
 * and display options from the launching intent and starts a LiveData observation whose
 * DevicesObserver pushes each new device list into the adapter. It also wires the add button to a
 * confirmation dialog that opens the lock scanner. bindData decides for each cell which buttons
 * show, using the rental state, the selected site's settings, the user's permissions and
 * hideButtons.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.ui.more.ScanLockActivity
import com.ixlatix.storagesmartentry.views.ClientUnitCell

class UnitLocksActivity: AppCompatActivity(), OnRecyclerViewItemClickListener<PersistedNokeDevice>, DataBinder<PersistedNokeDevice> {

    /**
     * Null until setUpRecyclerView runs, so DevicesObserver's adapter?. call skips any update
     * delivered before then.
     */
    var adapter: RecyclerViewAdapter<PersistedNokeDevice>? = null
    /**
     * True when the activity is launched to pick a device: the add button is hidden, the
     * instructions are shown, and a tap returns the device instead of opening its details.
     */
    private var selecting = false
    private lateinit var recyclerView: RecyclerView

    private lateinit var instructionTv: TextView
    private lateinit var addButton: FloatingActionButton

    /**
     * When true, bindData hides both cell buttons regardless of role or rental state, because it
     * applies this rule last.
     */
    internal var hideButtons = false

    private var unitName: String? = null
    /**
     * RentalState ordinal from the intent, 0 when absent. It is compared with
     * RentalState.Rented.ordinal in bindData and forwarded to DeviceDetailActivity.
     */
    internal var rentalState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_locks)
        setViews()

        intent?.let {
            // Observation is requested before the other extras are read and before the adapter
            // exists.
            this.observeDevices(it.getStringExtra("unitUUID") ?: "")
            this.hideButtons = it.getBooleanExtra("hideButtons", false)
            this.unitName = it.getStringExtra("unitName")
            this.rentalState = it.getIntExtra("rentalState", 0)
            this.selecting = it.getBooleanExtra("selecting", false)
        }

        if (this.selecting) {
            addButton.visibility = View.GONE
            instructionTv.visibility = View.VISIBLE
        }

        setListeners()
        setUpRecyclerView()
    }

    override fun onItemClick(item: PersistedNokeDevice, position: Int?) {
        // For client accounts, taps on a device do nothing in either mode.
        if (PermissionHelper(this).isClient())
            return

        if (selecting) {
            // Hands the tapped device back to the launcher under selectedDevice with RESULT_OK,
            // then closes this screen.
            val data = Intent()
            data.putExtra("selectedDevice", item)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            val intent = Intent(this, DeviceDetailActivity::class.java)
            intent.putExtra("deviceUUID", item.uuid)
            intent.putExtra("mac", item.mac)
            intent.putExtra("rentalState", rentalState)
            startActivity(intent)
        }
    }

    private fun observeDevices(unitUUID: String) {
        runOnUiThread(object : Runnable {
            override fun run() {
                // Each LiveData the helper supplies gets a DevicesObserver bound to this
                // activity's lifecycle, so it stops delivering once the activity is destroyed. If
                // the callback gives null, nothing is observed and the list stays empty.
                DatabaseHelper(this@UnitLocksActivity).observeDevicesForUnitId(unitUUID) { data ->
                    data?.observe(this@UnitLocksActivity, DevicesObserver())
                }
            }
        })

    }

    fun setViews() {
        instructionTv = findViewById(R.id.instructions)
        recyclerView = findViewById(R.id.recycler_view)
        addButton = findViewById(R.id.add_button)

        // Clients cannot add locks, so the floating add button is hidden for them.
        if (PermissionHelper(this).isClient())
            addButton.hide()
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        this.recyclerView.layoutManager = linearLayoutManager

        // Starts with no items; rows appear only when DevicesObserver calls setItems. This
        // activity serves as both the click listener and the binder.
        this.adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell, this)
        this.recyclerView.adapter = adapter
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<PersistedNokeDevice>, item: PersistedNokeDevice, position: Int?) {
        holder.cell.showData(item)

        (holder.cell as? ClientUnitCell)?.let {
            // Visibility is decided in layers. The rental rule sets the main button first, then
            // clients force both buttons visible, then hideButtons forces both gone. Example: a
            // rented unit, a site with installer accounts disabled, a non-client user and
            // hideButtons false leave the button gone and locateButton untouched.
            SiteHelper.selectedSite(this) {site ->
                // Rented units hide the button unless installer accounts are enabled and permitted
                it.button.visibility = if (this.rentalState == RentalState.Rented.ordinal &&
                    (!site.installerAccountsEnabled ||
                    !PermissionHelper(this).has(PermissionHelper.Permission.InstallerAccount))) View.GONE else View.VISIBLE

                if (PermissionHelper(this).isClient()) {
                    it.button.visibility = View.VISIBLE
                    it.locateButton.visibility = View.VISIBLE
                }

                if (hideButtons) {
                    it.button.visibility = View.GONE
                    it.locateButton.visibility = View.GONE
                }
            }
        }
    }

    fun setListeners() {

        addButton.setOnClickListener {
            addLockDialog()
        }
    }

    /**
     * The warning says the unit has a controller. Only Yes opens ScanLockActivity in Add mode with
     * the unit name; Cancel just dismisses the dialog.
     */
    private fun addLockDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.unit_has_controller)
            .setPositiveButton(R.string.yes, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    val intent = Intent(this@UnitLocksActivity, ScanLockActivity::class.java)
                    intent.putExtra("mode", "Add")
                    intent.putExtra("unitName", unitName)
                    startActivity(intent)
                    di.dismiss()
                }
            })
            .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                }
            }).create()
        dialog.show()
    }

    inner class DevicesObserver: Observer<List<PersistedNokeDevice>> {
        override fun onChanged(updatedDevices: List<PersistedNokeDevice>?) {
            // A null list is ignored, so the rows already shown stay displayed.
            updatedDevices?.let {
                adapter?.setItems(it)
            }
        }
    }
}
