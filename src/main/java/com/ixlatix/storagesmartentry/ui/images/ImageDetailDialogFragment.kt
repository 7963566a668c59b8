/*
 * The bitmap sits in a plain field and goes to the image view when the view is built. onStart then
 * stretches the dialog window to full width and lets its height follow the content.
 */
package com.ixlatix.storagesmartentry.ui.images

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixlatix.storagesmartentry.databinding.ImageDetailDialogFragmentBinding

/**
 * Shows a photo (set with [setBitmap] before showing) at full width; a tap closes it.
 */
class ImageDetailDialogFragment : DialogFragment() {

    private var bitmap: Bitmap? = null

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageDetailDialogFragmentBinding.inflate(inflater, container, false)
        // Lets the image view's height follow the bitmap's aspect ratio, which the wrap-content
        // height set in onStart depends on.
        binding.imageView.adjustViewBounds = true
        binding.imageView.setImageBitmap(bitmap)
        binding.root.setOnClickListener { dismiss() }
        binding.imageView.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
