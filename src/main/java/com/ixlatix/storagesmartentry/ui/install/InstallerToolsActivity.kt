package com.ixlatix.storagesmartentry.ui.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.databinding.ToolCellBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.stringValue
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.InstallerToolObject
import com.ixlatix.storagesmartentry.models.SEError
import org.json.JSONObject

/**
 * Facility health: how many gateways and unit controllers are online, how many unit controllers
 * finished setup and how many have a low battery. A tapped count opens ToolDetailsActivity with
 * the devices behind it, handed over in the companion's fields.
 */
class InstallerToolsActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    /**
     * ToolDetailsActivity reads these; they are set in itemTapped just before it starts.
     */
    companion object {
        /** The devices or gateways behind the tapped count. */
        var toolData = arrayListOf<Any>()

        /** The section title of the tapped count; ToolDetailsActivity refreshes by it. */
        var siteHealthKey: String? = null

        /** true = Online / Setup Complete, false = Offline / Not Setup Complete. */
        var bool = false
    }

    /** One count of a section, with the flag ToolDetailsActivity filters its refresh by. */
    private class Tool(val bool: Boolean, val tool: InstallerToolObject)

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var adapter: SectionedAdapter
    private var sections = listOf<String>()
    private val tools = mutableMapOf<String, List<Tool>>()
    /**
     * This counts the loads still outstanding in the current round. Each of the four calls show
     * exactly once.
     */
    private var pending = 0
    /**
     * This keeps only the first error of a round; it is shown and cleared when the round ends.
     */
    private var firstError: SEError? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installer_tools)
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)

        // The titles are also the keys ToolDetailsActivity compares siteHealthKey with.
        sections = listOf(
            getString(R.string.gateways),
            getString(R.string.unit_controller_status),
            getString(R.string.setup),
            getString(R.string.battery_status)
        )

        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        swipeContainer.setOnRefreshListener { fetchTools() }
        fetchTools()
    }

    // Data

    /**
     * Loads the four sections at once; the spinner stops, and the first error is shown, when the
     * last of them is in.
     */
    private fun fetchTools() {
        // A pull while a round is running starts nothing new. Its spinner stops when the running
        // round ends.
        if (pending > 0) return
        // A new section needs its own load that calls show once. Otherwise pending never reaches
        // zero.
        pending = sections.size
        swipeContainer.isRefreshing = true
        fetchGateways()
        // The two lock sections each make two searches, one after the other.
        fetchLocks(sections[1], "online", getString(R.string.online), getString(R.string.offline))
        fetchLocks(sections[2], "setupComplete", getString(R.string.tools_setup_complete), getString(R.string.incomplete_setup))
        fetchLowBattery()
    }

    private fun fetchGateways() {
        ApiClient(this).gatewayStats { error ->
            error?.let { failed(it) }
            // The stored gateways are counted even when the refresh failed.
            DatabaseHelper(this).allGateways { items ->
                val gateways = items ?: listOf()
                show(sections[0], gateways.size, gateways.filter { it.online }, gateways.filterNot { it.online },
                    getString(R.string.online), getString(R.string.offline))
            }
        }
    }

    private fun fetchLocks(key: String, field: String, goodTitle: String, badTitle: String) {
        // The total is the sum of both searches. For example, 40 online and 2 offline gives counts
        // of 40 of 42 and 2 of 42.
        searchLocks(field, true) { good ->
            searchLocks(field, false) { bad ->
                show(key, good.size + bad.size, good, bad, goodTitle, badTitle)
            }
        }
    }

    private fun searchLocks(field: String, value: Boolean, completion: (List<PersistedNokeDevice>) -> Unit) {
        ApiClient(this).locksSearch(JSONObject().put(field, value.stringValue)) { error, locks ->
            error?.let { failed(it) }
            // A failed search counts as zero devices.
            completion(locks ?: listOf())
        }
    }

    private fun fetchLowBattery() {
        ApiClient(this).getLockInfo { error ->
            error?.let { failed(it) }
            DatabaseHelper(this).allUnitControllers { all ->
                DatabaseHelper(this).lowBatteryDevices { devices ->
                    val low = devices ?: listOf()
                    // Low battery is a problem count, so zero is good. If all unit controllers
                    // cannot be read, the total falls back to the low count; for example, 3 low of
                    // 50 reads 3 of 50.
                    val tool = InstallerToolObject(getString(R.string.low_battery), low.size, all?.size ?: low.size, true, ArrayList(low))
                    show(sections[3], listOf(Tool(false, tool)))
                }
            }
        }
    }

    private fun failed(error: SEError) {
        // This runs on the main thread, so it cannot race with show clearing the error at the end
        // of a round.
        runOnUiThread { if (firstError == null) firstError = error }
    }

    private fun show(key: String, total: Int, good: List<Any>, bad: List<Any>, goodTitle: String, badTitle: String) =
        show(key, listOf(
            Tool(true, InstallerToolObject(goodTitle, good.size, total, false, ArrayList(good))),
            Tool(false, InstallerToolObject(badTitle, bad.size, total, true, ArrayList(bad)))
        ))

    private fun show(key: String, rows: List<Tool>) {
        runOnUiThread {
            tools[key] = rows
            adapter.notifyDataSetChanged()
            // The count drops only after the rows are stored, so the round ends with every section
            // filled.
            pending -= 1
            if (pending == 0) {
                swipeContainer.isRefreshing = false
                firstError?.let { errorDialog(it) }
                // The error is cleared so the next round starts with none.
                firstError = null
            }
        }
    }

    // AdapterDataSource conformance

    override fun numberOfSections(): Int = sections.size

    /**
     * A section not loaded yet has no rows, but its header still shows.
     */
    override fun numberOfRows(inSection: Int): Int = tools[sections[inSection]]?.size ?: 0

    override fun titleForHeader(inSection: Int): String? = sections[inSection]

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ToolCellBinding.inflate(layoutInflater, parent, false).root) {}

    /**
     * A count is green when it is as it should be: zero for the problem counts, all of them for
     * the others.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val tool = tools[sections[indexPath.section]]?.getOrNull(indexPath.row)?.tool ?: return
        // For example, 42 of 42 online is green, and 0 offline is green. With a total of 0, both
        // rows are green.
        val good = if (tool.zeroGood) tool.count == 0 else tool.count == tool.total
        ToolCellBinding.bind(holder.itemView).run {
            title.text = tool.title
            count.text = getString(R.string.tools_count_of_total, tool.count, tool.total)
            countView.setCardBackgroundColor(
                ContextCompat.getColor(this@InstallerToolsActivity, if (good) R.color.unlockedGreen else R.color.nokeRed)
            )
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        val key = sections[indexPath.section]
        val tool = tools[key]?.getOrNull(indexPath.row) ?: return
        siteHealthKey = key
        bool = tool.bool
        // Null entries are dropped.
        toolData = ArrayList(tool.tool.data.filterNotNull())
        startActivity(Intent(this, ToolDetailsActivity::class.java))
    }
}
