/*
 * Shows a blocking screen for one of three cases chosen by the "type" intent extra: an overlocked
 * unit that needs payment, a facility closed outside its hours, or a prelet unit. onCreate binds
 * the views, reads the type and then calls setupUI, which fills in the text and decides whether
 * the payment button is shown. A payment tap fetches the selected site through a SiteHelper
 * callback and checks its payment URL. A confirmation dialog then hands the URL to another app
 * through an ACTION_VIEW intent.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.storagesmartentry.helpers.SiteHelper

import com.ixlatix.smartentrycore.helpers.DateFormatHelper

class OutOfScheduleActivity: AppCompatActivity() {
    /**
     * Defaults to "overlock", so a missing intent or extra still shows the payment-due screen.
     */
    private var type: String = "overlock"

    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var makePaymentButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_out_of_schedule)
        // Must run before setupUI, because setupUI writes to the lateinit views and would throw
        // UninitializedPropertyAccessException if they were still unset.
        setViews()
        intent?.let {
            type = it.getStringExtra("type") ?: "overlock"
        }
        setupUI()
    }

    private fun setViews() {
        titleTextView = findViewById(R.id.title_tv)
        descriptionTextView = findViewById(R.id.description_tv)
        makePaymentButton = findViewById(R.id.make_payment_button)
    }

    private fun setupUI() {
        // A type that matches no branch leaves the layout's own text and button visibility
        // untouched.
        when (type) {
            "overlock" -> {
                titleTextView.text = getString(R.string.payment_due)
                descriptionTextView.text = getString(R.string.unit_overlocked)
                // When the build does not allow payment, the button is set to GONE, so it takes no
                // space in the layout.
                if (FlavorDefines.canMakePayment) {
                    makePaymentButton.setVisibility(View.VISIBLE)
                    makePaymentButton.setOnClickListener {
                        makePaymentTapped()
                    }
                } else {
                    makePaymentButton.setVisibility(View.GONE)
                }
            }
            "schedule" -> {
                titleTextView.text = getString(R.string.facility_closed_title)
                // If no open time is returned, the description keeps whatever text the layout
                // gives it.
                SiteHelper.siteOpenTime(this)?.let { openTime ->
                    val time = DateFormatHelper().string(openTime, DateFormatHelper.DateType.TIME, true, this)
                    descriptionTextView.text = getString(R.string.facility_closed_message, time)
                }
                makePaymentButton.visibility = View.GONE
            }
            "prelet" -> {
                titleTextView.text = getString(R.string.prelet)
                descriptionTextView.text = getString(R.string.unit_prelet)
                makePaymentButton.visibility = View.GONE
            }
        }
    }

    private fun makePaymentTapped() {
        SiteHelper.selectedSite(this) { site ->
            val url = site.paymentUrl
            // URLUtil.isValidUrl rejects empty or malformed URLs, and this case gets the same
            // error dialog as the catch below.
            if (URLUtil.isValidUrl(url)) {
                try {
                    makePaymentDialog(url)
                } catch (e: Exception) {
                    basicDialog(getString(R.string.error), getString(R.string.online_payment_not_supported))
                }
            } else {
                basicDialog(getString(R.string.error), getString(R.string.online_payment_not_supported))
            }
        }
    }

    /**
     * Only the OK button fires the ACTION_VIEW intent; Cancel just dismisses the dialog. The
     * message names the app through a format argument.
     */
    private fun makePaymentDialog(urlString: String) {
        val message = getString(R.string.opening_external_website, getString(R.string.app_name))
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
        alertDialog.show()
    }
}
