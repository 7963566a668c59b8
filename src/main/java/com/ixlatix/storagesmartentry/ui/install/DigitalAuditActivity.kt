/*
 * fetchItems starts four server calls. There are two lock searches, plus a lock-info refresh and a
 * gateway-stats refresh that are each followed by a local database read. Each result is stored in
 * items under its type through show, on the UI thread, and the list is redrawn. bindData reads
 * items for each row, and failed shows at most one error dialog. A tap copies that row's items
 * into the shared toolData before starting ToolDetailsActivity.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.databinding.DigitalAuditHomeBinding
import com.ixlatix.storagesmartentry.databinding.ToolCellBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.stringValue
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.AuditItemType
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.models.title
import org.json.JSONObject

/**
 * The digital facility audit: one row per kind of problem with how many the facility has. A tapped
 * row opens ToolDetailsActivity on its items (handed over in [toolData]), where each can be looked
 * into or marked as resolved.
 */
class DigitalAuditActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    /**
     * The companion property is shared by every instance and outlives this activity; each tap
     * replaces it with a copy of that row's items.
     */
    companion object {
        /** The items of the tapped row. */
        var toolData = arrayListOf<Any>()
    }

    private lateinit var binding: DigitalAuditHomeBinding
    private lateinit var adapter: SectionedAdapter
    /**
     * Rows follow the enum's declaration order, so a row index maps straight to its audit type.
     */
    private val rows = AuditItemType.values().toList()
    /**
     * A type with no entry has not been loaded yet and shows "-" in its row.
     */
    private val items = mutableMapOf<AuditItemType, List<Any>>()
    /**
     * Read and written only inside runOnUiThread, so the check and the set in failed cannot
     * interleave.
     */
    private var errorShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DigitalAuditHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbars.title = getString(R.string.digital_facility_audit)

        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        fetchItems()
    }

    // Data

    private fun fetchItems() {
        searchLocks(AuditItemType.OfflineLocks, JSONObject().put("online", false.stringValue))
        searchLocks(AuditItemType.IncompleteSetup, JSONObject().put("setupComplete", false.stringValue))
        ApiClient(this).getLockInfo { error ->
            error?.let { failed(it) }
            // Runs whether or not the refresh failed, so the row still shows the devices already
            // stored locally; a null answer counts as none.
            DatabaseHelper(this).lowBatteryDevices { show(AuditItemType.LowBattery, it ?: listOf()) }
        }
        ApiClient(this).gatewayStats { error ->
            error?.let { failed(it) }
            // Runs even after a failed refresh; offline gateways are the stored ones whose online
            // flag is false, and a null answer counts as none.
            DatabaseHelper(this).allGateways { gateways ->
                show(AuditItemType.OfflineGateways, (gateways ?: listOf()).filterNot { it.online })
            }
        }
    }

    private fun searchLocks(type: AuditItemType, query: JSONObject) {
        ApiClient(this).locksSearch(query) { error, locks ->
            error?.let { failed(it) }
            // A failed search stores an empty list, so its row shows a green 0 rather than "-".
            show(type, locks ?: listOf())
        }
    }

    /** Only the first failure is shown, so an unreachable server gives one dialog. */
    private fun failed(error: SEError) {
        runOnUiThread {
            if (!errorShown) {
                errorShown = true
                errorDialog(error)
            }
        }
    }

    private fun show(type: AuditItemType, list: List<Any>) {
        runOnUiThread {
            // Writing on the UI thread keeps items touched only from the thread that bindData runs
            // on.
            items[type] = list
            // Any of the four rows may change, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    // AdapterDataSource conformance

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ToolCellBinding.inflate(layoutInflater, parent, false).root) {}

    /**
     * The count reads "-" until its items are in; then it is green with none and red otherwise.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val type = rows[indexPath.row]
        val list = items[type]
        val name = title(type, this)
        ToolCellBinding.bind(holder.itemView).run {
            title.text = name
            // For example, three items show "3" on red, an empty list shows "0" on green, and an
            // unloaded type shows "-" with no background colour set.
            count.text = list?.size?.toString() ?: "-"
            list?.let {
                countView.setCardBackgroundColor(
                    ContextCompat.getColor(this@DigitalAuditActivity, if (it.isEmpty()) R.color.unlockedGreen else R.color.nokeRed)
                )
            }
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        val type = rows[indexPath.row]
        // A row that has not loaded opens nothing; the copy keeps later changes to items out of
        // toolData.
        toolData = ArrayList(items[type] ?: return)
        val intent = Intent(this, ToolDetailsActivity::class.java)
        // Tells ToolDetailsActivity that its items came from this audit through toolData.
        intent.putExtra("fromDigitalAudit", true)
        // ToolDetailsActivity reads the type back with AuditItemType.valueOf.
        intent.putExtra("auditItemType", type.name)
        startActivity(intent)
    }
}
