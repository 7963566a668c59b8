/*
 * Shows a message carried by the launching intent and lets the user approve or deny it. Approving
 * sends the intent's unit UUID through ApiClient.shareWithManager while a blocking spinner is
 * shown. When the call succeeds, the screen switches to a finished state. Denying, or tapping the
 * button that then reads done, only closes the activity. The unit UUID is read once in onCreate
 * and is the only state that the click handlers share.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class HandleAccessRequestActivity : AppCompatActivity() {

    private lateinit var titleTextView: TextView
    private lateinit var approveButton: TextView
    private lateinit var denyButton: TextView
    /**
     * Taken from the launching intent's "unitUUID" extra. It stays null when the extra or the
     * intent is missing, and then approving does nothing.
     */
    private var unitUUID: String? = null

    /**
     * Holds the spinner from the latest showLoading call, so hideLoading dismisses only that one.
     */
    private var dialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_handle_access_request)

        // The views are looked up first because the listeners and the intent text below both read
        // these lateinit fields.
        setViews()
        setListeners()

        val intent = intent
        if (intent != null) {
            titleTextView.text = intent.getStringExtra("message")
            unitUUID = intent.getStringExtra("unitUUID")
        }
    }

    private fun setViews() {
        titleTextView = findViewById(R.id.title_tv)
        approveButton = findViewById(R.id.approve_button)
        denyButton = findViewById(R.id.deny_button)
    }

    private fun setListeners() {
        approveButton.setOnClickListener { approveTapped() }
        denyButton.setOnClickListener { denyTapped() }
    }

    private fun approveTapped() {
        shareUnit()
    }

    private fun denyTapped() {
        finish()
    }

    //----------------------------------------------------------------------------
    // MARK: - Modals
    //----------------------------------------------------------------------------

    private fun showLoading() {
        // The HUD is not cancellable by the user, so hideLoading is the only way it goes away.
        runOnUIThreadIfValid {
            dialog = KProgressHUD.create(this@HandleAccessRequestActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this@HandleAccessRequestActivity, R.color.colorPrimary))
                .show()
        }
    }

    private fun hideLoading() {
        runOnUIThreadIfValid {
            // If showLoading's block never assigned dialog, there is nothing to dismiss.
            dialog?.dismiss()
        }
    }

    //----------------------------------------------------------------------------
    // MARK: - API Actions
    //----------------------------------------------------------------------------

    private fun shareUnit() {
        unitUUID?.let { // Non-null
            showLoading()
            val client = ApiClient(this)
            // The UUID is sent as a one-element list. The results are applied through
            // runOnUiThread, so the view changes run on the main thread.
            client.shareWithManager(listOf(it)) { error ->
                runOnUiThread {
                    hideLoading()
                    if (error != null) {
                        // On failure the approve button stays visible, so the user can try again.
                        errorDialog(error)
                    } else {
                        unitShared()
                    }
                }
            }
        }
    }

    //----------------------------------------------------------------------------
    // MARK: - Response Actions
    //----------------------------------------------------------------------------

    private fun unitShared() {
        // The approve button is removed so the share cannot be sent twice. The deny button is
        // relabelled done and still just finishes the activity.
        titleTextView.text = getString(R.string.unit_shared_with_facility)
        approveButton.visibility = View.GONE
        denyButton.text = getString(R.string.done)
    }
}
