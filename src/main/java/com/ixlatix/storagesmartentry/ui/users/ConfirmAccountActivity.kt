/*
 * Lets a user finish setting up an account. Name, phone and email are filled from the launching
 * intent, and the new password is checked on every edit so the save button turns on only when all
 * rules pass. Saving runs a second set of checks, shows a blocking spinner and sends the names and
 * password through ApiClient.updateUser. On success the user may turn on biometric sign-in if the
 * device supports it. Every outcome, including skipping after a failed prompt, ends in
 * navigateToNext, which stores the password and opens site selection, the main screen or the
 * welcome intro.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.containsLetter
import com.ixlatix.storagesmartentry.extensions.containsNumber
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.PasswordStrength
import com.ixlatix.storagesmartentry.models.checkStrength
import com.ixlatix.storagesmartentry.models.color
import com.ixlatix.storagesmartentry.models.displayValue
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.InstallerSiteSelectionActivity
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.concurrent.Executor
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmAccountActivity : Hilt_ConfirmAccountActivity() {
    @Inject
    lateinit var loginAnalyticsManager: LoginAnalyticsManager

    val TAG = "ConfirmAccountActivity"

    /**
     * Overwritten in onCreate from the "canada" extra, which defaults to false, so this initial
     * true is never what the screen uses.
     */
    private var isCanada: Boolean = true

    /**
     * Filled from intent extras in onCreate; a non-empty first or last name locks its field, while
     * an empty one leaves it editable.
     */
    var firstName = ""
    var lastName = ""
    var phone = ""
    var email = ""

    private lateinit var firstNameText: EditText
    private lateinit var lastNameText: EditText
    private lateinit var phoneText: EditText
    private lateinit var emailText: EditText
    private lateinit var passwordText: TextInputEditText
    private lateinit var confirmPasswordText: EditText
    private lateinit var saveButton: Button
    private lateinit var consentView: LinearLayout
    private lateinit var updateCheck: CheckBox
    private lateinit var emailCheck: CheckBox

    private lateinit var passwordStrengthTextView: TextView
    private lateinit var invalidLabel: TextView
    /**
     * Holds the spinner from the latest showLoading so hideLoading can dismiss it; each
     * showLoading replaces it.
     */
    var dialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_account)

        // Called on every onCreate, so each time the activity is created the analytics manager is
        // told again.
        loginAnalyticsManager.onSuccess()

        firstName = intent.getStringExtra("firstName").toString()
        lastName = intent.getStringExtra("lastName").toString()
        phone = intent.getStringExtra("phone").toString()
        email = intent.getStringExtra("email").toString()

        // Without the extra, the consent section is hidden and both boxes are pre-checked below,
        // so the consent check in clickSave passes without any action by the user.
        isCanada = intent.getBooleanExtra("canada", false)

        firstNameText = findViewById<EditText>(R.id.first_name_edit_text)
        lastNameText = findViewById<EditText>(R.id.last_name_edit_text)
        phoneText = findViewById<EditText>(R.id.phone_edit_text)
        emailText = findViewById<EditText>(R.id.email_edit_text)
        passwordText = findViewById<TextInputEditText>(R.id.new_password_et)
        confirmPasswordText = findViewById<EditText>(R.id.confirm_password_et)
        saveButton = findViewById<Button>(R.id.save_btn)
        saveButton.setOnClickListener {
            clickSave()
        }

        consentView = findViewById<LinearLayout>(R.id.consent_view)
        updateCheck = findViewById<CheckBox>(R.id.update_consent_check)
        emailCheck = findViewById<CheckBox>(R.id.email_consent_check)

        passwordStrengthTextView = findViewById<TextView>(R.id.password_strength_tv)
        invalidLabel = findViewById<TextView>(R.id.invalid_label)

        // One watcher serves both password fields, so editing either re-runs the checks;
        // checkEnableSave reads both fields directly rather than the Editable it is given.
        val pwordListener = PasswordTextWatcher()
        passwordText.addTextChangedListener(pwordListener)
        confirmPasswordText.addTextChangedListener(pwordListener)

        // Outside Canada both boxes are pre-checked and hidden; in Canada they start unchecked and
        // the user must tick both before clickSave continues.
        if (isCanada) {
            consentView.visibility = View.VISIBLE
            updateCheck.isChecked = false
            emailCheck.isChecked = false
        }
        else {
            consentView.visibility = View.GONE
            updateCheck.isChecked = true
            emailCheck.isChecked = true
        }

        firstNameText.setText(firstName)
        // A name supplied by the caller is locked. An empty one stays editable, which is why
        // clickSave still checks that names are present.
        if (firstName != "") {
            firstNameText.isEnabled = false
        }

        lastNameText.setText(lastName)
        if (lastName != "") {
            lastNameText.isEnabled = false
        }

        phoneText.setText(phone)

        emailText.setText(email)
        // Email is locked in every case; it is shown but never sent by clickSave.
        emailText.isEnabled = false

        // Start state: no strength shown and a disabled button until the first password edit runs
        // checkEnableSave.
        setPasswordStrength(PasswordStrength.None)
        setButtonEnabled(false)
    }

    /**
     * Tints the existing background drawable with SRC_ATOP so its shape is kept: main colour with
     * white text when enabled, light gray with dark gray text when disabled.
     */
    private fun setButtonEnabled(enabled: Boolean) {
        saveButton.isEnabled = enabled
        if (enabled) {
            saveButton.background.setColorFilter(getMainColor(this), PorterDuff.Mode.SRC_ATOP)
            saveButton.setTextColor(ContextCompat.getColor(this, R.color.whiteColor))
        } else {
            saveButton.background.setColorFilter(ContextCompat.getColor(this, R.color.lighterGray), PorterDuff.Mode.SRC_ATOP)
            saveButton.setTextColor(ContextCompat.getColor(this, R.color.darkGray))
        }
    }

    private inner class PasswordTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?)
        {
            checkEnableSave()
        }
    }

    /**
     * The strength label refreshes on every edit whatever the result. The rules then run in order
     * and only the first failure is shown, so a mismatch hides every other problem. For example,
     * "abc" typed in both fields matches but fails the length rule, so password_invalid is shown
     * and the button stays off.
     */
    private fun checkEnableSave() {
        val str = passwordText.text.toString()
        setPasswordStrength(checkStrength(str))

        if (!passwordsMatch()) {
            invalidLabel.text = getString(R.string.passwords_do_not_match)
            invalidLabel.visibility = View.VISIBLE
            setButtonEnabled(false)
        }
        else if (!passwordLongEnough()) {
            invalidLabel.visibility = View.VISIBLE
            invalidLabel.text = getString(R.string.password_invalid)
            setButtonEnabled(false)
        }
        else if (containsInvalidPhrase()) {
            invalidLabel.visibility = View.VISIBLE
            invalidLabel.text = getString(R.string.invalid_phrase)
            setButtonEnabled(false)
        }
        else if (!str.containsNumber()) {
            invalidLabel.visibility = View.VISIBLE
            invalidLabel.text = getString(R.string.password_no_number)
            setButtonEnabled(false)
        }
        else if (!str.containsLetter()) {
            invalidLabel.visibility = View.VISIBLE
            invalidLabel.text = getString(R.string.password_no_letter)
            setButtonEnabled(false)
        }
        else {
            invalidLabel.visibility = View.GONE
            setButtonEnabled(true)
        }
    }

    private fun passwordsMatch(): Boolean
    {
        val pwString = passwordText.text.toString()
        val confirmString = confirmPasswordText.text.toString()
        return pwString == confirmString
    }

    /**
     * The check is length > 7, so at least 8 characters are needed: "abcdefg1" (8) passes and
     * "abcdef1" (7) fails. Null text leaves result false.
     */
    private fun passwordLongEnough() : Boolean
    {
        var result = false
        val passwordText = passwordText.text

        passwordText?.let {
            if (it.length > 7) {
                result = true
            }
        }

        return result
    }

    /**
     * Both sides are lowercased, so the password_string resource text in any casing anywhere
     * inside the input counts as a match, not only an exact one.
     */
    private fun containsInvalidPhrase() : Boolean {
        val passwordInput = passwordText.text.toString().lowercase()
        val invalidPassword = getString(R.string.password).lowercase()

        return passwordInput.contains(invalidPassword)
    }

    /**
     * The colour span starts after the label plus the two characters of ": ". For a 17-character
     * label it runs from index 19 to the end, so only the strength name is coloured.
     */
    private fun setPasswordStrength(strength: PasswordStrength) {
        val text = SpannableString(getString(R.string.password_strength) + ": " + strength.displayValue(this))
        val strengthStart = getString(R.string.password_strength).length + 2
        text.setSpan(ForegroundColorSpan(strength.color(this)), strengthStart, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        passwordStrengthTextView.text = text
    }

    /**
     * Checks run in order and each shows a dialog and returns at the first failure. Names are
     * treated as empty when they hold only spaces, since spaces are stripped before the
     * comparison; other whitespace is not stripped.
     */
    private fun clickSave() {
        val space = " "

        if (firstNameText.text.toString().replace(space, "")=="") {
            displayError(getString(R.string.first_name_required))
            return
        }

        if (lastNameText.text.toString().replace(space, "")=="") {
            displayError(getString(R.string.last_name_required))
            return
        }

        if (passwordText.text.toString() == "") {
            displayError(getString(R.string.password_required))
            return
        }

        // Check that password is at least 7 characters long
        if (passwordText.text.toString().length < 7) {
            displayError(getString(R.string.password_invalid))
            return
        }

        if (confirmPasswordText.text.toString()=="") {
            displayError(getString(R.string.confirm_password_required))
            return
        }

        val password = passwordText.text.toString()
        val confirmPassword = confirmPasswordText.text.toString()
        if (password != confirmPassword) {
            // Check that passwords match
            displayError(getString(R.string.password_match_required))
            return
        }

        // Both consent boxes must be ticked. Outside Canada they were pre-checked in onCreate, so
        // this only blocks when the consent view is shown.
        if (!updateCheck.isChecked || !emailCheck.isChecked) {
            displayError(getString(R.string.terms_required))
            return
        }

        showLoading()
        // The flag is written before the request is sent, so it is stored whether or not the
        // update succeeds.
        SharedPreferencesHelper(this).setJustConfirmedAccount(true)
        val client = ApiClient(this)
        // hideLoading and savePasswordAlert post their UI work to the main thread themselves.
        client.updateUser(firstNameText.text.toString(), lastNameText.text.toString(), passwordText.text.toString()) { error ->
            hideLoading()
            if (error != null) {
                errorDialog(error)
                debugLog(TAG, "clickSave -> Error -> ${error.message}")
            }
            else {
                savePasswordAlert()
            }
        }
    }

    /**
     * The spinner cannot be cancelled, and the button is disabled so a second tap cannot send a
     * duplicate update while the request runs.
     */
    private fun showLoading() {
        this.runOnUIThreadIfValid {
            saveButton.isEnabled = false
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                .show()
        }
    }

    /**
     * Re-enables the button whatever the password state, since it runs after every response,
     * including errors.
     */
    private fun hideLoading() {
        this.runOnUIThreadIfValid {
            saveButton.isEnabled = true
            dialog?.dismiss()
        }
    }

    /**
     * The OK button only closes the dialog; the form stays as entered so the user can correct it.
     */
    private fun displayError(message: String) {
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

    private fun switchToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task removes this screen and everything under it, so Back cannot return to
        // account confirmation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun switchToWelcomeActivity() {
        val intent = Intent(this, WelcomeIntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Every exit route goes through here, so the password is saved whether biometrics were
     * accepted, declined, skipped or unavailable. Order of routes: site selection first, then the
     * main screen if the tutorial was already seen. Otherwise the tutorial is marked seen before
     * the welcome intro opens, so it appears only once.
     */
    private fun navigateToNext() {
        val updateService = SharedPreferencesHelper(this)
        updateService.savePassword(passwordText.text.toString())
        val permissionService = PermissionHelper(this)

        if (permissionService.shouldShowInstallerSiteSelection()) {
            showInstallerSiteSelection()
        } else if (SharedPreferencesHelper(this).seenTutorial) {
            switchToMainActivity()
        } else {
            SharedPreferencesHelper(this).seenTutorial = true
            switchToWelcomeActivity()
        }
    }

    /**
     * Unlike the other routes, this starts the next screen without clearing the task or calling
     * finish, so this activity stays on the back stack.
     */
    private fun showInstallerSiteSelection() {
        val siteSelectionIntent = Intent(this, InstallerSiteSelectionActivity::class.java)
        startActivity(siteSelectionIntent)
    }

    /**
     * Uses the no-argument BiometricManager.canAuthenticate; only BIOMETRIC_SUCCESS counts, so no
     * enrolled biometrics or no hardware both mean false.
     */
    private fun canAuthenticate(): Boolean {
        val biometricManager: BiometricManager = BiometricManager.from(this)
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * A new prompt and callback are built on each call, so "Try again" in
     * authenticationFailedDialog starts a fresh attempt. Callbacks run on the main executor, so
     * they can show dialogs and start activities directly.
     */
    private fun authenticate() {
        executor = ContextCompat.getMainExecutor(this)

        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The system also reports the Cancel (negative) button as an error, so
                    // cancelling leads to the same skip-or-retry dialog, with the system's
                    // message.
                    authenticationFailedDialog(errString.toString())
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    debugLog(TAG, "authenticate -> onAuthenticationSucceeded")

                    val store = SharedPreferencesHelper(applicationContext)
                    // hasStoredPassword is set true only here, after a successful scan; declining
                    // in savePasswordAlert sets it false.
                    store.hasStoredPassword = true

                    navigateToNext()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // BiometricPrompt calls this for each unrecognised attempt while the prompt
                    // stays open, so a dialog may appear over a prompt that is still running.
                    authenticationFailedDialog()
                }
            })

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.log_in_for) + " " + getString(R.string.app_name))
            .setSubtitle(getString(R.string.confirm_using_biometrics))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Rejected scans use this default message; onAuthenticationError passes the system's own text
     * instead.
     */
    private fun authenticationFailedDialog(message: String = getString(R.string.authentication_failed)) {
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.authentication_error)
            .setMessage(message)
            .setNegativeButton(R.string.skip) { _, _ ->
                navigateToNext()
            }
            .setPositiveButton(R.string.try_again) { _, _ ->
                authenticate()
            }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Reached only after a successful update. If no biometrics are available it goes straight to
     * navigateToNext and hasStoredPassword is left unchanged.
     */
    private fun savePasswordAlert() {
        if (canAuthenticate()) {
            runOnUiThread {
                // Recorded as soon as the question is shown, before the user answers.
                SharedPreferencesHelper(this).didAskBiometrics = true
                val builder = AlertDialog.Builder(this)
                val alert = builder.create()
                alert.setTitle(getString(R.string.save_password))
                alert.setMessage(getString(R.string.use_fingerprint_in_future))

                alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes)) { _, _ ->
                    authenticate()
                }

                alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no)) { _, _ ->
                    val store = SharedPreferencesHelper(this)
                    store.hasStoredPassword = false

                    navigateToNext()
                }

                alert.show()
            }
        } else {
            navigateToNext()
        }
    }
}
