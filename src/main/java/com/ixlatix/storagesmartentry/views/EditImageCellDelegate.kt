package com.ixlatix.storagesmartentry.views

import android.graphics.Bitmap

/**
 * Told about taps on an [EditImageCell]: the image itself, or its edit and delete buttons.
 */
interface EditImageCellDelegate {
    /**
     * Called only while a photo is shown, with that photo's bitmap.
     */
    fun imageTapped(image: Bitmap)

    fun editImageTapped()

    fun deleteImageTapped()
}
