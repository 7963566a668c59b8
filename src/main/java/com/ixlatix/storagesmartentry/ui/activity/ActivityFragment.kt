/*
 * Shows a paged, filterable list of activity log entries. Rows reach the list only through a
 * LiveData observer on the local activity log table. The fetch callback does not touch the rows;
 * it only clears the progress, refresh and paging flags. Client users pick a query by tab, while
 * other users filter by a start and end date and by the selections returned from a separate
 * filters screen. Any change to tab, dates or filters resets currentPage to 0 and fetches with
 * clearOldActivity true, and binding the last visible row requests the next page.
 */
package com.ixlatix.storagesmartentry.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.storagesmartentry.extensions.getDate
import com.ixlatix.storagesmartentry.extensions.getTime
import com.ixlatix.smartentrycore.extensions.setTime
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.models.ActivityQuery
import com.ixlatix.storagesmartentry.views.ToggleView
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The fragment is both the click listener and the data binder for its own adapter, so bindData
 * below also drives paging.
 */
class ActivityFragment: Fragment(), OnRecyclerViewItemClickListener<ActivityLog>, DataBinder<ActivityLog> {
    companion object {
        val TAG: String = ActivityFragment::class.java.simpleName

        const val ACTIVITY_FILTERS = 400

        fun newInstance(): ActivityFragment {
            return ActivityFragment()
        }
    }

    // Views
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<ActivityLog>
    private lateinit var progressBar: ProgressBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var filtersLayout: LinearLayout
    private lateinit var startDateLayout: RelativeLayout
    private lateinit var startDateTextView: TextView
    private lateinit var endDateLayout: RelativeLayout
    private lateinit var endDateTextView: TextView
    private lateinit var filtersToggleView: ToggleView

    // Fields
    private var currentFilter = 0
    /**
     * Holds the size of the last list delivered by the observer, and bindData compares row
     * positions against it to find the last row.
     */
    private var totalItemCount = 0
    private var selectedTypes: List<FilterType> = listOf()
    private var selectedUserUUIDs: List<String> = listOf()
    private var selectedEntryUUIDs: List<String> = listOf()
    private var selectedUnitUUIDs: List<String> = listOf()
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Holds the page number of the last completed fetch, and the next-page request in bindData
     * builds on it.
     */
    private var currentPage = 0
    /**
     * Set before a request is sent and cleared in its callback, so bindData cannot start
     * overlapping page requests.
     */
    private var fetchInProgress = false
    private var itemsSet = false
    private var needsRefresh = false

    /**
     * setViews must run before setListeners and fetchActivity, because both use the lateinit views
     * it assigns; the first fetch keeps old rows and asks for currentPage, which starts at 0.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_activity, container, false)

        setViews(layout)
        setListeners()
        fetchActivity(false, currentPage)
        observeActivity()

        return layout
    }

    /**
     * Each time the fragment is shown again it reloads from page 0 and clears the old activity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            currentPage = 0
            fetchActivity(true, 0)
        }
    }

    /**
     * Views are assigned only while the fragment has an activity; otherwise every lateinit view
     * stays unset, and later calls that use them will throw.
     */
    private fun setViews(layout: View) {
        activity?.let { context ->
            // find views
            filtersLayout = layout.findViewById(R.id.filters_layout)
            progressBar = layout.findViewById(R.id.progress_bar)
            swipeRefreshLayout = layout.findViewById(R.id.swipe_container)
            tabLayout = layout.findViewById(R.id.tab_layout)
            recyclerView = layout.findViewById(R.id.activity_recycler_view)
            startDateLayout = layout.findViewById(R.id.start_date_layout)
            startDateTextView = layout.findViewById(R.id.start_date_tv)
            endDateLayout = layout.findViewById(R.id.end_date_layout)
            endDateTextView = layout.findViewById(R.id.end_date_tv)
            filtersToggleView = layout.findViewById(R.id.filters_toggle_view)

            // The same isClient check picks the query type in fetchActivity: tabs for clients,
            // date and type filters for everyone else.
            if (PermissionHelper(context).isClient()) {
                filtersLayout.visibility = View.GONE
                tabLayout.visibility = View.VISIBLE
            } else {
                filtersLayout.visibility = View.VISIBLE
                tabLayout.visibility = View.GONE
            }

            // setup layout manager
            recyclerView.layoutManager = LinearLayoutManager(context)

            // setup adapter
            adapter = RecyclerViewAdapter(mutableListOf(), this, R.layout.smart_entry_cell, this)
            adapter.headerString = context.getString(R.string.no_items_found, getString(R.string.activity))

            // setup recycler view
            recyclerView.adapter = adapter
            // Both date buttons start in the inactive colors, which matches startDate and endDate
            // being null.
            setDateLayoutActive(false, "start")
            setDateLayoutActive(false, "end")

            filtersToggleView.active = false
        }
    }

    private fun setListeners() {
        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 0
            fetchActivity(true, currentPage)
        }

        tabLayout.addOnTabSelectedListener(TabListener())

        // The start picker is capped at the chosen end date, and the end picker below receives
        // startDate positionally as its minDate.
        startDateLayout.setOnClickListener {
            selectDate(startDate, maxDate = endDate) { date ->
                startDateSelected(date)
            }
        }

        endDateLayout.setOnClickListener {
            selectDate(endDate, startDate) { date ->
                endDateSelected(date)
            }
        }

        filtersToggleView.setOnClickListener {
            filtersTapped()
        }
    }

    /**
     * Only support entries react to a tap, and they show an explanatory dialog; every other row
     * ignores taps.
     */
    override fun onItemClick(item: ActivityLog, position: Int?) {
        if (item.isSupport()) {
            activity?.let { context ->
                context.basicDialog(null, getString(R.string.support_activity_description))
            }
        }
    }

    /**
     * getAll observes the whole table with no filtering here, so which rows appear depends on what
     * the table holds. The observer is tied to viewLifecycleOwner and stops when the view is
     * destroyed, and a null list is ignored.
     */
    private fun observeActivity() {
        activity?.let { context ->
            context.runOnUiThread {
                AppDatabase.getAppDatabase(context).activityLogDao().getAll().observe(viewLifecycleOwner, Observer { items ->
                    items?.let {
                        totalItemCount = it.size
                        adapter.setItems(items)
                    }
                })
            }
        }
    }

    /**
     * currentFilter holds the selected tab position, where 1 means unit, 2 means share and any
     * other value falls back to the default query.
     */
    private fun getQuery(context: Context, page: Int) : ActivityQuery {
        return when (currentFilter) {
            0 -> {
                ActivityQuery.defaultQuery(page, context)
            }
            1 -> {
                ActivityQuery.unitQuery(page, context)
            }
            2 -> {
                ActivityQuery.shareQuery(page)
            }
            else -> {
                ActivityQuery.defaultQuery(page, context)
            }
        }
    }

    private fun fetchActivity(clearOldActivity: Boolean, page: Int) {
        activity?.let { context ->
            progressBar.visibility = View.VISIBLE
            fetchInProgress = true

            var activityTypes: ArrayList<String> = arrayListOf()
            var query: ActivityQuery
            // Client users get a tab-driven query. Everyone else gets a query built from the
            // selected dates, activity types, units, entries and users.
            if (PermissionHelper(context).isClient()) {
                query = getQuery(context, page)
            } else {
                // Each selected type expands to its subtypes. For example, types with 3 and 2
                // subtypes give a list of 5 strings, and duplicates are not removed.
                for (type in selectedTypes) {
                    activityTypes.addAll(type.subtypes())
                }
                // Unit and entry selections are merged into one unitUUIDs list, so units [a] plus
                // entries [b, c] are sent as [a, b, c].
                query = ActivityQuery.getActivityQuery(context, page = page, startDate = startDate, endDate = endDate, activityTypes = activityTypes,
                    unitUUIDs = selectedUnitUUIDs + selectedEntryUUIDs, byUUIDs = selectedUserUUIDs)
            }

            // The callback's argument is ignored, and the UI fields are only changed on the UI
            // thread.
            ApiClient(context).activitySearch(query, clearOldActivity) { _ ->
                context.runOnUiThread {
                    progressBar.visibility = View.GONE
                    // Each completed fetch records its page, so currentPage tracks the last page
                    // already loaded.
                    currentPage = page
                    itemsSet = true
                    fetchInProgress = false
                    swipeRefreshLayout.isRefreshing = false
                    needsRefresh = false
                }
            }
        }
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<ActivityLog>, item: ActivityLog, position: Int?) {
        holder.cell.showData(item)

        // Binding the last row of the observed list asks for the next page. For example, with 20
        // rows, binding position 19 (19 >= 20 - 1) requests page currentPage + 1. Nothing is
        // requested while a fetch is running.
        if (!fetchInProgress && (position ?: 0) >= totalItemCount - 1) {
            fetchActivity(false, currentPage + 1)
        }
    }

    /**
     * type must be exactly "start" or "end", and any other string changes nothing. SRC_ATOP tints
     * the existing background with the chosen color.
     */
    private fun setDateLayoutActive(active: Boolean, type: String) {
        activity?.let { context ->
            val mainColor = if (active) context.getColorHelper(R.color.nokeBlue) else context.getColorHelper(R.color.lighterGray)
            val textColor = if (active) context.getColorHelper(R.color.white) else context.getColorHelper(R.color.darkGray)
            if (type == "start") {
                startDateLayout.background.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
                startDateTextView.setTextColor(textColor)
            } else if (type == "end") {
                endDateLayout.background.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
                endDateTextView.setTextColor(textColor)
            }
        }
    }

    /**
     * Passing null clears the start date and restores the default label; any call refetches from
     * page 0 and clears old rows.
     */
    fun startDateSelected(date: Date?) {
        startDate = date
        setDateLayoutActive(date != null, "start")
        startDateTextView.text = if (date == null) {
            getString(R.string.start)
        } else {
            // The label uses short date and time styles in the device's default locale.
            SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
        }
        currentPage = 0
        fetchActivity(true, currentPage)
    }

    /**
     * Mirrors startDateSelected for the end of the range.
     */
    fun endDateSelected(date: Date?) {
        endDate = date
        setDateLayoutActive(date != null, "end")
        endDateTextView.text = if (date == null) {
            getString(R.string.end)
        } else {
            SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
        }
        currentPage = 0
        fetchActivity(true, currentPage)
    }

    /**
     * Exposes the count that bindData's last-row check relies on.
     */
    fun getTotalItemCount(): Int {
        return totalItemCount
    }

    /**
     * Overwriting the count shifts which position bindData treats as the last row until the
     * observer next sets it.
     */
    fun setTotalItemCount(count: Int) {
        totalItemCount = count
    }

    fun getCurrentFilter(): Int {
        return currentFilter
    }

    /**
     * Only the field changes and no fetch follows, so the list reflects the new filter only on the
     * next fetch.
     */
    fun setCurrentFilter(filter: Int) {
        currentFilter = filter
    }

    /**
     * The current selections are sent as ArrayList extras so the filters screen opens with them.
     * Because the screen is started from the host activity, its result (request code 404) arrives
     * there and not in this fragment; filtersSelected accepts the four lists.
     */
    private fun filtersTapped() {
        activity?.let { context ->
            val intent = Intent(context, ActivityFiltersActivity::class.java).apply {
                putExtra("selectedTypes", ArrayList(selectedTypes) as Serializable)
                putExtra("selectedUserUUIDs", ArrayList(selectedUserUUIDs) as Serializable)
                putExtra("selectedEntryUUIDs", ArrayList(selectedEntryUUIDs) as Serializable)
                putExtra("selectedUnitUUIDs", ArrayList(selectedUnitUUIDs) as Serializable)
            }
            context.startActivityForResult(intent, 404)
        }
    }

    /**
     * The calendar opens on currentDate, or on today if none is set. minDate and maxDate bound the
     * selectable days in epoch milliseconds. The clear button reports null.
     */
    fun selectDate(currentDate: Date?, minDate: Date? = null, maxDate: Date? = null, completion: (Date?) -> Unit) {
        activity?.let { context ->
           val calendar = Calendar.getInstance().apply {
               time = currentDate ?: Date()
           }

            val year = calendar.get(Calendar.YEAR)
            val monthOfYear = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, _, _, _ ->
                val date = view.getDate()
                // The time dialog opens only after a date is set. completion gets the date
                // combined with the chosen time, or null if either part is missing. If the time
                // dialog is dismissed without setting a time, completion is not called and the
                // field keeps its old value.
                selectTime {
                    completion(if (date != null && it != null) {
                        date.setTime(it)
                    } else null)
                }
            }, year, monthOfYear, dayOfMonth)
            dpd.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear)) { _, _ ->
                completion(null)
            }
            minDate?.let { date ->
                dpd.datePicker.minDate = date.time
            }
            maxDate?.let { date ->
                dpd.datePicker.maxDate = date.time
            }
            dpd.show()
        }
    }

    /**
     * Opens at the current hour and minute in 12-hour mode.
     */
    fun selectTime(completion: (Date?) -> Unit) {
        activity?.let { context ->
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            val tpd = TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { view, _, _ ->
                completion(view.getTime())
            }, hour, minute, false)

            tpd.show()
        }
    }

    /**
     * The four lists replace the previous selections entirely, and the list then reloads from page
     * 0.
     */
    fun filtersSelected(selectedTypes: List<FilterType>, userUUIDs: List<String>, unitUUIDs: List<String>, entryUUIDs: List<String>) {
        // Update filter fields
        this.selectedTypes = selectedTypes
        selectedUserUUIDs = userUUIDs
        selectedUnitUUIDs = unitUUIDs
        selectedEntryUUIDs = entryUUIDs

        // Refresh page
        currentPage = 0
        fetchActivity(true, currentPage)

        // Update filters toggle
        filtersToggleView.active = selectedTypes.isNotEmpty()
        filtersToggleView.text = if (selectedTypes.isEmpty()) {
            getString(R.string.filters)
        } else {
            "${getString(R.string.filters)} (${selectedTypes.size})"
        }
    }

    inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        /**
         * The tab position becomes currentFilter (0 if the tab is null), and the list reloads from
         * page 0 with old rows cleared.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            Log.d(TAG, "ON TAB SELECTED")
            currentPage = 0
            currentFilter = tab?.position ?: 0
            fetchActivity(true, currentPage)
        }
    }
}
