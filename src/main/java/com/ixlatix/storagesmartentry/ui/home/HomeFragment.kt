/*
 * Builds the Home tab from a view binding and a child fragment chosen by role. onViewCreated adds
 * the client or staff content once and asks SiteHelper for the selected site, which showSite
 * writes into the header; the refresh button reloads locks and then asks SiteHelper again, passing
 * true. _binding lives only between onCreateView and onDestroyView, so callbacks that can arrive
 * later go through the nullable field.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.databinding.HomeFragmentBinding
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideView
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragment
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerView
import java.util.Calendar
import java.util.TimeZone

/**
 * The Home tab: the selected site (name, address, phone, today's hours, payment link) above the
 * staff dashboard (SiteManagerView) or, for a tenant, the tenant's units (ClientGuideView).
 */
class HomeFragment : Fragment() {

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
        fun newInstance() = HomeFragment()
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, since Sunday is 1: Monday (2) gives index 1,
         * "monday".
         */
        private val dayNames = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
    }

    private var _binding: HomeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Parts of the home screen this version does not drive.
        listOf(binding.appTransitionLayout, binding.qrLayout, binding.siteMapView, binding.switchSiteButton,
            binding.holidayHoursInfoButton, binding.weatherWidget, binding.tempTv).forEach { it.visibility = View.GONE }
        // Shows the entries list as a bottom sheet owned by this fragment.
        binding.entriesView.setOnClickListener {
            EntriesBottomFragment().show(childFragmentManager, EntriesBottomFragment::class.java.simpleName)
        }
        binding.refreshBtn.setOnClickListener { refresh() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh start; after recreation the child fragment manager restores the content
        // itself.
        if (savedInstanceState == null) {
            val content = if (PermissionHelper(requireContext()).isClient()) ClientGuideView() else SiteManagerView()
            childFragmentManager.beginTransaction().replace(R.id.main_container, content).commit()
        }
        // The callback can arrive after the view is gone, which showSite handles with its null
        // check.
        SiteHelper.selectedSite(requireContext()) { showSite(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refresh() {
        // Returns if the fragment is no longer attached.
        val context = context ?: return
        ApiClient(context.applicationContext).getLocksByUser {
            // If the fragment has lost its activity by the time the locks arrive, the site is not
            // re-read or shown.
            activity?.runOnUiThread { SiteHelper.selectedSite(context, true) { showSite(it) } }
        }
    }

    private fun showSite(site: SESite) {
        // A late callback after onDestroyView stops here instead of touching a released binding.
        val binding = _binding ?: return
        binding.siteName.text = site.name
        binding.siteAddress.text = site.fullAddress()
        binding.sitePhone.text = site.phone
        binding.sitePhone.setOnClickListener { (activity as? MainActivity)?.call("tel:${site.phone}") }

        // Today is taken in the site's time zone, so a device already past midnight still shows
        // the site's current day.
        val today = Calendar.getInstance(TimeZone.getTimeZone(site.timeZone))
        // Day names match ignoring case, so "Monday" counts as "monday"; with no entry for today
        // the hours line is empty.
        val hours = site.siteHours.firstOrNull { it.dayOfTheWeek.equals(dayNames[today.get(Calendar.DAY_OF_WEEK) - 1], true) }
        // Times are shown as stored, e.g. "09:00 - 17:00", not in the device's 12 or 24 hour form.
        binding.siteHours.text = hours?.let { "${it.openTime} - ${it.closeTime}" } ?: ""
        binding.openStatus.text = getString(if (SiteHelper.withinSiteHours(requireContext())) R.string.open else R.string.closed)

        // Hidden when the site has no payment link.
        binding.paymentView.visibility = if (site.paymentUrl.isEmpty()) View.GONE else View.VISIBLE
        binding.paymentView.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site.paymentUrl))) }
    }
}
