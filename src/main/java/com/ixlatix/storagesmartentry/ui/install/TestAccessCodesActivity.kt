/*
 * Lists the keypad test codes for the lock whose uuid comes in the intent, one code per row in a
 * single section of a SectionedAdapter. fetchCodes posts the uuid to the KeypadCodes endpoint and
 * reads data.codes from the reply. On the UI thread it then replaces the codes list, which
 * numberOfRows and bindData read. It runs once in onCreate and again on each pull to refresh.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicCell
import org.json.JSONObject

/**
 * Access codes of the site for testing a keypad (extra "uuid", the keypad's lock uuid): the
 * installer enters each on the keypad to check that it opens. Pull to refresh asks for new ones.
 */
class TestAccessCodesActivity : AppCompatActivity(), AdapterDataSource {

    /**
     * Replaced whole and never appended to, so after a refresh only the codes from the latest
     * reply show.
     */
    private var codes = listOf<String>()
    /**
     * Becomes empty when the extra is missing; the request is still sent, with an empty lockUUID.
     */
    private var lockUUID = ""
    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_access_codes)
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
        lockUUID = intent?.getStringExtra("uuid") ?: ""

        adapter = SectionedAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        swipeContainer.setOnRefreshListener { fetchCodes() }
        fetchCodes()
    }

    private fun fetchCodes() {
        swipeContainer.isRefreshing = true
        ApiClient(this).post(SmartEntryCoreApiClient.KeypadCodes, JSONObject().put("lockUUID", lockUUID)) { error, response ->
            if (error != null) errorDialog(error)
            // On an error, or a reply without data or codes, array is null, so the old codes stay
            // listed and only the spinner stops. Example: {"data":{"codes":["1234","5678"]}} gives
            // two rows.
            val array = if (error == null) JSONObject(response).optJSONObject("data")?.optJSONArray("codes") else null
            runOnUIThreadIfValid {
                swipeContainer.isRefreshing = false
                if (array != null) {
                    // Each entry is read with getString, so numeric codes are shown as text.
                    codes = (0 until array.length()).map { array.getString(it) }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    // AdapterDataSource conformance

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = codes.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        BasicCell(layoutInflater.inflate(R.layout.basic_cell, parent, false))

    /**
     * Rows show only the code text, with no accessory, so tapping leads nowhere. A holder that is
     * not a BasicCell is left unbound.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        (holder as? BasicCell)?.run {
            textView.text = codes[indexPath.row]
            setAccessoryType(AccessoryType.None, indexPath)
        }
    }
}
