/*
 * Collects a PIN for the tenant given in the intent and passes it on to the fob scanner. On create
 * it requests a PIN for that tenant with the same call the resend-text button makes, and a second
 * button can request it by voice call instead. Next starts ScanFobActivityV2 in "ManagerAdd" mode
 * with the tenant UUID and the typed PIN. When that activity returns RESULT_OK, this one also
 * returns RESULT_OK and closes.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.chaos.view.PinView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2

class FobPinActivity : AppCompatActivity() {

    private var tenantUUID = ""
    private lateinit var pinView: PinView
    private lateinit var nextBtn: Button
    private lateinit var resendSMSBtn: Button
    private lateinit var resendVoiceBtn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fob_pin)
        // A missing extra becomes "", and that value is still sent in every PIN request.
        tenantUUID = intent.getStringExtra("tenantUUID") ?: ""

        // Only failures are shown here. Success stays silent, unlike the resend buttons.
        ApiClient(applicationContext).userPin(tenantUUID) { error  ->
            error?.let { errorDialog(it) }
        }

        pinView = findViewById(R.id.pin_view)
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                text?.let {
                    // Reaching six characters only hides the keyboard. Nothing is submitted until
                    // Next is tapped.
                    if (it.length == 6) {
                        hideKeyboard()
                    }
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)  { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }
        })
        nextBtn = findViewById(R.id.next_btn)
        nextBtn.setOnClickListener {
            clickNext()
        }
        resendSMSBtn = findViewById(R.id.resend_text)
        resendSMSBtn.setOnClickListener {
            clickResendSMS()
        }
        resendVoiceBtn = findViewById(R.id.resend_voice)
        resendVoiceBtn.setOnClickListener {
            clickResendPhone()
        }
    }

    /**
     * Uses the focused view's window token. When no view has focus, no keyboard is hidden.
     */
    fun Activity.hideKeyboard() {
        currentFocus?.let { hideKeyboard(it) } ?: View(this)
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Repeats the initial PIN request and confirms with a success dialog.
     */
    private fun clickResendSMS() {
        ApiClient(this).userPin(tenantUUID) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                basicDialog(getString(R.string.success), getString(R.string.pin_code_sent))
            }
        }
    }

    private fun clickResendPhone() {
        // Voice variant of the resend. One error code gets its own dialog; every other error goes
        // to the generic one.
        ApiClient(this).userPinVoice(tenantUUID) { error ->
            if (error != null) {
                // 48: the user has no phone number on file
                if (error.code == 48) {
                    noPhoneNumberDialog()
                } else {
                    errorDialog(error)
                }
            } else {
                basicDialog(getString(R.string.success), getString(R.string.pin_code_sent))
            }
        }
    }

    private fun clickNext() {
        val intent = Intent(this, ScanFobActivityV2::class.java)
        intent.putExtra("scanType", "ManagerAdd")
        intent.putExtra("userUUID", tenantUUID)
        // The PIN is not checked here, so whatever was typed, even fewer than six characters, is
        // passed on.
        intent.putExtra("userPin", pinView.text.toString())
        scanFobLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. Any result other than RESULT_OK leaves this screen open
     * for another try.
     */
    private val scanFobLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                this.finish()
            }
        }

    /**
     * An informational dialog whose button only dismisses it.
     */
    private fun noPhoneNumberDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.no_phone_number)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .create().show()
    }
}
