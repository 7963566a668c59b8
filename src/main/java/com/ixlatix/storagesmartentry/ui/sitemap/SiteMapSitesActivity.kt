/*
 * Stored maps are shown as soon as they are read, and the read runs twice: once at start, on its
 * own thread, and again after each download succeeds. loadMaps builds the complete section list
 * off the main thread, then swaps it into `sections` and refreshes the adapter on the UI thread.
 * The adapter asks the data-source methods at the end of the class for counts, headers and cells,
 * and those methods read only `sections`. downloadMaps also runs on pull to refresh, and it shows
 * the spinner while the download is in progress.
 */
package com.ixlatix.storagesmartentry.ui.sitemap

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.SESiteMap
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.repositories.MapRepository
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicDetailCell

/**
 * The facility maps stored on the phone, one section per site, each map with the number of
 * units, entries and gateways placed on it. Opening the screen and pulling to refresh download
 * the selected site's maps again (ApiClient.getSiteMap stores them).
 */
class SiteMapSitesActivity : AppCompatActivity(), AdapterDataSource {

    /**
     * Each pair holds a map and its count text, which is formatted once in loadMaps so that
     * binding a row needs no database reads.
     */
    private class SiteMaps(val siteName: String, val maps: List<Pair<SESiteMap, String>>)

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var adapter: SectionedAdapter
    /**
     * Empty until the first read finishes, so the list starts with no sections. It is only ever
     * replaced whole, on the UI thread.
     */
    private var sections: List<SiteMaps> = emptyList()

    /**
     * Opened on first use, which happens in loadMaps on a background thread, and opened from the
     * application context.
     */
    private val database by lazy { AppDatabase.getAppDatabase(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_map_sites)
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)
        adapter = SectionedAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        swipeLayout.setOnRefreshListener { downloadMaps() }
        // The local read and the download start together, so stored maps can appear before the
        // network answers.
        Thread { loadMaps() }.start()
        downloadMaps()
    }

    /** Reads the stored maps; runs off the main thread. */
    private fun loadMaps() {
        val sites = SiteRepository(database.seSiteDao(), SharedPreferencesHelper(applicationContext), applicationContext)
        val svgDao = database.seSiteMapSVGDao()
        // Maps are grouped by site UUID. A site with no stored record gets its UUID as the header.
        // Maps are sorted by name, with a null name treated as "" so unnamed maps sort first.
        // Sections are sorted by site name.
        val loaded = MapRepository(database.seSiteMapDao()).fetchAllMaps().groupBy { it.siteUUID }.map { (siteUUID, maps) ->
            SiteMaps(sites.fetchSiteByUUID(siteUUID)?.name ?: siteUUID, maps.sortedBy { it.name ?: "" }.map { map ->
                val count = { type: SiteMapLayerType -> svgDao.fetchSVGs(map.mapUUID, type).size }
                // This runs three SVG queries per map, so 2 sites with 3 maps each cost 18
                // fetchSVGs calls.
                map to getString(R.string.site_map_counts, count(SiteMapLayerType.Unit), count(SiteMapLayerType.Entry), count(SiteMapLayerType.Gateway))
            })
        }.sortedBy { it.siteName }
        runOnUIThreadIfValid {
            sections = loaded
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The refresh indicator is stopped whatever the outcome. On error the list is left as it was.
     */
    private fun downloadMaps() {
        swipeLayout.isRefreshing = true
        ApiClient(this).getSiteMap { error, _ ->
            runOnUIThreadIfValid { swipeLayout.isRefreshing = false }
            if (error != null) {
                errorDialog(error)
                return@getSiteMap
            }
            Thread { loadMaps() }.start()
        }
    }

    /**
     * The adapter only passes section indexes below this count, so `sections[inSection]` in the
     * methods below stays in range.
     */
    override fun numberOfSections(): Int = sections.size

    override fun numberOfRows(inSection: Int): Int = sections[inSection].maps.size

    override fun titleForHeader(inSection: Int): String? = sections[inSection].siteName

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        BasicDetailCell(layoutInflater.inflate(R.layout.basic_detail_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // A holder of any other type is left unbound.
        val cell = holder as? BasicDetailCell ?: return
        val (map, counts) = sections[indexPath.section].maps[indexPath.row]
        // An unnamed map falls back to the generic facility-map title.
        cell.titleTextView.text = map.name ?: getString(R.string.facility_map)
        cell.detailTextView.text = counts
    }
}
