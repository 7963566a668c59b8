package com.ixlatix.storagesmartentry.ui.qrscanner

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.addGateway
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.databinding.ActivityScanQrBinding
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockActivity

/**
 * Reads the code on a lock or, with the extra scanType "gateway", on a gateway. There is no camera
 * decoder here: the code's text is entered in a dialog (it opens at the start and on a tap on the
 * preview) and handed to [codeRead]. A lock's code gives its MAC and goes on to AddLockActivity,
 * which queues the lock; the bar below shows how many are queued and opens QRLocksActivity. A
 * gateway's code (its MAC and serial) adds the gateway to the site.
 */
class ScanQrActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScanQrBinding
    private var isGateway = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isGateway = intent?.getStringExtra("scanType") == "gateway"
        title = getString(if (isGateway) R.string.add_gateway else R.string.scan_qr_code)
        binding.cameraPreview.setOnClickListener { enterCode() }
        binding.countLabel.setText(R.string.queued_locks)
        binding.nextButton.setOnClickListener { startActivity(Intent(this, QRLocksActivity::class.java)) }
        // Hidden until onResume finds queued locks.
        binding.bulkUploadView.visibility = View.GONE

        // Only on first creation, so a rotation does not open a second dialog.
        if (savedInstanceState == null) enterCode()
    }

    override fun onResume() {
        super.onResume()
        // Gateways are not queued, so their bar stays hidden.
        if (isGateway) return
        DatabaseHelper(this).qrLockCount { count ->
            runOnUiThread {
                binding.unitCount.text = count.toString()
                binding.bulkUploadView.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun enterCode() {
        val input = EditText(this)
        AlertDialog.Builder(this)
            .setTitle(R.string.enter_code_text)
            .setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> codeRead(input.text.toString()) }
            .show()
    }

    /** Handles the text of a code read from a lock or gateway. */
    fun codeRead(text: String) {
        val mac = macIn(text)
        when {
            // For a gateway any non-blank text is accepted. The MAC may come out empty, and the
            // whole trimmed text goes as the serial. Blank gateway text has no MAC, so it falls to
            // the invalid-code branch.
            isGateway && text.isNotBlank() -> gatewayRead(mac ?: "", text.trim())
            mac == null -> basicDialog(null, getString(R.string.invalid_code))
            else -> {
                val intent = Intent(this, AddLockActivity::class.java)
                intent.putExtra("mac", mac)
                // The hardware version of the device if the controller already knows this MAC,
                // otherwise empty.
                intent.putExtra("type", NokeDeviceController.getInstance(this).getDeviceByMac(mac)?.hardwareVersion ?: "")
                intent.putExtra("bulkUpload", true)
                // unitName is passed through only when the starting intent had one.
                this.intent?.getStringExtra("unitName")?.let { intent.putExtra("unitName", it) }
                startActivity(intent)
            }
        }
    }

    private fun gatewayRead(mac: String, serial: String) {
        ApiClient(this).addGateway(mac, serial) { error ->
            runOnUiThread {
                if (error != null) {
                    errorDialog(error)
                } else {
                    toast(getString(R.string.success))
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Six pairs of hex digits, ignoring case, with an optional ':' or '-' after each of the
         * first five. For example "mac aa-bb-ccddee:ff" gives "AA:BB:CC:DD:EE:FF". In a longer hex
         * run the first twelve digits are taken, so "00112233445566" gives "00:11:22:33:44:55".
         */
        private val MAC = Regex("(?i)([0-9a-f]{2}[:-]?){5}[0-9a-f]{2}")

        /** The first MAC address in the text, as AA:BB:CC:DD:EE:FF; null when there is none. */
        fun macIn(text: String): String? = MAC.find(text)?.value
            ?.filter { it.isLetterOrDigit() }?.uppercase()?.chunked(2)?.joinToString(":")
    }
}
