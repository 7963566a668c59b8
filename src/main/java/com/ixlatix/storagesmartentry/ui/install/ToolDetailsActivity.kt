/*
 * Shows a list of devices, units or gateways that another screen has already prepared, and opens
 * the matching detail screen when a row is tapped. onCreate takes the list and mode from static
 * fields on DigitalAuditActivity or InstallerToolsActivity. In audit mode, each row gets an info
 * accessory that opens a troubleshooting tip. Users with the right permission can also mark the
 * issue resolved, which calls the API and then removes that row locally. Outside audit mode,
 * pull-to-refresh picks an API call from siteHealthKey, then reloads the list from the API result
 * or the local database.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.stringValue
import com.ixlatix.storagesmartentry.extensions.tag
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.AuditItemType
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.models.title
import com.ixlatix.storagesmartentry.models.troubleshootingTip
import com.ixlatix.storagesmartentry.ui.more.GatewayDetailActivity
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.storagesmartentry.views.AccessoryTappedDelegate
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.SmartEntryCell
import org.json.JSONObject

class ToolDetailsActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<Any>, DataBinder<Any>, AccessoryTappedDelegate {

    private lateinit var headerText: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<Any>
    /**
     * Compared against string resources in handleRefresh; it stays null in audit mode, so refresh
     * there only stops the spinner.
     */
    private var siteHealthKey: String? = null
    var bool: Boolean = false // true = Online / Setup Complete, false = Offline / Not Setup Complete.
    private lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Rows are looked up here by index in accessoryTapped, so this list must match the adapter's
     * current order.
     */
    private var data = arrayListOf<Any>()
    /**
     * Set only in audit mode; whether it is null decides if rows get an info accessory and if taps
     * open dialogs.
     */
    private var auditItemType: AuditItemType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tool_details)

        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
        headerText = findViewById(R.id.header_tv)

        recyclerView.layoutManager = LinearLayoutManager(this)

        // The audit path sets neither siteHealthKey nor bool, so those keep their defaults.
        if (intent?.hasExtra("fromDigitalAudit") == true) {
            if (intent?.hasExtra("auditItemType") == true) {
                val r = intent?.getStringExtra("auditItemType") ?: ""
                // valueOf throws IllegalArgumentException when the string names no constant,
                // including the empty fallback used when the extra is absent.
                this.auditItemType = AuditItemType.valueOf(r)
            }
            this.data = DigitalAuditActivity.toolData
        } else {
            this.siteHealthKey = InstallerToolsActivity.siteHealthKey
            this.bool = InstallerToolsActivity.bool
            this.data = InstallerToolsActivity.toolData
        }

        // The adapter starts with the same list object as data; later updates reach it only
        // through setItems.
        adapter = RecyclerViewAdapter(this.data, this, R.layout.smart_entry_cell, this)

        // This header is shown only when setItems gets an empty list.
        headerText.text = getString(R.string.no_items_found, "Gateways")

        recyclerView.adapter = adapter

        swipeContainer.setOnRefreshListener { handleRefresh() }
    }

    // Handle cell tap
    override fun onItemClick(item: Any, position: Int?) {

        // The type checks are independent ifs, so each item starts at most one of the three detail
        // screens.
        if (item is PersistedNokeDevice) {
            Intent(this, DeviceDetailActivity::class.java).run {
                putExtra("deviceUUID", item.uuid)
                putExtra("mac", item.mac)
                this@ToolDetailsActivity.startActivity(this)
            }
        }

        if (item is SEGateway) {
            Intent(this, GatewayDetailActivity::class.java).run {
                putExtra("gateway", item)
                this@ToolDetailsActivity.startActivity(this)
            }
        }

        if (item is SEUnitandDevices) {
            Intent(this, UnitDetailActivity::class.java).run {
                putExtra("unitUUID", item.unit.uuid)
                this@ToolDetailsActivity.startActivity(this)
            }
        }
    }

    // Bind item to cell
    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<Any>, item: Any, position: Int?) {

        (holder.cell as? SmartEntryCell)?.run {
            showData(item)
            // Both cell buttons are hidden on every row; the only extra control is the info
            // accessory added below.
            button.visibility = View.GONE
            moreBtn.visibility = View.GONE

            debugLog("AUDIT", "sup: $auditItemType, $position")


            if (auditItemType != null && position != null) {
                // Section is always 0 because the list is flat; the row is the adapter position.
                setAccessoryType(AccessoryType.Info, IndexPath(0, position), this@ToolDetailsActivity)
            }
        }
    }

    // Handle accessory tap
    override fun accessoryTapped(indexPath: IndexPath) {

        val item = this.data[indexPath.row]

        // The uuid is chosen in three steps, and each later match replaces the earlier one. For an
        // SEGateway with uuid g1, the first two steps give "" and the third gives g1. An item of
        // none of these types keeps "", so no dialog opens.
        var uuid = (item as? PersistedNokeDevice)?.uuid ?: ""
        uuid = (item as? SEUnitandDevices)?.unit?.uuid ?: uuid
        uuid = when (item) {
            is SEGateway -> item.uuid
            else -> null
        } ?: uuid

        auditItemType?.let {
            if (uuid != "") {
                troubleshootingDialog(it, uuid)
            }
        }


        debugLog(tag(), "ITEM TAPPED: $item")

    }

    private fun troubleshootingDialog(auditItemType: AuditItemType, uuid: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(title(auditItemType, this))
            .setMessage(troubleshootingTip(auditItemType, this))
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()

        // The Resolve button is added after create() but before show(), and only for users with
        // SupportViewAllCompanies; everyone else sees just OK.
        if (PermissionHelper(this).has(PermissionHelper.Permission.SupportViewAllCompanies)) {
            dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.resolve)) { _, _ -> resolveDialog(auditItemType, uuid) }
        }

        dialog.show()
    }

    private fun resolveDialog(auditItemType: AuditItemType, uuid: String) {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL

        val editText = EditText(this)
        editText.isSingleLine = true
        // Plain text input is used for the free-text resolution notes.
        editText.inputType = InputType.TYPE_CLASS_TEXT
        layout.addView(editText)

        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.resolve)
            .setPositiveButton(R.string.ok) { dialog, which ->
                val msg = editText.text.toString()
                // The notes are not trimmed, so text made only of spaces still counts as filled
                // in.
                if (msg != "") {
                    setAsResolved(auditItemType, msg, uuid)
                } else {
                    basicDialog(getString(R.string.error), getString(R.string.notes_required))
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, which -> }
            .setView(layout)
            .create()

        dialog.show()
    }

    private fun setAsResolved(auditItemType: AuditItemType, notes: String, uuid: String) {
        // On success, the work is posted to the UI thread because it changes the list and shows a
        // dialog.
        ApiClient(this).auditException(notes, uuid, auditItemType) { error ->
            when {
                error != null -> {
                    errorDialog(this, error)
                }
                else -> {
                    runOnUiThread {
                        filterOutResolvedItem(uuid)
                        basicDialog(
                            getString(R.string.success),
                            getString(R.string.issue_marked_as_resolved))
                    }
                }
            }
        }
    }

    private fun basicDialog(title: String, message: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create()

        dialog.show()
    }

    private fun filterOutResolvedItem(uuid: String) {
        // The filter type comes from the first item alone, so every item must share that type, or
        // its cast throws ClassCastException. An empty list skips filtering but still reaches
        // setItems, which shows the header.
        val item = this.data.firstOrNull()

        item?.let {
            this.data = when (it) {
                is PersistedNokeDevice ->
                    ArrayList(this.data.filter { (it as PersistedNokeDevice).uuid != uuid })
                is SEUnitandDevices ->
                    ArrayList(this.data.filter { (it as SEUnitandDevices).unit.uuid != uuid })
                is SEGateway ->
                    ArrayList(this.data.filter { (it as SEGateway).uuid != uuid })

                else -> { this.data }
            }
        }

        // Sends the filtered list to the adapter; data itself has already been replaced with the
        // new list.
        setItems(this.data)
    }

    // Refresh data
    private fun handleRefresh() {
        // Branches compare against localized string resources, so siteHealthKey must hold the same
        // resource text. A null or unmatched key only stops the spinner.
        when (siteHealthKey) {
            getString(R.string.gateways) -> { gatewayStats() } // Gateways
            getString(R.string.unit_controller_status) -> { // Locks
                JSONObject().run {
                    // Asks for locks whose online state equals bool, using the same flag the
                    // caller passed in.
                    put("online", bool.stringValue)
                    lockSearch(this)
                }
            }
            getString(R.string.setup) -> { // Locks
                JSONObject().run {
                    put("setupComplete", bool.stringValue)
                    lockSearch(this)
                }
            }
            getString(R.string.unit_controller_testing) -> { // Not implemented
                swipeContainer.isRefreshing = false
            }
            getString(R.string.battery_status) -> { // Low battery info
                lockInfo()
            }
            else -> {
                swipeContainer.isRefreshing = false
            }
        }
    }

    private fun gatewayStats() {
        // The API callback only reports an error. The list itself comes from the local database
        // after the call succeeds.
        ApiClient(this).gatewayStats { error ->
            runOnUiThread {
                swipeContainer.isRefreshing = false
                if (error != null) {
                    errorDialog(this, error)
                } else {
                    DatabaseHelper(this).allGateways { items ->
                        val gateways = (items ?: listOf())
                            .filter { (it as SEGateway).online == this.bool }
                        runOnUiThread { setItems(gateways) }
                    }
                }
            }
        }
    }

    private fun lockSearch(body: JSONObject) {
        // Here the API returns the list directly; a null list is treated as empty.
        ApiClient(this).locksSearch(body) { error, data ->
            runOnUiThread {
                swipeContainer.isRefreshing = false
                if (error != null) {
                    errorDialog(this, error)
                } else {
                    setItems(data ?: listOf())
                }
            }
        }
    }

    private fun lockInfo() {
        ApiClient(this).getLockInfo { error ->
            runOnUiThread {
                swipeContainer.isRefreshing = false
                if (error != null) {
                    errorDialog(this, error)
                } else {
                    // The database callback can run off the UI thread, so setItems is posted back
                    // again.
                    DatabaseHelper(this).lowBatteryDevices { data ->
                        runOnUiThread { setItems(data ?: listOf()) }
                    }
                }
            }
        }
    }

    fun setItems(items: List<Any>) {
        // An empty list shows the "no items" header and hides the list but keeps its space
        // (INVISIBLE); any other size does the reverse.
        when (items.size) {
            0 -> {
                headerText.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
            } else -> {
                headerText.visibility = View.INVISIBLE
                recyclerView.visibility = View.VISIBLE
            }
        }

        adapter.setItems(items)
    }
}
