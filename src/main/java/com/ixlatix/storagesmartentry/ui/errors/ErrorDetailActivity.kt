/*
 * Lists an error's fields as title and value pairs in one section. rows builds the pairs once in
 * onCreate, drops any whose value is blank, then swaps each string resource for its text, and
 * bindData reads them by row index. Without the "error" extra the list is empty.
 */
package com.ixlatix.storagesmartentry.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.databinding.ErrorDetailCellBinding
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError

/**
 * The details of an error (the "error" extra): its message and codes and, for a request that
 * failed, where it went and what was sent and received. Empty details are left out.
 */
class ErrorDetailActivity : AppCompatActivity(), AdapterDataSource {

    /**
     * Holds the inflated binding so bindData can set the title and description directly.
     */
    private class ErrorDetailCell(val binding: ErrorDetailCellBinding) : RecyclerView.ViewHolder(binding.root)

    private lateinit var recyclerView: RecyclerView
    /**
     * Titles are already resolved strings; empty until onCreate reads the extra.
     */
    private var rows: List<Pair<String, String>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_detail)
        // Set before the adapter is attached, so the first layout sees the final row count.
        intent?.getParcelableExtra<SEError>("error")?.let { rows = rows(it) }
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SectionedAdapter(this, this)
    }

    /**
     * A zero sub-code or error ID becomes "" so the blank filter drops it; the type row joins
     * errorType and type with a space and skips empty parts, e.g. "network" and "" give "network".
     */
    private fun rows(error: SEError): List<Pair<String, String>> = listOf(
        R.string.message to error.message,
        R.string.error_code to error.code.toString(),
        R.string.type to listOf(error.errorType, error.type).filter { it.isNotEmpty() }.joinToString(" "),
        R.string.error_subcode to if (error.subcode != 0) error.subcode.toString() else "",
        R.string.error_id to if (error.errorID != 0) error.errorID.toString() else "",
        R.string.details to error.localMessage,
        R.string.error_endpoint to error.url + error.endpoint,
        R.string.error_json_sent to error.jsonSent,
        R.string.error_json_received to error.jsonReceived,
    ).filter { it.second.isNotBlank() }.map { getString(it.first) to it.second }

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        ErrorDetailCell(ErrorDetailCellBinding.inflate(layoutInflater, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Any other holder type is left unbound.
        val cell = holder as? ErrorDetailCell ?: return
        val (title, description) = rows[indexPath.row]
        cell.binding.title.text = title
        cell.binding.description.text = description
        // The details are for passing on to support, so they can be selected and copied.
        cell.binding.description.setTextIsSelectable(true)
    }
}
