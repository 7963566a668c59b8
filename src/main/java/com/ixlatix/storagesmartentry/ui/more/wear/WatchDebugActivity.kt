/*
 * Lists the wear devices connected to the phone, and a tap sends one of them an empty message on
 * MESSAGE_PATH. fetchNodes runs on create and on each pull-to-refresh. On a worker thread it
 * blocks for up to TIMEOUT_SECONDS on the node query. Back on the UI thread it stores the nodes
 * (empty on failure), turns the outcome into the header text held in status, and redraws. ping
 * also blocks on a thread of its own, reports the result in a dialog, and logs any failure under
 * TAG.
 */
package com.ixlatix.storagesmartentry.ui.more.wear

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicDetailCell
import java.util.concurrent.TimeUnit

/**
 * Dev environment only: the connected wear devices (Wearable's NodeClient). Tapping one sends it
 * the "/message" ping the tenant home sends, and tells whether it went out.
 */
class WatchDebugActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    companion object {
        const val TAG = "WatchDebugActivity"
        const val MESSAGE_PATH = "/message"
        const val TIMEOUT_SECONDS = 10L
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var adapter: SectionedAdapter
    private var nodes: List<Node> = emptyList()
    /**
     * This is the section header text: the error when the last fetch failed, otherwise the
     * connected count. It is null until the first fetch finishes.
     */
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_debug)
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        swipeLayout.setOnRefreshListener { fetchNodes() }
        fetchNodes()
    }

    /** The wearable calls block, so they run on a thread of their own. */
    private fun fetchNodes() {
        swipeLayout.isRefreshing = true
        Thread {
            // runCatching catches a timeout, an interruption or a failed task alike, so the worker
            // thread ends without throwing.
            val result = runCatching { Tasks.await(Wearable.getNodeClient(applicationContext).connectedNodes, TIMEOUT_SECONDS, TimeUnit.SECONDS) }
            // Views and the adapter are only touched back on the UI thread.
            runOnUIThreadIfValid {
                swipeLayout.isRefreshing = false
                nodes = result.getOrDefault(emptyList())
                // When the exception has no message, its class name is used, so the text becomes
                // the error label, a colon, and for example TimeoutException.
                status = result.exceptionOrNull()?.let { "${getString(R.string.error)}: ${it.message ?: it.javaClass.simpleName}" }
                    ?: getString(R.string.connected_watches, nodes.size)
                adapter.notifyDataSetChanged()
            }
        }.start()
    }

    private fun ping(node: Node) {
        Thread {
            val result = runCatching {
                // The payload is an empty byte array, so only the node id and path are sent.
                Tasks.await(Wearable.getMessageClient(applicationContext).sendMessage(node.id, MESSAGE_PATH, ByteArray(0)), TIMEOUT_SECONDS, TimeUnit.SECONDS)
            }
            result.exceptionOrNull()?.let { Log.e(TAG, "Message to ${node.displayName} failed", it) }
            // On failure the dialog body is the exception's message, which may be null.
            val message = if (result.isSuccess) getString(R.string.watch_message_sent, node.displayName) else result.exceptionOrNull()?.message
            basicDialog(node.displayName, message)
        }.start()
    }

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = nodes.size

    override fun titleForHeader(inSection: Int): String? = status

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        BasicDetailCell(layoutInflater.inflate(R.layout.basic_detail_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val cell = holder as? BasicDetailCell ?: return
        val node = nodes[indexPath.row]
        cell.titleTextView.text = node.displayName
        // Nearby nodes get a localized tag in brackets after their id.
        cell.detailTextView.text = if (node.isNearby) "${node.id} (${getString(R.string.watch_nearby)})" else node.id
    }

    /**
     * The row index maps straight into nodes, the same list that numberOfRows counts.
     */
    override fun itemTapped(indexPath: IndexPath) = ping(nodes[indexPath.row])
}
