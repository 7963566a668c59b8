/*
 * Builds a help menu dialog in which each option button dismisses the dialog and then passes the
 * choice to the listener held in delegate. onCreateView fills every label from string resources.
 * It hides the front-desk row when SiteHelper.getNumber() returns null, and hides the ticket row
 * unless both the feature flag and the permission check pass. The listener is read at tap time, so
 * a host must set it through setDelegate before a tap. With none set, a tap only closes the
 * dialog.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.SupportDialogFragmentBinding
import com.ixlatix.storagesmartentry.helpers.SiteHelper

/**
 * The staff's ways to get help: call the front desk (when the site has a number), call support,
 * the FAQs, a support ticket (with the HubSpot tickets feature and permission) and the tenants'
 * help page. Each choice closes the dialog and goes to [delegate].
 */
class SupportDialogFragment : DialogFragment() {

    interface SupportDialogListener {
        fun callFrontDeskTapped()
        fun callSupportTapped()
        fun faqsTapped()
        fun submitTicketTapped()
        fun viewTenantSupportTappped()
    }

    var delegate: SupportDialogListener? = null
        /**
         * The JVM name of the setter is changed so it does not clash with the explicit setDelegate
         * below, which would otherwise have the same JVM signature.
         */
        @JvmName("assignDelegate") set

    fun setDelegate(delegate: SupportDialogListener) {
        this.delegate = delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SupportDialogFragmentBinding.inflate(inflater, container, false)
        val context = requireContext()
        binding.titleTv.setText(R.string.help_and_support)
        binding.messageTv.setText(R.string.help_and_support_dialog_message)
        binding.callFrontDesk.setText(R.string.call_front_desk)
        binding.callSupport.setText(R.string.call_support)
        binding.faqs.setText(R.string.faqs)
        binding.submitSupportTicket.setText(R.string.submit_support_ticket)
        binding.viewTenantSupport.setText(R.string.view_tenant_support)
        binding.cancel.setText(R.string.cancel)

        binding.callFrontDesk.visibility = if (SiteHelper.getNumber() != null) View.VISIBLE else View.GONE
        // Both checks must pass, and && skips the permission lookup when the feature is off.
        val tickets = FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.ViewHubspotTickets) &&
            PermissionHelper(context).has(PermissionHelper.Permission.ViewHubspotTickets)
        binding.submitSupportTicket.visibility = if (tickets) View.VISIBLE else View.GONE

        binding.callFrontDesk.setOnClickListener { choose { it.callFrontDeskTapped() } }
        binding.callSupport.setOnClickListener { choose { it.callSupportTapped() } }
        binding.faqs.setOnClickListener { choose { it.faqsTapped() } }
        binding.submitSupportTicket.setOnClickListener { choose { it.submitTicketTapped() } }
        binding.viewTenantSupport.setOnClickListener { choose { it.viewTenantSupportTappped() } }
        // Cancel only dismisses; it never reaches the listener.
        binding.cancel.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Dismiss runs before the callback, so whatever the listener opens starts after the dialog is
     * already closing. A null delegate turns the tap into a plain close.
     */
    private fun choose(action: (SupportDialogListener) -> Unit) {
        dismiss()
        delegate?.let(action)
    }
}
