/*
 * Settings screen for auto unlock: a switch, plus a choice of range. It acts as the data source
 * and delegate for a SectionedAdapter. Section 0 holds the switch. Section 1 exists only while the
 * preferences say auto unlock is on, and it has one row per AutoUnlockRange constant. Every value
 * is read from, and written straight to, SharedPreferencesHelper. Each change calls
 * notifyDataSetChanged, so the adapter asks this activity for its sections and rows again.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.databinding.ActivityAutoUnlockSettingsBinding
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.viewmodels.AutoUnlockRange
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.BasicCell
import com.ixlatix.storagesmartentry.views.SwitchCell

/**
 * Turns auto unlock on or off and sets how close a lock must be for it (AutoUnlockRange).
 * Both are stored in the preferences, where AutoUnlockController reads them.
 */
class AutoUnlockSettingsActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, SwitchCell.SwitchCellDelegate {

    /**
     * View type ids, returned by viewType and switched on in viewHolder.
     */
    companion object {
        const val SWITCH_CELL = 1
        const val RANGE_CELL = 2
    }

    private lateinit var binding: ActivityAutoUnlockSettingsBinding
    private lateinit var adapter: SectionedAdapter
    /**
     * One helper for every read and write, created in onCreate before the adapter needs it.
     */
    private lateinit var preferences: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoUnlockSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = SharedPreferencesHelper(this)

        adapter = SectionedAdapter(this, this)
        // With this activity as the delegate, row taps reach itemTapped.
        adapter.setDelegate(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Gives the label for each range; Medium uses the shared "medium" string.
     */
    private fun rangeTitle(range: AutoUnlockRange): String = when (range) {
        AutoUnlockRange.Near -> getString(R.string.auto_unlock_range_near)
        AutoUnlockRange.Medium -> getString(R.string.medium)
        AutoUnlockRange.Far -> getString(R.string.auto_unlock_range_far)
    }

    /*
    AdapterDataSource: the switch, then the ranges (only while auto unlock is on)
     */

    override fun numberOfSections(): Int = if (preferences.autoUnlockEnabled) 2 else 1

    /**
     * The range rows follow the constants in declaration order, and bindData and itemTapped turn a
     * row back into a constant by the same index.
     */
    override fun numberOfRows(inSection: Int): Int = if (inSection == 0) 1 else AutoUnlockRange.values().size

    /**
     * Only the range section has a header.
     */
    override fun titleForHeader(inSection: Int): String? = if (inSection == 1) getString(R.string.auto_unlock_range) else null

    override fun viewType(indexPath: IndexPath): Int = if (indexPath.section == 0) SWITCH_CELL else RANGE_CELL

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        if (viewType == SWITCH_CELL) {
            SwitchCell(layoutInflater.inflate(R.layout.switch_cell, parent, false))
        } else {
            BasicCell(layoutInflater.inflate(R.layout.basic_cell, parent, false))
        }

    /**
     * Each holder matches exactly one of the two casts, chosen by viewType's section test.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        (holder as? SwitchCell)?.let {
            it.textView.setText(R.string.auto_unlock_mode)
            it.setup(preferences.autoUnlockEnabled)
            it.setDelegate(this, getString(R.string.auto_unlock_mode), indexPath)
        }
        (holder as? BasicCell)?.let {
            // The row index picks the constant; row 0 is the first one declared.
            val range = AutoUnlockRange.values()[indexPath.row]
            it.textView.text = rangeTitle(range)
            // The range is stored as the constant's name. If the stored value matches no name, no
            // row shows a check.
            val selected = range.name == preferences.autoUnlockRange
            it.setAccessoryType(if (selected) AccessoryType.Check else AccessoryType.None, indexPath)
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        // Taps on the switch row are ignored here; the switch reports through switchValueChanged.
        if (indexPath.section == 1) {
            // After the name is stored, the redraw moves the check mark to the tapped row.
            preferences.autoUnlockRange = AutoUnlockRange.values()[indexPath.row].name
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The key and index are not used, since this screen has only one switch.
     */
    override fun switchValueChanged(key: String, value: Boolean, index: IndexPath?) {
        preferences.autoUnlockEnabled = value
        // The ranges appear or go with the switch; the post waits for the switch's own redraw.
        binding.recyclerView.post { adapter.notifyDataSetChanged() }
    }
}
