/*
 * Asks the service for a code with userSetPin, then checks the entered code with userGetPin. When
 * data.confirmPin is true, the current userUUID is added to registeredUsers, the user is marked as
 * logged in, the login is reported to analytics and LoginActivity.showNextScreen picks the next
 * screen. The code is requested automatically only when the screen is first created; the resend
 * link asks again.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.chaos.view.PinView
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.hideKeyboard
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * The first sign-in of a user on this device: the code the service sends is asked for once; the
 * user is then registered on the device (SharedPreferencesHelper.registeredUsers) and signed in.
 */
@AndroidEntryPoint
class FirstTimePin : Hilt_FirstTimePin() {

    /**
     * Filled by the Hilt base class when the activity's context becomes available, before onCreate
     * runs.
     */
    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager

    private lateinit var pinView: PinView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_step_auth)

        pinView = findViewById(R.id.pin_view)
        findViewById<Button>(R.id.done_button).setOnClickListener { doneTapped() }
        findViewById<TextView>(R.id.resend_code).setOnClickListener { sendCode() }
        // Non-null when the activity is recreated, for example after rotation, so no second code
        // is requested then.
        if (savedInstanceState == null) {
            sendCode()
        }
    }

    private fun sendCode() {
        ApiClient(this).userSetPin { error -> error?.let { errorDialog(it) } }
    }

    private fun doneTapped() {
        hideKeyboard()
        val code = pinView.text.toString()
        // An incomplete code is ignored without a message; with a 6-box PinView, 5 digits do
        // nothing.
        if (code.length != pinView.itemCount) return

        ApiClient(this).userGetPin(code) { error, json ->
            when {
                error != null -> errorDialog(error)
                // A missing confirmPin reads as false and leads to the incorrect-PIN dialog.
                JSONObject(json).getJSONObject("data").optBoolean("confirmPin") -> runOnUIThreadIfValid {
                    val helper = SharedPreferencesHelper(this)
                    // The collection is read, added to and assigned back, so the setter stores the
                    // new contents.
                    helper.registeredUsers = helper.registeredUsers.apply { add(helper.userUUID) }
                    helper.loggedIn = true
                    loginAnalyticsManager.onSuccess()
                    LoginActivity.showNextScreen(this)
                }
                else -> basicDialog(getString(R.string.error), getString(R.string.pin_code_incorrect))
            }
        }
    }
}
