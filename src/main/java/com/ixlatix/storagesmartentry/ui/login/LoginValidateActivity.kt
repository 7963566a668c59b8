package com.ixlatix.storagesmartentry.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.BuildConfig
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsParameters
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * The launcher. With a stored session it checks it with the cloud service (an expired token is
 * renewed with the stored login) and opens the main screen; without one, or when the service
 * refuses it, the login screen. When the service can't be reached the main screen opens anyway,
 * so the stored offline keys still work.
 */
@AndroidEntryPoint
class LoginValidateActivity : Hilt_LoginValidateActivity() {

    companion object {
        val TAG: String = LoginValidateActivity::class.java.simpleName

        /** Errors that end the stored session. */
        private val signedOutErrors = listOf(SEError.ErrLoginAccessRevoked, SEError.ErrCompanyAccessRevoked,
            SEError.ErrIncorrectPassword, SEError.ErrIncorrectCredentials, SEError.ErrToken)
    }

    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bare spinner is the whole UI while the session is checked.
        setContentView(ProgressBar(this))

        val helper = SharedPreferencesHelper(this)
        // Both the logged-in flag and a non-empty token are needed; otherwise the login screen
        // opens without any request.
        if (!helper.loggedIn || helper.token.isNullOrEmpty()) {
            showLogin()
            return
        }

        loginAnalyticsManager.start(LoginAnalyticsParameters(0, Build.MODEL, Build.VERSION.RELEASE,
            BuildConfig.VERSION_CODE.toString(), helper.username, "validate"))
        ApiClient(this).post(SmartEntryCoreApiClient.LoginValidate, JSONObject()) { error, response ->
            loginAnalyticsManager.updateLoginApiEndTime()
            runOnUIThreadIfValid {
                when {
                    error == null -> {
                        LoginActivity.saveSession(this, JSONObject(response).getJSONObject("data"))
                        loginAnalyticsManager.onSuccess()
                        showMain()
                    }
                    // Only these errors end the session; any other error, such as no network,
                    // falls through to the main screen.
                    error.code in signedOutErrors -> {
                        loginAnalyticsManager.onFailure(error)
                        // The stored session is cleared before the login screen opens.
                        helper.logout()
                        showLogin()
                    }
                    else -> showMain()
                }
            }
        }
    }

    private fun showLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun showMain() {
        startActivity(Intent(this, MainActivity::class.java).putExtra("shouldLoad", true))
        finish()
    }
}
