/*
 * Signs a user in with an email or phone number plus a password, then decides where they go next.
 * loginTapped checks the input, stores the username and password, and sends the login body. On
 * success signedIn passes the response to saveSession, then picks ConfirmAccountActivity,
 * TwoStepAuthActivity, FirstTimePin or showNextScreen. The login method is kept in
 * SharedPreferencesHelper and is read again by setUpLoginView and username(), so the field shown
 * and the value sent follow the same setting. saveSession and showNextScreen sit in the companion
 * so other screens can call them; LoginValidateActivity uses saveSession.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.LoginMethod
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.BuildConfig
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsParameters
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.hideKeyboard
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.extensions.sanitizedPhone
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.users.ConfirmAccountActivity
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Signs in with an email or a phone number and a password. An account that asks for it goes on
 * to the two-step code (TwoStepAuthActivity); a user signing in on this device for the first time
 * confirms a code once (FirstTimePin); a new account confirms itself (ConfirmAccountActivity);
 * everyone else goes straight on.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        val TAG: String = LoginActivity::class.java.simpleName

        /**
         * Stores what a sign-in or a session check answered: the user, type, role, permissions,
         * features, and the sites (into the database).
         */
        fun saveSession(context: Context, data: JSONObject) {
            val helper = SharedPreferencesHelper(context)
            // For a null array the range is 0 until 0, which gives an empty list. The `!!` is
            // reached only when the length is above zero, and then the array is non-null.
            fun strings(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.optString(it) }

            // Empty or missing values leave the stored ones unchanged. For example, a response
            // without "email" keeps the email saved earlier.
            data.optString("uuid").takeIf { it.isNotEmpty() }?.let { helper.userUUID = it }
            data.optString("companyUUID").takeIf { it.isNotEmpty() }?.let { helper.companyUUID = it }
            data.optString("email").takeIf { it.isNotEmpty() }?.let { helper.userEmail = it }
            // "UNHANDLED" leaves the stored type as it is. Any other name must match a UserType
            // constant, or valueOf throws.
            PermissionHelper.userTypeName(data.optString("type")).takeIf { it != "UNHANDLED" }?.let {
                helper.userType = PermissionHelper.UserType.valueOf(it)
            }
            // A present array replaces the stored set as a whole, and an empty array clears it. A
            // missing key keeps the old set.
            data.optJSONArray("permissions")?.let { helper.permissions = strings(it).map(PermissionHelper::permissionName).toSet() }
            data.optJSONArray("features")?.let { helper.featureFlags = strings(it).map(FeatureFlagHelper::featureName).toSet() }
            // Only the first role is kept. No "roles" array, or an empty one, keeps the stored
            // role.
            helper.roleName = strings(data.optJSONArray("roles")).firstOrNull() ?: helper.roleName
            // A missing key defaults to the value already stored, so it is left unchanged.
            helper.requireTwoStep = data.optBoolean("requireTwoStep", helper.requireTwoStep)

            // Without a "sites" array the method returns here, so the stored site UUID and the
            // database stay untouched.
            val sitesJson = data.optJSONArray("sites") ?: return
            val sites = SESite.Deserializer().deserializeArray(sitesJson.toString())
            val siteUUID = data.optString("siteUUID")
            // An explicit "siteUUID" wins. Otherwise the stored UUID is kept if it is still among
            // the sites, and if not the first site is taken. For example, stored "A", sites [B, C]
            // and no siteUUID gives B. An empty list leaves the stored UUID alone.
            when {
                siteUUID.isNotEmpty() -> helper.siteUUID = siteUUID
                sites.none { it.uuid == helper.siteUUID } && sites.isNotEmpty() -> helper.siteUUID = sites.first().uuid
            }
            // The sites are saved even when the list is empty, as long as the array was present.
            DatabaseHelper(context).saveSites(sites)
        }

        /**
         * After the sign-in is complete: the installer's site selection, the intro the first
         * time, otherwise the main screen (loading the user's data).
         */
        fun showNextScreen(activity: Activity) {
            val helper = SharedPreferencesHelper(activity)
            val intent = when {
                // The installer check comes first, so it applies whether or not the tutorial has
                // been seen.
                PermissionHelper(activity).shouldShowInstallerSiteSelection() -> Intent(activity, InstallerSiteSelectionActivity::class.java)
                helper.seenTutorial -> Intent(activity, MainActivity::class.java).putExtra("shouldLoad", true)
                else -> Intent(activity, WelcomeIntroActivity::class.java)
            }
            activity.startActivity(intent)
            // The caller is finished, so Back does not return to the sign-in screen.
            activity.finish()
        }
    }

    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager

    private lateinit var emailEditText: EditText
    private lateinit var phoneEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var loginMethodText: TextView
    private lateinit var emailLayout: RelativeLayout
    private lateinit var phoneLayout: RelativeLayout
    private lateinit var loginButton: Button

    /**
     * Created by showLoading and dismissed by hideLoading.
     */
    var dialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        emailEditText = findViewById(R.id.email_edit_text)
        phoneEditText = findViewById(R.id.phone_edit_text)
        passwordEditText = findViewById(R.id.password_edit_text)
        loginMethodText = findViewById(R.id.login_method)
        emailLayout = findViewById(R.id.email_layout)
        phoneLayout = findViewById(R.id.phone_layout)
        loginButton = findViewById(R.id.login_button)

        loginMethodText.setOnClickListener { changeLoginMethod() }
        loginButton.setOnClickListener { loginTapped() }
        findViewById<TextView>(R.id.forgot_password).setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java).putExtra("username", username()))
        }

        // The field for the stored method is prefilled with the stored username; the other field
        // stays empty.
        val helper = SharedPreferencesHelper(this)
        when (helper.loginMethod) {
            LoginMethod.Email -> emailEditText.setText(helper.username)
            LoginMethod.Phone -> phoneEditText.setText(helper.username)
        }
        setUpLoginView()
    }

    private fun setUpLoginView() {
        // Only one of the two input layouts is visible at a time. The toggle text offers the other
        // method.
        val email = SharedPreferencesHelper(this).loginMethod == LoginMethod.Email
        emailLayout.visibility = if (email) View.VISIBLE else View.GONE
        phoneLayout.visibility = if (email) View.GONE else View.VISIBLE
        loginMethodText.text = getString(if (email) R.string.use_mobile_number else R.string.use_email)
    }

    private fun changeLoginMethod() {
        val helper = SharedPreferencesHelper(this)
        // The setting flips between the two methods. Text already typed in either field is kept.
        helper.loginMethod = if (helper.loginMethod == LoginMethod.Email) LoginMethod.Phone else LoginMethod.Email
        setUpLoginView()
    }

    /**
     * An email is trimmed, and a phone number goes through sanitizedPhone. What is checked, stored
     * and sent is this value, not the raw field text.
     */
    private fun username(): String = when (SharedPreferencesHelper(this).loginMethod) {
        LoginMethod.Email -> emailEditText.text.toString().trim()
        LoginMethod.Phone -> phoneEditText.text.toString().sanitizedPhone()
    }

    private fun loginTapped() {
        hideKeyboard()
        val username = username()
        val password = passwordEditText.text.toString()
        // Only emptiness is checked here. The username is checked before the password, so a form
        // with both empty reports the credentials error.
        if (username.isEmpty()) {
            basicDialog(getString(R.string.error), getString(R.string.error_credentials))
            return
        }
        if (password.isEmpty()) {
            basicDialog(getString(R.string.error), getString(R.string.password_required))
            return
        }

        val helper = SharedPreferencesHelper(this)
        // The username and password are stored before the request is sent, so they stay stored
        // even when sign-in fails.
        helper.username = username
        helper.savePassword(password)
        // The stored login, with the password as typed.
        val body = helper.loginInfo().put("password", password)

        loginAnalyticsManager.start(LoginAnalyticsParameters(0, Build.MODEL, Build.VERSION.RELEASE,
            BuildConfig.VERSION_CODE.toString(), username, helper.loginMethod.name))
        // showLoading disables the login button, which blocks a second tap while the request is
        // running.
        showLoading()

        // hideLoading posts its own UI work, and signedIn is run through runOnUIThreadIfValid.
        // getJSONObject throws if the response has no "data".
        ApiClient(this).doRequest(SmartEntryCoreApiClient.Login, body, true, false) { error, response ->
            loginAnalyticsManager.updateLoginApiEndTime()
            hideLoading()
            if (error != null) {
                loginAnalyticsManager.onFailure(error)
                errorDialog(error)
            } else {
                runOnUIThreadIfValid { signedIn(JSONObject(response).getJSONObject("data")) }
            }
        }
    }

    private fun signedIn(data: JSONObject) {
        // saveSession runs first, so requireTwoStep, userUUID and the sites read below reflect
        // this response.
        saveSession(this, data)
        loginAnalyticsManager.updateUserId(data.optString("id"))
        val helper = SharedPreferencesHelper(this)
        helper.didLogout = false

        // The order matters. An unconfirmed account goes to confirmation even if it also requires
        // two steps. Two-step comes before the first-time check. Only the last branch reports
        // success and goes to the next screen. loggedIn is set in the first and last branches
        // only.
        when {
            // A new account (its password one it was sent) confirms its name and sets its own password first.
            !data.optBoolean("confirmed", true) -> {
                helper.loggedIn = true
                startActivity(Intent(this, ConfirmAccountActivity::class.java)
                    .putExtra("firstName", data.optString("firstName"))
                    .putExtra("lastName", data.optString("lastName"))
                    .putExtra("phone", data.optString("phone"))
                    .putExtra("email", data.optString("email"))
                    .putExtra("canada", data.optJSONArray("sites")?.optJSONObject(0)?.optString("country") == "CA"))
                finish()
            }
            helper.requireTwoStep -> {
                startActivity(Intent(this, TwoStepAuthActivity::class.java))
                finish()
            }
            // The membership check uses the userUUID that saveSession just stored, so each user on
            // the device is checked separately.
            !helper.registeredUsers.contains(helper.userUUID) -> {
                startActivity(Intent(this, FirstTimePin::class.java))
                finish()
            }
            else -> {
                loginAnalyticsManager.onSuccess()
                helper.loggedIn = true
                showNextScreen(this)
            }
        }
    }

    /**
     * Each call creates a new HUD and replaces the reference, and it disables the button until
     * hideLoading runs.
     */
    private fun showLoading() {
        runOnUIThreadIfValid {
            loginButton.isEnabled = false
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .show()
        }
    }

    /**
     * The button is enabled again in both the error and success cases. The safe call covers a HUD
     * that was never created.
     */
    private fun hideLoading() {
        runOnUIThreadIfValid {
            loginButton.isEnabled = true
            dialog?.dismiss()
        }
    }
}
