/*
 * Runs the second login step, where the user enters a PIN and it is checked with the server. The
 * PIN is sent from either the keyboard's Done action or the done button. A confirmed PIN sets the
 * logged-in flag, adds the current user's UUID to the stored registered users, and sends the user
 * on to the next screen. Resend asks the server to issue a new code. A progress HUD is shown
 * before each request and hidden first in its callback, before any result dialog.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chaos.view.PinView
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.hideKeyboard
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class TwoStepAuthActivity : Hilt_TwoStepAuthActivity() {
    
    private lateinit var pinView: PinView
    private lateinit var doneButton: Button
    private lateinit var resendCode: TextView

    /**
     * Holds the HUD made by showLoading so hideLoading can dismiss it; it stays null until the
     * first request.
     */
    var dialog: KProgressHUD? = null

    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is reported as soon as the screen is created, before any PIN has been checked.
        loginAnalyticsManager.onSuccess()

        setContentView(R.layout.activity_two_step_auth)

        setViews()
        setListeners()
    }

    private fun setViews() {
        pinView = findViewById<PinView>(R.id.pin_view)
        doneButton = findViewById<Button>(R.id.done_button)
        resendCode = findViewById<TextView>(R.id.resend_code)
    }

    private fun setListeners() {
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the submit.
        pinView.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                doneTapped()
            }
            false
        }

        doneButton.setOnClickListener { doneTapped() }
        resendCode.setOnClickListener { resendCodeTapped() }
    }

    private fun doneTapped() {
        this.hideKeyboard()

        val code = pinView.text.toString()

        // Only submit once every pin cell has been filled
        if (code.length == pinView.itemCount) {
            // With itemCount 6, "12345" does nothing at all, while "123456" shows the HUD and
            // sends the request.
            showLoading()
            ApiClient(this).userGetPin(code) { error, json ->
                this.hideLoading()

                when {
                    // An error takes priority, and json is parsed only when error is null.
                    error != null -> this.errorDialog(error)

                    // Reads data.confirmPin from the response, and a false value falls through to
                    // the incorrect-pin dialog.
                    JSONObject(json).getJSONObject("data")
                        .getBoolean("confirmPin") -> {

                        // The logged-in flag and registered users are written before navigation,
                        // so the next screen already sees them.
                        SharedPreferencesHelper(this).setLoggedIn(true)
                        // Reads the stored list, appends the current user's UUID and writes the
                        // whole list back.
                        val registeredUsers = SharedPreferencesHelper(this).getRegisteredUsers()
                        registeredUsers.add(
                            SharedPreferencesHelper(this).getUserUUID()
                        )
                        SharedPreferencesHelper(this).setRegisteredUsers(registeredUsers)

                        navigateToNext(true)
                        // Also closes this screen on the installer-site path, because
                        // showInstallerSiteSelection does not call finish itself.
                        finish()
                    }

                    else -> this.basicDialog(
                        getString(R.string.error),
                        getString(R.string.pin_code_incorrect)
                    )
                }
            }
        }
    }

    private fun showLoading() {
        // Built with setCancellable(false), so the user can't dismiss it while the request is
        // running.
        runOnUIThreadIfValid {
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .show()
        }
    }

    private fun hideLoading() {
        runOnUIThreadIfValid {
            // Does nothing if no HUD has been created yet.
            dialog?.dismiss()
        }
    }

    private fun resendCodeTapped() {
        showLoading()
        // The callback carries only an error, so success is shown from a fixed string.
        ApiClient(this).userSetPin() { error ->
            this.hideLoading()

            when {
                error != null -> this.errorDialog(error)
                else -> this.basicDialog(
                    getString(R.string.success), getString(R.string.pin_code_resent)
                )
            }
        }
    }

    private fun navigateToNext(load: Boolean) {
        // Installer site selection wins over everything else, and the tutorial check only applies
        // when it is not needed.
        if (PermissionHelper(this).shouldShowInstallerSiteSelection()) {
            showInstallerSiteSelection()
        } else
            if (SharedPreferencesHelper(this).getSeenTutorial()) {
            switchToMainActivity(load)
        } else {
            // The flag is set before the welcome screen starts, so later logins go straight to
            // MainActivity.
            SharedPreferencesHelper(this).setSeenTutorial(true)
            switchToWelcomeActivity()
        }
    }

    private fun switchToWelcomeActivity() {
        startActivity(Intent(this, WelcomeIntroActivity::class.java))
        finish()
    }

    private fun showInstallerSiteSelection() {
        startActivity(Intent(this, InstallerSiteSelectionActivity::class.java))
    }

    private fun switchToMainActivity(shouldLoadRegions: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        // The load flag is forwarded as the "shouldLoad" extra, and doneTapped always passes true.
        intent.putExtra("shouldLoad", shouldLoadRegions)
        startActivity(intent)
        finish()
    }
}
