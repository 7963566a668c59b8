/*
 * Builds a one-section menu whose rows depend on the selected site. A call-the-front-desk row
 * appears only when the site has a non-blank phone number, and the FAQs row always appears.
 * setRows runs once before the site is known, giving just FAQs, and again when SiteHelper answers;
 * each run notifies the adapter. bindData and itemTapped match rows by title to fill them and to
 * open the dialer or the support URL.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicDetailCell

/**
 * Tenant help: call the facility's front desk (when the site has a phone number) or read the
 * FAQs on the support site.
 */
class HelpAndSupportActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    private var site: SESite? = null
    private var rows: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_support)
        recyclerView = findViewById(R.id.recycler_view)
        // The adapter must exist before setRows, which calls notifyDataSetChanged on it.
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        setRows()
        // The site answers on the main thread, if one is stored.
        SiteHelper.selectedSite(this) { site ->
            this.site = site
            setRows()
        }
    }

    private fun setRows() {
        // A null site, a null phone or a whitespace-only phone all drop the call row, so a phone
        // of "  " leaves only FAQs.
        val phone = site?.phone?.takeIf { it.isNotBlank() }
        rows = listOfNotNull(phone?.let { getString(R.string.call_front_desk) }, getString(R.string.faqs))
        adapter.notifyDataSetChanged()
    }

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    /**
     * The header shows the site name, or nothing before the site is known.
     */
    override fun titleForHeader(inSection: Int): String? = site?.name

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        BasicDetailCell(layoutInflater.inflate(R.layout.basic_detail_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val cell = holder as? BasicDetailCell ?: return
        val row = rows[indexPath.row]
        cell.titleTextView.text = row
        // The call row shows the number; every other row shows the FAQs hint.
        cell.detailTextView.text = if (row == getString(R.string.call_front_desk)) site?.phone else getString(R.string.faqs_tooltip)
    }

    override fun itemTapped(indexPath: IndexPath) {
        when (rows[indexPath.row]) {
            // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
            getString(R.string.call_front_desk) -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${site?.phone}")))
            getString(R.string.faqs) -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FlavorDefines.supportURL)))
        }
    }
}
