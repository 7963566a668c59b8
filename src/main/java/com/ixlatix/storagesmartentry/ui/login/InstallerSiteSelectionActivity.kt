/*
 * Lists the sites an installer account can choose from and records the one picked. onCreate sets
 * up the list and calls fetchSites, whose response fills `sites`, which SiteAdapter reads. A
 * tapped row goes to siteSelected. That method asks the service for the site and, only when the
 * request succeeds, stores the site's UUID and the site itself, opens MainActivity with shouldLoad
 * and finishes. The row whose UUID matches the stored site UUID shows its indicator.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.databinding.InstallerSiteCellBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * An installer account picks the facility it is installing at (installer/sites/all/); the choice
 * is sent to the service (installer/sites/request/) and becomes the selected site.
 */
@AndroidEntryPoint
class InstallerSiteSelectionActivity : Hilt_InstallerSiteSelectionActivity() {

    /**
     * Set by Hilt before the body of onCreate runs, so it is usable on the next line of onCreate.
     */
    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager

    /**
     * Written by fetchSites and read by SiteAdapter; it stays empty until the first response
     * arrives, so the list opens with zero rows.
     */
    private var sites: List<SESite> = emptyList()
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installer_site_selection)
        // The sign-in is reported as a success as soon as this screen opens, before any site is
        // chosen.
        loginAnalyticsManager.onSuccess()

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SiteAdapter()
        fetchSites()
    }

    /**
     * On an error the dialog is shown and completion is skipped. On success completion runs
     * through runOnUIThreadIfValid, so callers can touch views and start activities inside it.
     */
    private fun post(path: String, body: JSONObject, completion: (String) -> Unit) {
        ApiClient(this).post(path, body) { error, response ->
            if (error != null) errorDialog(error) else runOnUIThreadIfValid { completion(response) }
        }
    }

    private fun fetchSites() {
        post(SmartEntryCoreApiClient.InstallerSitesAll, JSONObject()) { response ->
            val json = JSONObject(response).optJSONObject("data")?.optJSONArray("sites")?.toString() ?: "[]"
            sites = SESite.Deserializer().deserializeArray(json).toList()
            // The whole list is replaced, so every row is redrawn.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun siteSelected(site: SESite) {
        // The stored UUID and the saved site change only after this request succeeds. An error
        // leaves the previous selection in place.
        post(SmartEntryCoreApiClient.InstallerSitesRequest, JSONObject().put("siteUUID", site.uuid)) {
            SharedPreferencesHelper(this).siteUUID = site.uuid
            // Only the chosen site is passed to saveSites, not the whole fetched list.
            DatabaseHelper(this).saveSites(arrayOf(site))
            startActivity(Intent(this, MainActivity::class.java).putExtra("shouldLoad", true))
            finish()
        }
    }

    private inner class SiteAdapter : RecyclerView.Adapter<SiteAdapter.Holder>() {
        inner class Holder(val binding: InstallerSiteCellBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(InstallerSiteCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sites.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val site = sites[position]
            holder.binding.title.text = site.name
            // The preferences are read again for each bound row. The indicator marks the site that
            // was selected before this screen opened, because picking a site finishes the screen.
            holder.binding.indicator.visibility =
                if (site.uuid == SharedPreferencesHelper(this@InstallerSiteSelectionActivity).siteUUID) View.VISIBLE else View.INVISIBLE
            // The listener is replaced on every bind, so a recycled holder selects the site at its
            // current position.
            holder.binding.root.setOnClickListener { siteSelected(site) }
        }
    }
}
