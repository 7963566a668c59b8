/*
 * Shows the QR locks stored on the phone and uploads them together. An observer on the stored
 * locks keeps locks, the list and the upload button's enabled state in step with the database, so
 * removals made here show without a manual refresh. upload sends every lock that converts to JSON
 * in one createLocks call. On success it deletes all stored locks, calls getLocksByUser and
 * closes. On failure it re-enables the button and shows the error.
 */
package com.ixlatix.storagesmartentry.ui.qrscanner

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import org.json.JSONArray

/**
 * The locks set up with AddLockActivity and queued on the phone. Upload creates them all on the
 * server in one request and, once it succeeds, empties the queue; a tap removes one lock from it.
 */
class QRLocksActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<QRLock> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var uploadButton: TextView
    private lateinit var adapter: RecyclerViewAdapter<QRLock>
    private var locks: List<QRLock> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_locks)
        title = getString(R.string.queued_locks)

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell)
        // Set as the adapter's header text, worded for the case where no locks are queued.
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.locks).lowercase())
        recyclerView.adapter = adapter

        uploadButton = findViewById(R.id.upload_button)
        uploadButton.setOnClickListener { upload() }

        DatabaseHelper(this).observeAllQRLocks { data ->
            runOnUiThread {
                data?.observe(this) { locks ->
                    this.locks = locks?.toList() ?: emptyList()
                    adapter.setItems(this.locks)
                    uploadButton.isEnabled = this.locks.isNotEmpty()
                }
            }
        }
    }

    private fun upload() {
        val json = JSONArray()
        // Locks whose toJsonObject returns null are left out of the request.
        locks.mapNotNull { it.toJsonObject() }.forEach { json.put(it) }
        // The button is disabled while the request runs, so a second tap cannot send the queue
        // again.
        uploadButton.isEnabled = false
        ApiClient(this).createLocks(json) { error ->
            runOnUiThread {
                if (error != null) {
                    // The queue is kept on failure, so turning the button back on allows a retry.
                    uploadButton.isEnabled = true
                    errorDialog(error)
                } else {
                    // Stored locks are deleted only after the server reports no error.
                    DatabaseHelper(this).deleteAllQrLocks()
                    ApiClient(this).getLocksByUser()
                    toast(getString(R.string.success))
                    finish()
                }
            }
        }
    }

    override fun onItemClick(item: QRLock, position: Int?) {
        AlertDialog.Builder(this)
            .setMessage("${getString(R.string.remove)} ${item.name}?")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.remove) { _, _ -> DatabaseHelper(this).deleteQrLock(item) }
            .show()
    }
}
