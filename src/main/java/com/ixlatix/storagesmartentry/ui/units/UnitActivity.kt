/*
 * Lists activity logs for one unit whose UUID arrives as an intent extra. onCreate binds the
 * views, reads the UUID, asks ApiClient for a first page of activity for that unit, and then
 * subscribes to the whole local activity log table. Each emission is narrowed to rows whose
 * unitUUID equals the stored field. That field is state shared with the observer, so it has to be
 * set before observeActivity runs.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.activityfragment.ActivityQuery
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient

/**
 * Shows activity logs for one unit: a network search is requested for the unit, and the list is
 * filled from the local activity log table, with only this unit's logs.
 */
class UnitActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<ActivityLog> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<ActivityLog>
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Read by the observer's filter on every emission of the table, so it must hold its final
     * value before the first emission.
     */
    private var unitUUID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit)

        setViews()
        val bundle = intent
        if (bundle != null) {
            // A missing extra becomes an empty string rather than null, so the query and the
            // filter still receive a String.
            unitUUID = bundle.getStringExtra("unitUUID") ?: ""
            fetchData(getQuery(unitUUID))
        }

        // Called even when no intent is present; the list then shows only logs tied to no unit.
        observeActivity()
    }

    private fun setViews() {
        this.recyclerView = findViewById(R.id.recycler_view)
        this.recyclerView.layoutManager = LinearLayoutManager(this)

        // Starts empty; every observer emission replaces the whole item list through setItems.
        this.adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.smart_entry_cell)
        this.recyclerView.adapter = adapter
    }

    private fun observeActivity() {

        runOnUiThread {
            // The observer is bound to this activity's lifecycle. Each emission carries the full
            // table, and the per-unit filtering happens in memory here.
            AppDatabase.getAppDatabase(this).activityLogDao().getAll().observe(this) { activities ->
                if (activities != null) {
                    adapter.setItems(activities.filter { it.unitUUID == unitUUID })
                }
            }
        }
    }

    private fun fetchData(query: ActivityQuery) {
        val apiClient = ApiClient(this)
        // A failed search returns without any feedback. The list is filled only by the database
        // observer, never by this response.
        apiClient.activitySearch(query, true) { e, _ ->
            if (e != null) {
                return@activitySearch
            }
            runOnUiThread {

            }
        }
    }

    override fun onItemClick(item: ActivityLog, position: Int?) {
    }

    private fun getQuery(unitUUID: String): ActivityQuery {
        val query = ActivityQuery(ActivityQuery.Details(ActivityQuery.Details.Page(10, 0)))
        // A single-element array limits the search to this one unit.
        query.unitUUIDs = arrayOf(unitUUID)
        return query
    }
}
