package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import java.net.URL

/**
 * A photo with edit and delete buttons; without a photo it shows the "add photo" hint.
 */
class EditImageCell(view: View) : RecyclerView.ViewHolder(view) {
    private val image: ImageView = view.findViewById(R.id.image)
    private val addPhotoText: TextView = view.findViewById(R.id.add_photo_tv)
    private val actionView: View = view.findViewById(R.id.action_view)
    private val editButton: ImageView = view.findViewById(R.id.edit_button)
    private val deleteButton: ImageView = view.findViewById(R.id.delete_button)
    private var delegate: EditImageCellDelegate? = null
    /**
     * The photo currently shown. Taps on the image do nothing while this is null.
     */
    private var bitmap: Bitmap? = null
    private var imageUrl: String? = null

    init {
        addPhotoText.setText(R.string.add_photo)
        image.setOnClickListener { bitmap?.let { delegate?.imageTapped(it) } }
        editButton.setOnClickListener { delegate?.editImageTapped() }
        deleteButton.setOnClickListener { delegate?.deleteImageTapped() }
        // The cell starts with the hint until a photo arrives.
        show(null)
    }

    fun setup(delegate: EditImageCellDelegate) {
        this.delegate = delegate
    }

    /**
     * Loads the photo at [url] off the main thread and shows it on [context]'s main thread; a
     * missing url or a failed download shows the "add photo" hint.
     */
    fun downloadImage(context: Context, url: String?) {
        // The url is recorded before the empty check, so a download for an earlier url that is
        // still running gets discarded too.
        imageUrl = url
        if (url.isNullOrEmpty()) {
            show(null)
            return
        }
        // Each call starts one plain thread. Nothing cancels it, so a superseded download runs to
        // the end and its result is then ignored.
        Thread {
            val loaded = try {
                // decodeStream returns null for data that isn't an image, which shows the hint
                // just like a failed download.
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            ContextCompat.getMainExecutor(context).execute {
                // A recycled cell may have been given another photo meanwhile.
                if (imageUrl == url) {
                    show(loaded)
                }
            }
        }.start()
    }

    fun setEditable(editable: Boolean) {
        actionView.visibility = if (editable) View.VISIBLE else View.GONE
    }

    private fun show(loaded: Bitmap?) {
        bitmap = loaded
        image.setImageBitmap(loaded)
        image.visibility = if (loaded == null) View.GONE else View.VISIBLE
        addPhotoText.visibility = if (loaded == null) View.VISIBLE else View.GONE
        // Delete is offered only when a photo is shown. The edit button stays as setEditable left
        // it.
        deleteButton.visibility = if (loaded == null) View.GONE else View.VISIBLE
    }
}
