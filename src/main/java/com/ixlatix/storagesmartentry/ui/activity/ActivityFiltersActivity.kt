/*
 * Lets the user build an activity filter from four selections: activity types, and lists of user,
 * unit and entry UUIDs. The screen has four sections. The activity-type section has one
 * check-marked row per type. Each of the other sections has a single row showing how many items
 * are selected; tapping it opens a picker, and the picker's result replaces that list. Done and
 * Clear both finish with RESULT_OK, returning the four selections under the same keys that
 * onCreate and onSaveInstanceState use.
 */
package com.ixlatix.storagesmartentry.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.units.SelectUnitsActivity
import com.ixlatix.storagesmartentry.ui.users.SelectUsersActivity
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicCell

class ActivityFiltersActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    companion object {
        /**
         * Request codes sent to startActivityForResult and matched again in onActivityResult to
         * tell which list a picker result belongs to.
         */
        const val SELECT_USERS = 401
        const val SELECT_UNITS = 402
        const val SELECT_ENTRIES = 403
        const val ACTIVITY_FILTERS = 404
    }

    private lateinit var recyclerView : RecyclerView
    private lateinit var adapter : SectionedAdapter
    private lateinit var doneButton : TextView
    private lateinit var clearButton : TextView

    /**
     * Localized section titles. A section is identified everywhere by comparing its title against
     * these same resource strings, so this list's order is only the display order.
     */
    private var sections : List<String> = listOf()
    /**
     * Rows of the activity-type section only; the other sections are not indexed into this list.
     */
    private var rows : List<FilterType> = listOf()
    /**
     * Kept mutable so itemTapped can toggle types in place, while the UUID lists are always
     * replaced whole.
     */
    private var selectedTypes : MutableList<FilterType> = mutableListOf()
    private var selectedUserUUIDs : List<String> = listOf()
    private var selectedUnitUUIDs : List<String> = listOf()
    private var selectedEntryUUIDs : List<String> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)

        // A re-created screen takes the selection it saved, not the one it was opened with.
        (savedInstanceState ?: intent?.extras)?.apply {
            // If the value is missing or is not an ArrayList, the selection starts empty instead
            // of failing.
            val typesList = get("selectedTypes") as? ArrayList<FilterType>
            selectedTypes = typesList?.toMutableList() ?: mutableListOf()
            selectedUserUUIDs = getStringArrayList("selectedUserUUIDs") ?: listOf()
            selectedUnitUUIDs = getStringArrayList("selectedUnitUUIDs") ?: listOf()
            selectedEntryUUIDs = getStringArrayList("selectedEntryUUIDs") ?: listOf()
        }

        // setViews must run before setAdapter and setListeners because they read the lateinit
        // views. setRows must run before the adapter is attached, because the adapter asks for
        // section and row counts.
        setViews()
        setRows()
        setAdapter()
        setListeners()
    }

    /**
     * These keys match the ones onCreate reads and doneTapped sends, so a saved bundle and a
     * launching intent are read the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("selectedTypes", ArrayList(selectedTypes))
        outState.putStringArrayList("selectedUserUUIDs", ArrayList(selectedUserUUIDs))
        outState.putStringArrayList("selectedUnitUUIDs", ArrayList(selectedUnitUUIDs))
        outState.putStringArrayList("selectedEntryUUIDs", ArrayList(selectedEntryUUIDs))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result without "uuids", leaves the previous selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_USERS -> {
                    data?.apply {
                        val uuids = getStringArrayListExtra("uuids")
                        uuids?.let { myUUIDs ->
                            selectedUserUUIDs = myUUIDs.toList()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                SELECT_UNITS -> {
                    data?.apply {
                        val uuids = getStringArrayListExtra("uuids")
                        uuids?.let { myUUIDs ->
                            selectedUnitUUIDs = myUUIDs.toList()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                SELECT_ENTRIES -> {
                    data?.apply {
                        val uuids = getStringArrayListExtra("uuids")
                        uuids?.let { myUUIDs ->
                            selectedEntryUUIDs = myUUIDs.toList()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        doneButton = findViewById(R.id.done_button)
        clearButton = findViewById(R.id.clear_button)
    }

    private fun setListeners() {
        doneButton.setOnClickListener {
            doneTapped()
        }
        clearButton.setOnClickListener {
            clearTapped()
        }
    }

    private fun setRows() {
        // Display order is Entries, Units, Users, Activity type.
        sections = listOf(getString(R.string.entries), getString(R.string.units), getString(R.string.users), getString(R.string.activity_type))
        // Support users can filter on every activity type; others only on lock events
        val types = if (PermissionHelper(this).isSupportUser())
        mutableListOf(FilterType.Unlock, FilterType.Lock, FilterType.InvalidAccessCode, FilterType.FailedUnlock,
            FilterType.JammedLocking, FilterType.JammedUnlocking, FilterType.UnitUpdates, FilterType.Temperature,
            FilterType.Alarm, FilterType.Shares, FilterType.Account, FilterType.Auction, FilterType.DataExport,
            FilterType.Motion)
        else mutableListOf(FilterType.Unlock, FilterType.Lock, FilterType.InvalidAccessCode, FilterType.FailedUnlock,
            FilterType.JammedLocking, FilterType.JammedUnlocking)

        // Notes is appended after either list for non-client users holding ViewNotes. For example,
        // a support user with that permission gets 14 + 1 = 15 type rows, and a plain user gets 6
        // + 1 = 7.
        if (!PermissionHelper(this).isClient() && PermissionHelper(this).has(PermissionHelper.Permission.ViewNotes)) {
            types.add(FilterType.Notes)
        }

        rows = types
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
    }

    override fun numberOfSections(): Int {
        return sections.size
    }

    override fun numberOfRows(inSection: Int): Int {
        // The activity-type section has one row per entry in rows; every other section has one
        // summary row.
        return if (sections[inSection] == getString(R.string.activity_type)) rows.size
        else 1
    }

    override fun titleForHeader(inSection: Int): String {
        return sections[inSection]
    }

    /**
     * Every row uses the same BasicCell layout, whatever the viewType.
     */
    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.basic_cell, parent,false)
        return BasicCell(view)
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // A holder that is not a BasicCell is left unbound.
        val viewHolder = holder as? BasicCell

        viewHolder?.apply {
            val section = sections[indexPath.section]
            if (section == getString(R.string.activity_type)) {
                val row = rows[indexPath.row]
                textView.text = row.displayValue(this@ActivityFiltersActivity)

                if (selectedTypes.contains(row)) {
                    setAccessoryType(AccessoryType.Check, indexPath)
                }
                else {
                    setAccessoryType(AccessoryType.None, indexPath)
                }
            }

            else if (section == getString(R.string.users)) {
                // A count of 1 takes the singular word; 0 shows the "none" string instead; any
                // other count takes the plural. For example, 3 UUIDs display as "3 " followed by
                // the users string.
                val suffix = if (selectedUserUUIDs.size == 1) getString(R.string.user) else getString(R.string.users)
                if (selectedUserUUIDs.isEmpty()) {
                    textView.text = getString(R.string.none)
                }
                else {
                    textView.text = "${selectedUserUUIDs.size} $suffix"
                }
            }

            else if (section == getString(R.string.units)) {
                val suffix = if (selectedUnitUUIDs.size == 1) getString(R.string.unit) else getString(R.string.units)
                if (selectedUnitUUIDs.isEmpty()) {
                    textView.text = getString(R.string.none)
                }
                else {
                    textView.text = "${selectedUnitUUIDs.size} $suffix"
                }
            }

            else if (section == getString(R.string.entries)) {
                val suffix = if (selectedEntryUUIDs.size == 1) getString(R.string.entry) else getString(R.string.entries)
                if (selectedEntryUUIDs.isEmpty()) {
                    textView.text = getString(R.string.none)
                }
                else {
                    textView.text = "${selectedEntryUUIDs.size} $suffix"
                }
            }
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        // Logs the tapped section's title under a fixed tag.
        debugLog("SELECTUSERS", sections[indexPath.section])

        val section = sections[indexPath.section]
        if (section == getString(R.string.activity_type)) {
            val row = rows[indexPath.row]
            // Toggles the tapped type. Because a type is added only when absent, selectedTypes
            // never holds duplicates, and it keeps the order in which types were tapped.
            if (selectedTypes.contains(row)) {
                selectedTypes.remove(row)
            }
            else {
                selectedTypes.add(row)
            }
            adapter.notifyDataSetChanged()
        }
        else if (section == getString(R.string.entries)) {
            // Entries and units both open the same unit picker; only the "type" extra and the
            // request code differ.
            selectUnits("entries")
        }
        else if (section == getString(R.string.units)) {
            selectUnits("units")
        }
        else if (section == getString(R.string.users)) {
            selectUsers()
        }
    }

    private fun selectUsers() {
        val intent = Intent(this, SelectUsersActivity::class.java)
        startActivityForResult(intent, SELECT_USERS)
    }

    /**
     * Any type other than "units" or "entries" starts nothing.
     */
    private fun selectUnits(type: String) {
        val intent = Intent(this, SelectUnitsActivity::class.java)
        intent.putExtra("type", type)
        if (type == "units") {
            startActivityForResult(intent, SELECT_UNITS)
        }
        else if (type == "entries") {
            startActivityForResult(intent, SELECT_ENTRIES)
        }
    }

    /**
     * The caller can send these extras back when it reopens the screen, so the same selection is
     * restored on the next visit.
     */
    private fun doneTapped() {
        val data = Intent()
        data.putExtra("selectedTypes", ArrayList(selectedTypes))
        data.putExtra("selectedUserUUIDs", ArrayList(selectedUserUUIDs))
        data.putExtra("selectedEntryUUIDs", ArrayList(selectedEntryUUIDs))
        data.putExtra("selectedUnitUUIDs", ArrayList(selectedUnitUUIDs))
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Clear also finishes with RESULT_OK, so the caller receives an empty filter rather than a
     * cancellation.
     */
    private fun clearTapped() {
        selectedTypes.clear()
        selectedUserUUIDs = listOf()
        selectedUnitUUIDs = listOf()
        selectedEntryUUIDs = listOf()
        adapter.notifyDataSetChanged()

        val data = Intent()
        data.putExtra("selectedTypes", ArrayList(selectedTypes))
        data.putExtra("selectedUserUUIDs", ArrayList(selectedUserUUIDs))
        data.putExtra("selectedEntryUUIDs", ArrayList(selectedEntryUUIDs))
        data.putExtra("selectedUnitUUIDs", ArrayList(selectedUnitUUIDs))
        setResult(RESULT_OK, data)
        finish()
    }
}
