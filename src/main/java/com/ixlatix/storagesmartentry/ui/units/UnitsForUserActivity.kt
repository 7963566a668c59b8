/*
 * Shows the units linked to one user and lets a link be removed from a row's options sheet.
 * onCreate reads the user's details from the intent and picks a data source. For a client account
 * it observes the shares held with the user, refreshing them from the server unless demo mode is
 * on, and resolves each emission to units with their devices. Otherwise it observes the units
 * assigned to the user directly. A tap stores the row in clickedItem and opens the sheet, and a
 * confirmed removal deletes the share locally in demo mode or through the API.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.users.SelectUnitActivity
import com.ixlatix.storagesmartentry.views.ClientUnitCell
import com.ixlatix.storagesmartentry.views.MoreListDialogFragment

class UnitsForUserActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUnitandDevices>, MoreListDialogFragment.Listener, DataBinder<SEUnitandDevices> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>
    private lateinit var addBtn: ImageButton
    /**
     * Set on each row tap and read when removal is confirmed; it keeps pointing at the last tapped
     * row.
     */
    private var clickedItem: SEUnitandDevices? = null
    /**
     * Assigned only in the client branch, where demo-mode deletion uses it; otherwise it stays
     * empty.
     */
    private var userUUID: String = ""
    /**
     * These four are null when their extra is missing. Email, phone and country code are forwarded
     * to deleteShare, and phone and country code also go to SelectUnitActivity.
     */
    private var email: String? = null
    private var phoneNumber: String? = null
    private var username: String? = null
    private var countryCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_units_for_user)

        setViews()
        val bundle = intent
        if (bundle != null) {
            username = bundle.getStringExtra("username")
            email = bundle.getStringExtra("email")
            phoneNumber = bundle.getStringExtra("phone")
            countryCode = bundle.getStringExtra("countryCode")
            if (PermissionHelper(this).isClient()) {
                // In demo mode the server refresh is skipped, so only what is already in the local
                // database appears.
                if (!SharedPreferencesHelper(this).getDemoMode()) {
                    val apiClient = ApiClient(this)
                    apiClient.sharesByUser()
                }

                userUUID = bundle.getStringExtra("userUUID") ?: ""
                // Receives the same value as the field just assigned, read from the intent a
                // second time.
                observeShares(bundle.getStringExtra("userUUID") ?: "")
            } else {
                observeUnitsForUser(bundle.getStringExtra("userUUID") ?: "")
            }

        }
    }

    private fun setViews() {
        this.recyclerView = findViewById(R.id.recycler_view)
        this.swipeRefreshLayout = findViewById(R.id.swipe_container)
        this.recyclerView.layoutManager = LinearLayoutManager(this)

        // The activity is passed both as the click listener and as the DataBinder whose bindData
        // decorates each cell.
        this.adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell, this)
        this.recyclerView.adapter = adapter

        this.addBtn = findViewById(R.id.add_btn)
        this.addBtn.setOnClickListener { clickAddUnit() }
    }

    private fun clickAddUnit() {
        val intent = Intent(this, SelectUnitActivity::class.java)
        intent.putExtra("phone", phoneNumber)
        // The country code is passed on as it came in with the intent.
        intent.putExtra("countryCode", countryCode)
        startActivity(intent)
    }

    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        clickedItem = item
        val options = arrayOf(getString(R.string.remove_unit))
        // The sheet has one entry, and the listener that handles its selection ignores the
        // position, so any pick means removal.
        val fragment: MoreListDialogFragment = MoreListDialogFragment.newInstance(arrayListOf(*options))
        fragment.show(supportFragmentManager, "more_list")
    }


    override fun onItemClicked(position: Int) {
        // Non-client accounts get no dialog, so the option does nothing for them.
        if (PermissionHelper(this).isClient()) {
            val message = "${getString(R.string.stop_sharing_confirm)} ${username}?"
            val builder = AlertDialog.Builder(this).setMessage(message)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        val item = clickedItem ?: return@setPositiveButton
                        if (SharedPreferencesHelper(this).getDemoMode()) {
                            // The demo path deletes the share row locally and closes the screen. A
                            // row without a unit does neither.
                            item.unit?.let {u ->
                                DatabaseHelper(this).deleteShare(userUUID, u.uuid)
                                finish()
                            }

                            return@setPositiveButton
                        }
                        // Outside demo mode, a row whose unit or unit UUID is null is skipped
                        // without a message.
                        item.unit?.uuid?.let { uUUID -> removeShare(uUUID) }
                    }
                    .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                    .create()

            builder.show()
        }
    }

    private fun removeShare(byUnitUUID: String) {
        val apiClient = ApiClient(this)
        // Both outcomes are posted to the UI thread before they touch dialogs or start another
        // request.
        apiClient.deleteShare(byUnitUUID, this.email, this.phoneNumber, this.countryCode) { error ->
            if (error != null) {
                runOnUiThread { errorDialog(error) }
                return@deleteShare
            }

            runOnUiThread {
                val client = ApiClient(this)
                // The adapter is not edited here; the list changes only when the observed share
                // data emits again.
                client.sharesByUser()
            }
        }
    }

    private fun observeShares(userUUID: String) {
        val dbHelper = DatabaseHelper(this)
        // The helper hands back possibly-null LiveData through a callback, and observe is started
        // on the UI thread because LiveData requires the main thread for it.
        dbHelper.observeSharesWithUser(userUUID) { data ->
            if (data != null) {
                runOnUiThread {
                    // Every share emission starts a fresh unit lookup by UUID; an empty share list
                    // passes an empty list.
                    data.observe(this) { shares -> fetchUnitsWithIds(shares.map { share -> share.unitUUID }) }
                }
            }
        }
    }

    private fun fetchUnitsWithIds(list: List<String>) {
        val dbHelper = DatabaseHelper(this)

        dbHelper.unitAndDevices(list) { units ->
            runOnUiThread {
                // A null lookup result clears the list instead of keeping stale rows.
                adapter.setItems(units ?: emptyList())
            }
        }
    }

    private fun observeUnitsForUser(userUUID: String) {
        val dbHelper = DatabaseHelper(this)
        dbHelper.unitsForUser(userUUID) { data ->
            if (data != null) {
                runOnUiThread {
                    data.observe(this) {unitandDevices ->
                        runOnUiThread { adapter.setItems(unitandDevices) }
                    }
                }
            }
        }
    }

    /**
     * The cell fills itself through showData first. Only when it is a ClientUnitCell are both its
     * locate and action buttons hidden, for every row.
     */
    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<SEUnitandDevices>, item: SEUnitandDevices, position: Int?) {
        holder.cell.showData(item)
        val unitCell = holder.cell
        if (unitCell is ClientUnitCell) {
            unitCell.locateButton.visibility = View.GONE
            unitCell.button.visibility = View.GONE
        }
    }
}
