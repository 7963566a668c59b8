/*
 * Shows a user's name and phone number from intent extras, lets the user ask the server for a PIN,
 * then collects the code and returns it to the calling screen. The screen opens with the request
 * panel showing. A successful userPin call from requestPinTapped swaps that panel for the PIN
 * entry panel. The resend buttons call userPin or userPinVoice again and report the outcome in
 * dialogs. Pressing next ends the activity with RESULT_OK and the entered text under "pin".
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chaos.view.PinView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.SEError

class FobUserActivity: AppCompatActivity()
{
    private lateinit var resendSMSBtn: Button
    private lateinit var resendVoiceBtn: Button
    private lateinit var nextBtn: Button

    private lateinit var requestBtn: Button

    @JvmField var userId: Int = 0
    /**
     * Set from the "uuid" extra in onCreate, or empty if that extra is missing; every API call on
     * this screen sends it.
     */
    var userUUID: String = ""

    private lateinit var nameView: TextView
    private lateinit var phoneView: TextView
    private lateinit var pinView: PinView

    private lateinit var requestView: LinearLayout
    private lateinit var pinLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fob_user)

        val firstName = intent.getStringExtra("firstName")
        val lastName = intent.getStringExtra("lastName")
        val phone = intent.getStringExtra("phone")
        userUUID = intent.getStringExtra("uuid") ?: ""


        requestView = findViewById(R.id.requestView)
        pinLayout = findViewById(R.id.pinLayout)
        // Only the request panel shows at first; the PIN panel stays hidden until requestPinTapped
        // gets a reply with no error.
        requestView.visibility = View.VISIBLE
        pinLayout.visibility = View.GONE

        nameView =  findViewById(R.id.name_view)
        phoneView =  findViewById(R.id.phone_view)
        pinView  =  findViewById(R.id.pin_view)
        pinView.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Once the sixth character is typed the keyboard is dismissed, but nothing is
                    // submitted; the user still has to press next.
                    if (s.length == 6) {
                        hideKeyboard()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requestBtn = findViewById(R.id.request_btn)
        requestBtn.setOnClickListener { requestPinTapped() }
        nextBtn = findViewById(R.id.next_btn)
        nextBtn.setOnClickListener { nextTapped() }
        resendSMSBtn = findViewById(R.id.resend_text)
        resendSMSBtn.setOnClickListener { clickResendSMS() }
        resendVoiceBtn = findViewById (R.id.resend_voice)
        resendVoiceBtn.setOnClickListener { clickResendPhone() }

        // getStringExtra returns null for a missing extra, and the template then prints the word
        // null in its place.
        nameView.text = "$firstName $lastName"
        phoneView.text = phone
    }

    private fun clickResendSMS() {
        // On error the server's error is shown through errorDialog; otherwise a success dialog
        // confirms the code was sent.
        ApiClient(this).userPin(userUUID) { error: SEError? ->
            if (error != null) {
                errorDialog(error)
            } else {
                this.basicDialog(getString(R.string.success), getString(R.string.pin_code_sent_successfully))
            }
        }

    }

    private fun clickResendPhone() {
        ApiClient(this).userPinVoice(userUUID) { error: SEError? ->
            if (error != null) {
                // Error code 48: the user has no phone number on file
                if (error.code == 48) {
                    // This case gets its own message instead of the generic error dialog.
                    noPhoneNumberDialog()
                } else {
                    errorDialog(error)
                }
            } else {
                this.basicDialog(getString(R.string.success), getString(R.string.pin_code_sent_successfully))
            }
        }
    }

    private fun noPhoneNumberDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.no_phone_number)
            .setPositiveButton(R.string.ok) { dialog, which -> }
            .create()
            .show()
    }

    /**
     * Hides the keyboard through the focused view's window token; when no view has focus, no hide
     * call is made.
     */
    fun Activity.hideKeyboard() {
        if (currentFocus == null) {
            View(this)
        } else {
            currentFocus?.let { hideKeyboard(it) }
        }
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 asks for the keyboard to be hidden with no special conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * On error this does nothing, so the request panel stays visible and the user can tap again.
     */
    fun requestPinTapped() {
        ApiClient(this).userPin(userUUID)
        { error: SEError? ->
            if (error == null) {
                // Visibility changes go through runOnUiThread so they happen on the main thread,
                // whatever thread runs the callback.
                runOnUiThread {
                    pinLayout.visibility = View.VISIBLE
                    requestView.visibility = View.GONE
                }
            }
        }
    }

    fun nextTapped() {
        val intent = Intent()
        // The text is passed on as typed, with no check that six digits were entered.
        intent.putExtra("pin",  pinView.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
