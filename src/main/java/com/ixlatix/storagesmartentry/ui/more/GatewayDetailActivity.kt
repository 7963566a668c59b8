/*
 * Shows the gateway passed in as a parcelable extra as a one-section list, with this activity
 * acting as both data source and delegate of SectionedAdapter. The rows list holds localized
 * titles, and viewType, bindData, valueForRow and itemTapped all match on those titles, so a title
 * alone decides a row's cell kind, value and action. Edits, locate, removal and photo changes go
 * through ApiClient callbacks. Accepted name, comment or photo changes update the in-memory
 * gateway, photo changes are also written to the database, and reload then rebuilds the rows on
 * the UI thread.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.deleteGatewayImage
import com.ixlatix.storagesmartentry.api.editGateway
import com.ixlatix.storagesmartentry.api.locateGateway
import com.ixlatix.storagesmartentry.api.removeGateway
import com.ixlatix.storagesmartentry.api.saveGatewayImage
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.images.CaptureImageActivity
import com.ixlatix.storagesmartentry.ui.images.ImageDetailDialogFragment
import com.ixlatix.storagesmartentry.views.DeleteCell
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.EditImageCell
import com.ixlatix.storagesmartentry.views.EditImageCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell

/**
 * One gateway (the "gateway" extra): its photo, name and comment (editable with the Manage
 * Gateways permission), its figures, and the locate and remove actions.
 */
class GatewayDetailActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, DetailCellDelegate, EditImageCellDelegate {

    /**
     * CAPTURE_IMAGE links onActivityResult to the capture that editImageTapped starts. The four
     * cell constants are the view types that viewType returns and viewHolder switches on.
     */
    companion object {
        /** The request code of the photo capture. */
        const val CAPTURE_IMAGE = 13
        const val DETAIL_CELL = 1
        const val IMAGE_CELL = 2
        const val NEXT_CELL = 3
        const val DELETE_CELL = 4
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    private lateinit var gateway: SEGateway
    /**
     * Titles of the rows in display order, rebuilt by setRows; a row's position in this list is
     * its adapter row index.
     */
    private var rows: List<String> = emptyList()
    /**
     * Set once in onCreate. It decides whether the remove row exists and whether the name, comment
     * and photo can be edited.
     */
    private var editAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gateway_detail)
        recyclerView = findViewById(R.id.recycler_view)
        // Without a gateway there is nothing to show, so the activity finishes before gateway and
        // adapter are set, and nothing below runs.
        val intentGateway = intent?.getParcelableExtra<SEGateway>("gateway")
        if (intentGateway == null) {
            finish()
            return
        }
        gateway = intentGateway
        // Must be read before setRows, which uses it to decide on the remove row.
        editAvailable = PermissionHelper(this).has(PermissionHelper.Permission.ManageGateways)
        // Rows are built before the adapter is attached, because the adapter asks numberOfRows for
        // the row count.
        setRows()
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            // CaptureImageActivity returns the photo as a Uri under the "uri" extra. Without one,
            // nothing is uploaded.
            val uri = data?.extras?.get("uri") as? Uri ?: return
            // A null URL from the upload keeps the old photo; a non-null one is stored and the
            // list reloaded.
            ApiClient(this).saveGatewayImage(gateway.uuid, uri.toFile()) { url ->
                url?.let { updateImageUrl(it) }
            }
        }
    }

    private fun setRows() {
        // The first title is also a marker: the literal "image" makes viewType pick the photo
        // cell, and otherwise the add-photo title makes it a tappable row. For example, an
        // imageUrl of null or "" gives add_photo.
        val photoRow = if (gateway.imageUrl.isNullOrEmpty()) getString(R.string.add_photo) else "image"
        // Eleven fixed rows, plus remove as a twelfth only with the permission; this order is the
        // order on screen.
        rows = listOf(photoRow, getString(R.string.name), getString(R.string.gateway_comment), getString(R.string.mac), getString(R.string.gateway_serial_number),
            getString(R.string.gateway_status), getString(R.string.locks), getString(R.string.offline_locks), getString(R.string.gateway_day_uptime),
            getString(R.string.gateway_month_uptime), getString(R.string.locate)) +
            if (editAvailable) listOf(getString(R.string.remove)) else emptyList()
    }

    private fun reload() {
        // Wrapped in runOnUiThread so that ApiClient callbacks can call it while rows and the
        // adapter are still changed on the main thread.
        runOnUiThread {
            setRows()
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateImageUrl(url: String?) {
        // Null clears the photo, as used by deleteImageTapped. The value is kept both in memory
        // and in the database, so setRows turns the first row back into add_photo.
        gateway.imageUrl = url
        DatabaseHelper(this).updateGateway(gateway)
        reload()
    }

    /**
     * Values for detail rows, matched by title. Missing counts and uptimes show as 0: onlineLocks
     * 3 with totalLocks null gives "3/0" followed by the online label. Photo, locate and remove
     * rows fall to the else branch and get "".
     */
    private fun valueForRow(row: String): String = when (row) {
        getString(R.string.name) -> gateway.name
        getString(R.string.gateway_comment) -> gateway.comment
        getString(R.string.mac) -> gateway.mac
        getString(R.string.gateway_serial_number) -> gateway.serial
        getString(R.string.gateway_status) -> getString(if (gateway.online) R.string.online else R.string.offline)
        getString(R.string.locks) -> "${gateway.onlineLocks ?: 0}/${gateway.totalLocks ?: 0} ${getString(R.string.online)}"
        getString(R.string.offline_locks) -> "${gateway.offlineLocks ?: 0}"
        getString(R.string.gateway_day_uptime) -> "${gateway.dayUptime ?: 0}%"
        getString(R.string.gateway_month_uptime) -> "${gateway.monthUptime ?: 0}%"
        else -> ""
    }

    /*
    AdapterDataSource
     */

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    /**
     * Because rows are matched on their text, each title must differ from every other title and
     * from "image".
     */
    override fun viewType(indexPath: IndexPath): Int = when (rows[indexPath.row]) {
        "image" -> IMAGE_CELL
        getString(R.string.add_photo), getString(R.string.locate) -> NEXT_CELL
        getString(R.string.remove) -> DELETE_CELL
        else -> DETAIL_CELL
    }

    /**
     * Any view type not listed here, DETAIL_CELL included, gets a detail cell.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder = when (viewType) {
        IMAGE_CELL -> EditImageCell(layoutInflater.inflate(R.layout.edit_image_cell, parent, false))
        NEXT_CELL -> NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
        DELETE_CELL -> DeleteCell(layoutInflater.inflate(R.layout.delete_cell, parent, false))
        else -> DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = rows[indexPath.row]
        when (holder) {
            is EditImageCell -> {
                // Registers this activity with the cell, so photo taps, edits and deletes come
                // back through the EditImageCellDelegate methods below.
                holder.setup(this)
                holder.downloadImage(this, gateway.imageUrl)
                holder.setEditable(editAvailable)
            }
            is NextCell -> holder.textView.text = row
            is DeleteCell -> holder.delete.text = row
            is DetailCell -> {
                // Only name and comment are editable, and only with the permission. A save comes
                // back through saveTapped with the row title.
                val editable = editAvailable && (row == getString(R.string.name) || row == getString(R.string.gateway_comment))
                holder.setup(DetailObject(row, editable, valueForRow(row)), this)
            }
        }
    }

    /**
     * Only the add-photo, locate and remove rows react here, and add-photo does nothing without
     * the permission. The photo cell reports its own taps through the delegate.
     */
    override fun itemTapped(indexPath: IndexPath) {
        when (rows[indexPath.row]) {
            getString(R.string.add_photo) -> if (editAvailable) editImageTapped()
            getString(R.string.locate) -> locateTapped()
            getString(R.string.remove) -> removeTapped()
        }
    }

    /*
    Actions
     */

    override fun saveTapped(title: String, value: String) {
        // The edit request always carries both fields: the saved row takes the new value and the
        // other keeps its current one. Saving the comment "Rear door", for example, sends the
        // unchanged name with "Rear door".
        val name = if (title == getString(R.string.name)) value else gateway.name
        val comment = if (title == getString(R.string.gateway_comment)) value else gateway.comment
        ApiClient(this).editGateway(gateway.uuid, name, comment) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                // The local copy changes only after the server accepts. After an error it keeps
                // the old values, and reload redraws the cell from them either way, so a rejected
                // edit vanishes from the screen.
                gateway.name = name
                gateway.comment = comment
            }
            reload()
        }
    }

    private fun locateTapped() {
        // Success only shows a notice that locating has started.
        ApiClient(this).locateGateway(gateway.uuid) { error ->
            if (error != null) errorDialog(error) else basicDialog(getString(R.string.locate), getString(R.string.gateway_locating))
        }
    }

    private fun removeTapped() {
        // Removal needs a confirmation first, and on success this screen closes.
        AlertDialog.Builder(this)
            .setTitle(R.string.remove)
            .setMessage(getString(R.string.remove_gateway_confirm, gateway.name))
            .setPositiveButton(R.string.remove) { _, _ ->
                ApiClient(this).removeGateway(gateway.uuid) { error ->
                    if (error != null) errorDialog(error) else runOnUiThread { finish() }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /*
    EditImageCellDelegate
     */

    override fun imageTapped(image: Bitmap) {
        // Shows the full photo in a dialog fragment tagged "image".
        val fragment = ImageDetailDialogFragment()
        fragment.setBitmap(image)
        fragment.show(supportFragmentManager, "image")
    }

    override fun editImageTapped() {
        // The result comes back to onActivityResult under CAPTURE_IMAGE.
        startActivityForResult(Intent(this, CaptureImageActivity::class.java), CAPTURE_IMAGE)
    }

    override fun deleteImageTapped() {
        // After confirmation the server copy is deleted, and on success updateImageUrl(null) turns
        // the first row into add_photo.
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_photo)
            .setMessage(R.string.this_cannot_be_undone)
            .setPositiveButton(R.string.delete) { _, _ ->
                ApiClient(this).deleteGatewayImage(gateway.uuid) { error ->
                    if (error != null) errorDialog(error) else updateImageUrl(null)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
