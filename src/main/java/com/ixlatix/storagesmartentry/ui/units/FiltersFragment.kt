/*
 * Presents a dialog list of unit filters in six fixed sections (rental status, access type, entry
 * type, zones, device type and other) and records taps as selections in a view model shared with
 * the activity. The fragment is both data source and delegate of a SectionedAdapter, so section
 * indices 0 to 5 must mean the same thing in numberOfRows, titleForHeader, bindData and
 * itemTapped. Row lists start empty and are filled once the zone query returns. Checkmarks are not
 * stored here but recomputed from the view model on every bind, so each change redraws the whole
 * list.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.smartentrycore.database.entities.PersistedSEZone
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.models.AccessTypeFilterType
import com.ixlatix.smartentrycore.models.DeviceFilterType
import com.ixlatix.smartentrycore.models.EntryTypeFilterType
import com.ixlatix.smartentrycore.models.Filter
import com.ixlatix.smartentrycore.models.OtherFilterType
import com.ixlatix.smartentrycore.models.RentalStatusFilterType
import com.ixlatix.smartentrycore.models.UnitFilter
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.common.FiltersViewModel
import com.ixlatix.storagesmartentry.views.FilterCell

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FiltersFragment : Hilt_FiltersFragment(), AdapterDataSource, AdapterDelegate {

    companion object {
        val TAG: String = FiltersFragment::class.java.simpleName
    }

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * Built in onCreateView from the current permission; it supplies the five non-zone filter
     * lists.
     */
    lateinit var unitFilter: UnitFilter

    /**
     * Scoped to the activity, so selections outlive this dialog and are shared with anything else
     * in that activity that reads this view model.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    private lateinit var clear: TextView
    private lateinit var close: ImageView
    private lateinit var recyclerView: RecyclerView

    /**
     * Row sources per section; each stays empty, giving zero rows, until setRows or the zone
     * callback fills it.
     */
    private var rentalFilters: List<Filter> = emptyList()
    private var accessFilters: List<Filter> = emptyList()
    private var entryFilters: List<Filter> = emptyList()
    private var otherFilters: List<Filter> = emptyList()
    private var zones: List<PersistedSEZone> = emptyList()
    private var deviceFilters: List<Filter> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.filters_fragment, container, false)

        // The SupportViewGateways check result is passed to UnitFilter.create, so the lists it
        // returns can differ by permission.
        unitFilter = UnitFilter.create(permissionHelper.has(PermissionHelper.Permission.SupportViewGateways))
        // Must run before setListeners, which uses the clear and close views assigned here.
        setViews(view)

        // The non-zone filter lists are loaded inside the same callback as zones, so until it
        // fires the list shows no rows at all. The refresh goes through runOnUiThread because a
        // RecyclerView adapter must be notified on the main thread.
        activity?.let { activity ->
            DatabaseHelper(activity).getAllZones { zones ->
                this.zones = zones
                setRows()
                activity.runOnUiThread {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }

        setListeners()

        return view
    }

    private fun setRows() {
        // Lists are read only while the fragment has an activity; otherwise the previous lists
        // stay as they were.
        activity?.let {
            rentalFilters = unitFilter.getRentalStatusFilters()
            accessFilters = unitFilter.getAccessTypeFilters()
            entryFilters = unitFilter.getEntryTypeFilters()
            deviceFilters = unitFilter.getDeviceFilters()
            otherFilters = unitFilter.getOtherFilters()
        }
    }

    private fun setViews(view: View) {
        clear = view.findViewById(R.id.clear)
        close = view.findViewById(R.id.close)
        recyclerView = view.findViewById(R.id.recycler_view)

        // Without an activity no adapter is set, and the later notifyDataSetChanged calls then do
        // nothing because of the safe call.
        activity?.let {
            recyclerView.layoutManager = LinearLayoutManager(it)
            val adapter = SectionedAdapter(it, this)
            adapter.setDelegate(this)

            recyclerView.adapter = adapter
        }
    }

    private fun setListeners() {
        clear.setOnClickListener { clearTapped() }
        close.setOnClickListener { closeTapped() }
    }

    private fun clearTapped() {
        // bindData derives the checkmarks from the view model, so clearing it there and redrawing
        // removes them all.
        filtersViewModel.clearFilters()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun closeTapped() {
        dismiss()
    }

    // SectionedAdapter datasource
    override fun numberOfSections(): Int {
        // A fixed count that must match the sections handled in numberOfRows, titleForHeader,
        // bindData and itemTapped.
        return 6
    }

    override fun numberOfRows(inSection: Int): Int {
        // Any section index outside 0 to 5 gives 0 rows.
        return when (inSection) {
            0 -> rentalFilters.size
            1 -> accessFilters.size
            2 -> entryFilters.size
            3 -> zones.size
            4 -> deviceFilters.size
            5 -> otherFilters.size
            else -> 0
        }
    }

    /**
     * Every row uses the same cell layout, whatever the viewType.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return with(parent) {
            LayoutInflater.from(context).inflate(R.layout.filter_cell, parent, false).let {
                FilterCell(it)
            }
        }
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        activity?.let { activity ->
            (holder as? FilterCell)?.run {
                // Any section other than 0 to 4 falls into the else branch, which reads
                // otherFilters, so that branch stands for section 5.
                when (indexPath.section) {
                    0 -> {
                        textView.text = activity.getString(rentalFilters[indexPath.row].getNameResourceId())
                        checkmark.visibility = checkmarkVisibility(rentalFilters[indexPath.row])
                    }
                    1 -> {
                        textView.text = activity.getString(accessFilters[indexPath.row].getNameResourceId())
                        checkmark.visibility = checkmarkVisibility(accessFilters[indexPath.row])
                    }
                    2 -> {
                        textView.text = activity.getString(entryFilters[indexPath.row].getNameResourceId())
                        checkmark.visibility = checkmarkVisibility(entryFilters[indexPath.row])
                    }
                    3 -> {
                        val zone = zones[indexPath.row]
                        textView.text = zone.name
                        // Zones are matched by uuid rather than by object identity, so a selected
                        // zone loaded separately still shows as checked.
                        checkmark.visibility = if (zone.uuid in filtersViewModel.selectedZones.map {
                                it.uuid
                            }) View.VISIBLE else View.GONE
                    }
                    4 -> {
                        textView.text = activity.getString(deviceFilters[indexPath.row].getNameResourceId())
                        checkmark.visibility = checkmarkVisibility(deviceFilters[indexPath.row])
                    }
                    else -> {
                        textView.text = activity.getString(otherFilters[indexPath.row].getNameResourceId())
                        checkmark.visibility = checkmarkVisibility(otherFilters[indexPath.row])
                    }
                }
            }
        }
    }

    private fun checkmarkVisibility(forFilter: Filter): Int {
        // Chooses the view model's selection list by the filter's runtime type. For example, a
        // RentalStatusFilterType row is checked against rentalFilters and shows the checkmark if
        // any entry isEqualTo it. A filter of any other type is checked against an empty list, so
        // its checkmark stays hidden.
        val relatedFilters = when (forFilter) {
            is RentalStatusFilterType -> filtersViewModel.rentalFilters
            is AccessTypeFilterType -> filtersViewModel.accessFilters
            is EntryTypeFilterType -> filtersViewModel.entryFilters
            is DeviceFilterType -> filtersViewModel.deviceFilters
            is OtherFilterType -> filtersViewModel.otherFilters
            else -> emptyList()
        }

        return if (relatedFilters.any {
                it.isEqualTo(forFilter)
            }) View.VISIBLE else View.GONE
    }

    override fun titleForHeader(inSection: Int): String? {
        return when (inSection) {
            0 -> getString(R.string.rental_status)
            1 -> getString(R.string.access_type)
            2 -> getString(R.string.entry_type)
            3 -> getString(R.string.zones)
            4 -> getString(R.string.device_type)
            5 -> getString(R.string.other)
            else -> null
        }
    }

    // Adapter Delegate
    override fun itemTapped(indexPath: IndexPath) {
        // Selection state lives only in the view model, so the adapter is then fully refreshed and
        // every row's checkmark is recomputed.
        when (indexPath.section) {
            0 -> onFilterSelected(rentalFilters[indexPath.row])
            1 -> onFilterSelected(accessFilters[indexPath.row])
            2 -> onFilterSelected(entryFilters[indexPath.row])
            3 -> updateZones(indexPath.row)
            4 -> onFilterSelected(deviceFilters[indexPath.row])
            5 -> onFilterSelected(otherFilters[indexPath.row])
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onFilterSelected(filter: Filter) {
        filtersViewModel.onFilterSelected(filter)
    }

    /**
     * Passes the zone object at the tapped row; what the selection becomes is up to
     * onZoneSelected.
     */
    private fun updateZones(atIndex: Int) {
        val selectedZone = zones[atIndex]
        filtersViewModel.onZoneSelected(selectedZone)
    }
}
