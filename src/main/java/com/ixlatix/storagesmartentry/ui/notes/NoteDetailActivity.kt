/*
 * Shows one note's details as a single-section list and lets the user edit its message, add, view
 * or delete its photo, open its comments, and delete the note. onCreate reads the UnitNote from
 * the "note" extra. It then builds the row labels in setRows and attaches a SectionedAdapter that
 * calls back into this activity for counts, cell types and binding. Each row's label decides its
 * cell type, its contents and what a tap does. API callbacks store the new image URL, then rebuild
 * rows and refresh the list on the UI thread, and a successful note deletion closes the screen.
 */
package com.ixlatix.storagesmartentry.ui.notes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.ImageType
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.UnitNote
import com.ixlatix.storagesmartentry.ui.images.CaptureImageActivity
import com.ixlatix.storagesmartentry.ui.images.ImageDetailDialogFragment
import com.ixlatix.storagesmartentry.ui.more.GatewayDetailActivity
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.EditImageCell
import com.ixlatix.storagesmartentry.views.EditImageCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell
import java.io.File

/**
 * Serves as its own adapter data source and delegate, and as the callback target for the image
 * cell and editable detail cells.
 */
class NoteDetailActivity: AppCompatActivity(), AdapterDataSource, AdapterDelegate, EditImageCellDelegate, DetailCellDelegate {

    /**
     * CAPTURE_IMAGE is the request code checked in onActivityResult; the three view-type ids are
     * what viewType returns and viewHolder switches on.
     */
    companion object {
        val CAPTURE_IMAGE = 12
        val DETAIL_CELL = 1
        val IMAGE_CELL = 2
        val BASIC_CELL = 4
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var completeButton: TextView
    private lateinit var note: UnitNote
    /**
     * Holds display labels: the literal "image" marks the photo row, while every other entry is a
     * localized string that viewType, bindData and itemTapped compare by value against getString
     * results.
     */
    private var rows: List<String> = mutableListOf()
    private lateinit var adapter: SectionedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_detail)

        setViews()

        // If the intent has no "note" extra, no listeners, rows or adapter are set up, so the list
        // stays empty.
        intent?.let {
            it.getParcelableExtra<UnitNote>("note")?.let { intentNote ->
                note = intentNote
                setListeners()
                setRows()
                setAdapter()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the CAPTURE_IMAGE request code that carries data continues; the
        // captured image is expected as a Uri under the "uri" extra.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == CAPTURE_IMAGE) {
            val uri = data.extras?.get("uri")
            if (uri is Uri) {
                // androidx toFile accepts only file-scheme Uris and throws for any other scheme.
                uploadImage(uri.toFile())
            }
        }
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        completeButton = findViewById(R.id.complete_button)
    }

    private fun setListeners() {
        completeButton.setOnClickListener {
            deleteNote(note)
        }
    }

    private fun setRows() {
        // A null or empty imageURL counts as no photo. With a URL, "image" comes first and there
        // is no add-photo row. Without one, add-photo comes last. Both lists have nine rows.
        rows = if (note.imageURL != null && note.imageURL != "") {
            mutableListOf(
                "image",
                getString(R.string.created_date),
                getString(R.string.title),
                getString(R.string.message),
                getString(R.string.comments),
                getString(R.string.created_by),
                getString(R.string.due_date),
                getString(R.string.unit_name),
                getString(R.string.user_name)
              )
        } else {
            mutableListOf(
                getString(R.string.created_date),
                getString(R.string.title),
                getString(R.string.message),
                getString(R.string.comments),
                getString(R.string.created_by),
                getString(R.string.due_date),
                getString(R.string.unit_name),
                getString(R.string.user_name),
                getString(R.string.add_photo)
            )
        }
    }

    private fun setAdapter() {
        val context = this
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        this.recyclerView.layoutManager = LinearLayoutManager(context)
        this.recyclerView.adapter = adapter
    }

    /**
     * The URL is stored at once, while rebuilding rows and the full refresh run on the UI thread.
     * For example, passing null swaps the leading "image" row for a trailing add-photo row.
     */
    private fun updateNoteAndReloadData(imageURL: String?) {
        note.imageURL = imageURL
        runOnUiThread {
            setRows()
            adapter.notifyDataSetChanged()
        }
    }

    private fun uploadImage(file: File) {
        // Whatever string the upload callback returns becomes the note's imageURL, and a null
        // value hides the image row.
        ApiClient(this).saveImage(ImageType.Note, note.noteUUID, file) {
            updateNoteAndReloadData(it)
        }
    }

    private fun deleteImage(noteUUID: String) {
        ApiClient(this).deleteImage(ImageType.Note, noteUUID) { error ->
            error?.let { this.errorDialog(it) }?:run{
                updateNoteAndReloadData(null)
            }
        }
    }

    private fun editNote(message: String) {
        // The note's dictionary is sent with its "description" entry replaced by the edited text;
        // only errors are reported back.
        val parameters = note.toDict()
        parameters.put("description", message)
        ApiClient(this).editNote(parameters) { error ->
            error?.let { this.errorDialog(it) }
        }
    }

    private fun deleteNote(note: UnitNote) {
        // On success the activity finishes on the UI thread, so the deleted note is no longer
        // shown.
        ApiClient(this).deleteNote(note.noteUUID) { error ->
            error?.let { this.errorDialog(it) }?:run{
                runOnUiThread {
                    finish()
                }
            }
        }
    }

    override fun numberOfSections(): Int {
        return 1
    }

    /**
     * The cell type is chosen by label text. The "image" row gets the image cell. Add-photo and
     * comments get NextCell, a tappable row. Every other label gets a DetailCell.
     */
    override fun viewType(indexPath: IndexPath): Int {
        val row = rows[indexPath.row]
        return if (row == "image") {
            IMAGE_CELL
        } else if (row == getString(R.string.add_photo) || row == getString(R.string.comments)) {
            BASIC_CELL
        } else {
            DETAIL_CELL
        }
    }

    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return if (viewType == BASIC_CELL) {
            val view = layoutInflater.inflate(R.layout.next_cell, parent, false)
            NextCell(view)
        } else if (viewType == IMAGE_CELL) {
            val view = layoutInflater.inflate(R.layout.edit_image_cell, parent, false)
            EditImageCell(view)
        } else {
            val view = layoutInflater.inflate(R.layout.detail_cell, parent, false)
            DetailCell(view)
        }
    }

    /**
     * The ManageNotes permission is checked on every bind and controls whether the photo and the
     * message can be edited.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = rows[indexPath.row]
        val editAvailable = PermissionHelper(this).has(PermissionHelper.Permission.ManageNotes)
        (holder as? EditImageCell)?.let {
            it.setup(this)
            it.downloadImage(this, note.imageURL)
            it.setEditable(editAvailable)
        }
        (holder as? NextCell)?.let {
            it.textView.text = row
        }
        // Comments rows never reach this branch because they are NextCells; a label with no case
        // here keeps only its title text.
        if (holder is DetailCell) {
            holder.textView.text = row
            when (row) {
                getString(R.string.created_date) -> {
                    holder.setup(DetailObject(row, false, note.createdDate()?.toDateTimeString()?:""))
                }
                getString(R.string.title) -> {
                    holder.setup(DetailObject(row, false, note.heading?:""))
                }
                getString(R.string.message) -> {
                    // Only the message row passes this activity as its delegate and may be
                    // editable, so its edits come back through saveTapped.
                    holder.setup(DetailObject(row, editAvailable, note.description?:"", showsEditText = true), this)
                }
                getString(R.string.created_by) -> {
                    holder.setup(DetailObject(row, false, note.createdByName?:""))
                }
                getString(R.string.due_date) -> {
                    // A missing due date shows the localized "none" text instead of an empty
                    // value.
                    holder.setup(DetailObject(row, false, note.dueDate()?.toDateTimeString() ?: getString(R.string.none)))
                }
                getString(R.string.unit_name) -> {
                    holder.setup(DetailObject(row, false, note.unitName?:""))
                }
                getString(R.string.user_name) -> {
                    holder.setup(DetailObject(row, false, note.assignedUserName?:""))
                }
            }
        }
    }

    /**
     * Only the add-photo and comments rows react to taps; the comments screen receives the note's
     * UUID under "noteUUID".
     */
    override fun itemTapped(indexPath: IndexPath) {
        val row = rows[indexPath.row]
        if (row == getString(R.string.add_photo)) {
            startActivityForResult(Intent(this, CaptureImageActivity::class.java), CAPTURE_IMAGE)
        } else if (row == getString(R.string.comments)) {
            val intent = Intent(this, NoteCommentsActivity::class.java)
            intent.putExtra("noteUUID", note.noteUUID)
            startActivity(intent)
        }
    }

    /**
     * Shows the tapped bitmap full-size in a dialog fragment tagged "image".
     */
    override fun imageTapped(image: Bitmap) {
        val imageFragment = ImageDetailDialogFragment()
        imageFragment.setBitmap(image)
        imageFragment.show(supportFragmentManager, "image")
    }

    override fun editImageTapped() {
        startActivityForResult(Intent(this, CaptureImageActivity::class.java), GatewayDetailActivity.CAPTURE_IMAGE)
    }

    override fun deleteImageTapped() {

        // Asks for confirmation first; only the delete button calls the API, and cancel does
        // nothing.
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_photo)
            .setMessage(R.string.this_cannot_be_undone)
            .setPositiveButton(R.string.delete) { _, _ ->
                deleteImage(note.noteUUID)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                // ignore
            }
            .create().show()
    }

    /**
     * Only saves coming from the message row trigger editNote; saves with any other title are
     * ignored.
     */
    override fun saveTapped(title: String, value: String) {
        if (title == getString(R.string.message)) {
            editNote(value)
        }
    }
}
