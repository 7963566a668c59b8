package com.ixlatix.storagesmartentry.ui.images

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.ActivityCaptureImageBinding
import com.ixlatix.storagesmartentry.extensions.basicErrorDialog
import java.io.File

/**
 * Takes a photo for a lock, a gateway or a note. The result (RESULT_OK) carries the JPEG file as a
 * file Uri in the "uri" extra, which the callers upload.
 *
 * The frame is what the view finder shows when the capture button is tapped. CameraX, which would
 * feed the view finder from the camera, is not in this build: its PreviewView is a stand-in (an
 * empty frame), so the photo taken here holds no camera picture, only the empty frame.
 */
class CaptureImageActivity : AppCompatActivity() {

    companion object {
        const val JPEG_QUALITY = 85
    }

    private lateinit var binding: ActivityCaptureImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.captureButton.setOnClickListener { takePhoto() }
    }

    private fun takePhoto() {
        val viewFinder = binding.viewFinder
        // Before layout the view finder has no size, and createBitmap throws for a zero width or
        // height.
        if (viewFinder.width == 0 || viewFinder.height == 0) {
            basicErrorDialog(this, R.string.photo_not_taken)
            return
        }
        // Disabled so a second tap cannot start another capture while the first is being written.
        // It is re-enabled only on failure.
        binding.captureButton.isEnabled = false
        val frame = Bitmap.createBitmap(viewFinder.width, viewFinder.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frame)
        // The canvas is filled black first because JPEG has no alpha, so transparent parts of the
        // view come out black.
        canvas.drawColor(Color.BLACK)
        viewFinder.draw(canvas)
        // Written off the main thread; the file stays in the cache until the system clears it.
        Thread {
            // The millisecond timestamp in the name keeps successive captures from overwriting
            // each other.
            val file = File(cacheDir, "capture_${System.currentTimeMillis()}.jpg")
            // An exception while opening or writing the file counts as not saved, the same as
            // compress returning false.
            val saved = runCatching { file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) } }.getOrDefault(false)
            // Setting the result, finishing and showing dialogs are UI work, so they go back to
            // the main thread.
            runOnUiThread {
                if (saved) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("uri", Uri.fromFile(file)))
                    finish()
                } else {
                    binding.captureButton.isEnabled = true
                    basicErrorDialog(this, R.string.photo_not_taken)
                }
            }
        }.start()
    }
}
