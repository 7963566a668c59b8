/*
 * Shrinks a photo file to a target width after turning it upright according to its EXIF
 * orientation. resizeImage decodes the file and rotates the bitmap by the angle exifToDegrees maps
 * from the orientation tag. Only when the result is wider than destWidth does it scale it with the
 * aspect ratio kept, write it as JPEG at quality 70 to a new timestamped file from stringFilename
 * and return that file. Otherwise the original file is returned unchanged, even though it was
 * rotated in memory.
 */
package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.ixlatix.storagesmartentry.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class ImageResizer {

    fun resizeImage(context: Context, file: File, destWidth: Int): File {

        val bitmap = BitmapFactory.decodeFile(file.absolutePath)

        val ei = ExifInterface(file.absolutePath)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        val deg = exifToDegrees(orientation)
        val matrix = Matrix()

        if (orientation != ExifInterface.ORIENTATION_UNDEFINED)
            matrix.preRotate(deg)

        val bmRotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, false
        )

        val bmWidth = bmRotated.width
        val bmHeight = bmRotated.height

        // For example, a 4000x3000 upright image with destWidth 1000 gives scaleRatio 4.0 and
        // newHeight 750; an image exactly destWidth wide is not rewritten.
        if (bmWidth > destWidth) {
            val scaleRatio = bmWidth.toFloat() / destWidth
            val newHeight = (bmHeight / scaleRatio).toInt()

            val resized = Bitmap.createScaledBitmap(bmRotated, destWidth, newHeight, false)
            val os = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, 70, os)

            val output: File = stringFilename(context)
            val fos = FileOutputStream(output)
            fos.write(os.toByteArray())
            fos.close()

            return output
        }

        return file
    }

    /**
     * Prefers an app-named folder in the first external media dir, created if missing, and falls
     * back to internal filesDir when there is no such dir or it could not be made.
     */
    private fun stringFilename(context: Context): File {
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, context.resources.getString(R.string.app_name)).apply { mkdirs() } }

        val outputDirectory = if (mediaDir != null && mediaDir.exists())
            mediaDir else context.filesDir

        // The name includes milliseconds, so two calls in the same second still get different
        // files.
        return File(outputDirectory, SimpleDateFormat(FILENAME_FORMAT,
            Locale.US).format(System.currentTimeMillis())
            + ".jpg")
    }

    /**
     * Only the three pure rotation tags map to angles; every other tag, mirrored ones included,
     * gives 0 degrees.
     */
    private fun exifToDegrees(exifOrientation: Int): Float {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                90f
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180f
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                270f
            }
            else -> {
                0f
            }
        }
    }

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}
